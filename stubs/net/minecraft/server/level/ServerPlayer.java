// Stand-in for Minecraft's ServerPlayer, written for this mod: the server's side of the player: its game mode, its server, and its connection,
// through which what changes on it (effects, abilities, game mode, position) is sent to its client; its messages go to the client's chat.
package net.minecraft.server.level;

import javax.annotation.Nullable;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundContainerClosePacket;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundSetHealthPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl f_8906_;
	public final ServerGamePacketListenerImpl connection;
	public final MinecraftServer f_8924_;
	public final MinecraftServer server;
	public final ServerPlayerGameMode f_8941_;
	public final ServerPlayerGameMode gameMode;
	/** The health, food level and whether saturation was zero, as last sent to the client. */
	private float lastSentHealth = -1.0E8F;
	private int lastSentFood = -99999999;
	private boolean lastFoodSaturationZero = true;

	public ServerPlayer(ServerLevel level, String name, Connection connection) {
		super(level, name);
		this.f_8924_ = level.m_7654_();
		this.server = f_8924_;
		this.f_8941_ = new ServerPlayerGameMode(this);
		this.gameMode = f_8941_;
		this.f_8906_ = new ServerGamePacketListenerImpl(connection, this);
		this.connection = f_8906_;
	}

	@Override
	public void m_5661_(Component message, boolean overlay) {
		// This goes straight to the local client's chat, whichever player this is; the game sends
		// it over this player's connection.
		Minecraft.m_91087_().receiveChat(message, overlay);
	}

	/** The server closes the player's menu: its client is told to close its own, and the server's menu closes. */
	@Override
	public void m_6915_() {
		f_8906_.m_9829_(new ClientboundContainerClosePacket(f_36096_.f_38840_));
		doCloseContainer();
	}

	/** The player's menu closes on the server (as when the client says it closed it): the player is back in its own inventory menu. */
	public void doCloseContainer() {
		super.m_6915_();
	}

	/** A tick of the player; then, when its health or food changed since they were last sent, the client is told them (the health packet). */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_21223_() != lastSentHealth || lastSentFood != f_36097_.m_38702_() || f_36097_.m_38722_() == 0.0F != lastFoodSaturationZero) {
			f_8906_.m_9829_(new ClientboundSetHealthPacket(m_21223_(), f_36097_.m_38702_(), f_36097_.m_38722_()));
			lastSentHealth = m_21223_();
			lastSentFood = f_36097_.m_38702_();
			lastFoodSaturationZero = f_36097_.m_38722_() == 0.0F;
		}
	}

	/** The player's advancement progress, which the server keeps for it. */
	public PlayerAdvancements m_8960_() {
		return f_8924_.playerAdvancements(this);
	}

	public PlayerAdvancements getAdvancements() {
		return m_8960_();
	}

	public ServerLevel m_284548_() {
		return (ServerLevel) m_9236_();
	}

	// Game mode

	/** Switches the game mode (and the abilities it gives) and tells the client; false if the player is in that mode already. */
	public boolean m_143403_(GameType gameType) {
		if (!f_8941_.m_143473_(gameType))
			return false;
		f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.CHANGE_GAME_MODE, gameType.m_46392_()));
		return true;
	}

	@Override
	public boolean m_7500_() {
		return f_8941_.m_9290_() == GameType.CREATIVE;
	}

	@Override
	public boolean m_5833_() {
		return f_8941_.m_9290_() == GameType.SPECTATOR;
	}

	@Override
	public void m_6885_() {
		if (f_8906_ != null)
			f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(m_150110_()));
	}

	// Moving

	@Override
	public void m_6021_(double x, double y, double z) {
		f_8906_.m_9774_(x, y, z, m_146908_(), m_146909_());
	}

	/**
	 * Moves the player to a point of a level with a rotation. Into another level: the player leaves its level's entities for the new one's,
	 * and Forge's PlayerChangedDimensionEvent is posted.
	 */
	public void m_8999_(ServerLevel level, double x, double y, double z, float yaw, float pitch) {
		if (level == m_9236_()) {
			f_8906_.m_9774_(x, y, z, yaw, pitch);
			return;
		}
		ResourceKey<Level> from = m_9236_().m_46472_();
		m_9236_().entities().remove(this);
		m_7678_(x, y, z, yaw, pitch);
		level.m_7967_(this);
		f_8906_.m_9774_(x, y, z, yaw, pitch);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, level.m_46472_()));
	}

	// Effects are sent to the client as they change.

	@Override
	protected void m_147190_(MobEffectInstance effect, @Nullable Entity source) {
		super.m_147190_(effect, source);
		f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(m_19879_(), effect));
	}

	@Override
	protected void m_141973_(MobEffectInstance effect, boolean reapply, @Nullable Entity source) {
		super.m_141973_(effect, reapply, source);
		f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(m_19879_(), effect));
	}

	@Override
	protected void m_7285_(MobEffectInstance effect) {
		super.m_7285_(effect);
		f_8906_.m_9829_(new ClientboundRemoveMobEffectPacket(m_19879_(), effect.m_19544_()));
	}

	/** Death: as a living entity's; then the death message goes to every player's chat. */
	@Override
	public void m_6667_(DamageSource source) {
		boolean wasDead = f_20890_;
		super.m_6667_(source);
		// Sent whatever the showDeathMessages rule says; the game checks that rule first.
		if (f_20890_ && !wasDead) {
			Component message = source.m_6157_(this);
			if (f_8924_ != null && !f_8924_.players().isEmpty())
				f_8924_.players().forEach(player -> player.m_5661_(message, false));
			else
				m_5661_(message, false);
		}
	}
}
