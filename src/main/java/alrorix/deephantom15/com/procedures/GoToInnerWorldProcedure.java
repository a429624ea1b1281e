/*
 * Plays a sound, closes the inner-world menu if it is open, and stores the entity's position in
 * its persistent "saveX", "saveY" and "saveZ" values. After a queued delay it moves a server
 * player into the "alrorix:inner_world" dimension at the same coordinates and rotation. It then
 * resends abilities and active effects to that player's client.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.world.inventory.InnerWorldGUIMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Sends a player to the "alrorix:inner_world" dimension after saving where they stood.
 */
public class GoToInnerWorldProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof Level _level) {
			// The server and the client use different sound calls for the same sound at the given
			// point.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_power_up")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_power_up")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// The menu is closed before the move, so the player does not arrive with the inner-world
		// GUI still open.
		if (entity instanceof Player _plr ? _plr.f_36096_ instanceof InnerWorldGUIMenu : false) {
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
		// remember the position to return to later
		if (entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:inner_world"))) {
			entity.getPersistentData().m_128347_("saveX", entity.m_20185_());
			entity.getPersistentData().m_128347_("saveY", entity.m_20186_());
			entity.getPersistentData().m_128347_("saveZ", entity.m_20189_());
		}
		// The move is deferred by 2 through AlrorixMod.queueServerWork. The lambda re-checks the
		// player type, side and dimension, since these may have changed in the meantime.
		AlrorixMod.queueServerWork(2, () -> {
			if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
				ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:inner_world"));
				if (_player.m_9236_().m_46472_() == destinationType)
					return;
				ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
				// If the server has no level for that key, the player stays put, but the position
				// has already been saved.
				if (nextLevel != null) {
					_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					// The move keeps x, y, z, yaw and pitch. The packets that follow resync
					// abilities and each active effect with the client after the dimension change.
					_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
					_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
					for (MobEffectInstance _effectinstance : _player.m_21220_())
						_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
					_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
		});
	}
}
