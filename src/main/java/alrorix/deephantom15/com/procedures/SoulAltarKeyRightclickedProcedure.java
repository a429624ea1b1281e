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

public class SoulAltarKeyRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Outside the named dimension the key sends the entity there; inside it, the key sends it
		// back to the overworld.
		if (entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:inner_world"))) {
			// remember the position to return to
			entity.getPersistentData().m_128347_("saveX", entity.m_20185_());
			entity.getPersistentData().m_128347_("saveY", entity.m_20186_());
			entity.getPersistentData().m_128347_("saveZ", entity.m_20189_());
			// The move runs two server ticks later rather than inside this call.
			AlrorixMod.queueServerWork(2, () -> {
				if (entity instanceof ServerPlayer _player) {
					if (!_player.m_9236_().m_5776_()) {
						ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:inner_world"));
						// Skips the trip if the player already reached the destination during the
						// delay.
						if (_player.m_9236_().m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							// The client is told before the move, then given abilities and effects
							// again after it, since a dimension change leaves them to be resent.
							_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
							_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinst : _player.m_21220_())
								_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinst));
							// Plays level event 1032 at the origin for this player only.
							_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
				}
			});
		} else if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:inner_world"))) {
			// The return trip is refused while the "inCombat" flag is set; the player gets a
			// message instead.
			if (!(entity.getPersistentData().m_128471_("inCombat"))) {
				if (entity instanceof ServerPlayer _player) {
					if (!_player.m_9236_().m_5776_()) {
						// The return always goes to the overworld at the same coordinates, not to
						// the stored saveX/saveY/saveZ.
						ResourceKey<Level> destinationType = Level.f_46428_;
						if (_player.m_9236_().m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
							_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinst : _player.m_21220_())
								_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinst));
							_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
				}
			} else {
				if (entity instanceof Player _player) {
					if (!_player.m_9236_().m_5776_()) {
						_player.m_5661_(Component.m_237113_("\u00A74\u00A7oCan't teleport while in combat"), false);
					}
				}
			}
		}
	}
}
