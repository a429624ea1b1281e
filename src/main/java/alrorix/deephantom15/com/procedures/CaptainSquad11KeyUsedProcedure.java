/*
 * Toggles a player between the "alrorix:boss_dungeon" level and the level key Level.f_46428_.
 * Outside the dungeon, it records the current coordinates and dunType "Squad11" in persistent data
 * and then queues the transfer in. Inside, it sets dunType to "Empty" and moves the player
 * straight back out, unless the persistent "inCombat" flag is set. Both transfers keep the same x,
 * y, z and rotation. They also resend abilities, each active effect and level event 1032, so the
 * client stays in step after the move.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class CaptainSquad11KeyUsedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The saved coordinates are written on every use from outside the dungeon, so the last use
		// before entering wins.
		if (!(entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:boss_dungeon")))) {
			entity.getPersistentData().m_128347_("saveX", entity.m_20185_());
			entity.getPersistentData().m_128347_("saveY", entity.m_20186_());
			entity.getPersistentData().m_128347_("saveZ", entity.m_20189_());
			// dunType and the saveX/saveY/saveZ keys are written before the transfer runs, so they
			// stay set even if the dungeon level cannot be found later.
			entity.getPersistentData().m_128359_("dunType", "Squad11");
			// The transfer waits for a delay of 2 passed to queueServerWork, while the persistent
			// data is written right away.
			AlrorixMod.queueServerWork(2, () -> {
				if (entity instanceof ServerPlayer _spe && !_spe.m_9236_().m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:boss_dungeon"));
					// This is checked again inside the queued task, because the player may already
					// have arrived by the time it runs, for example after two quick uses.
					if (_spe.m_9236_().m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = ((ServerPlayer) _spe).f_8924_.m_129880_(destinationType);
					// If the server has no level under this key, nothing moves, but dunType stays
					// "Squad11".
					if (nextLevel != null) {
						((ServerPlayer) _spe).f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						((ServerPlayer) _spe).m_8999_(nextLevel, _spe.m_20185_(), _spe.m_20186_(), _spe.m_20189_(), _spe.m_146908_(), _spe.m_146909_());
						((ServerPlayer) _spe).f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_spe.m_150110_()));
						// The effect packets are sent one per active effect; a player with no
						// effects gets none.
						for (MobEffectInstance _effectinstance : _spe.m_21220_())
							_spe.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_spe.m_19879_(), _effectinstance));
						_spe.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			});
		} else if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:boss_dungeon"))) {
			// dunType is reset only on a successful exit path, and never while in combat.
			if (!entity.getPersistentData().m_128471_("inCombat")) {
				entity.getPersistentData().m_128359_("dunType", "Empty");
				if (entity instanceof ServerPlayer _spe && !_spe.m_9236_().m_5776_()) {
					ResourceKey<Level> destinationType = Level.f_46428_;
					if (_spe.m_9236_().m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = ((ServerPlayer) _spe).f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						((ServerPlayer) _spe).f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						((ServerPlayer) _spe).m_8999_(nextLevel, _spe.m_20185_(), _spe.m_20186_(), _spe.m_20189_(), _spe.m_146908_(), _spe.m_146909_());
						((ServerPlayer) _spe).f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_spe.m_150110_()));
						for (MobEffectInstance _effectinstance : _spe.m_21220_())
							_spe.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_spe.m_19879_(), _effectinstance));
						_spe.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			} else {
				// Only players get the combat warning. It is sent with flag false, and the player
				// stays in the dungeon.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A74\u00A7oCan't teleport while in combat")), false);
			}
		}
	}
}
