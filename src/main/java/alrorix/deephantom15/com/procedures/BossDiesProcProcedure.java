/*
 * Handles the end of a boss fight for sourceentity. On the server there is a 15% chance to drop a
 * boss essence item at the given position, and the entity's "inCombat" flag is cleared. If
 * sourceentity is in the "alrorix:boss_dungeon" dimension, a player is warned. After 600 queued
 * ticks a server player is moved to the overworld at the same coordinates, and the packets that
 * refresh the client are sent.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.init.AlrorixModItems;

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
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BossDiesProcProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// Math.random() < 0.15 gives a 15% drop chance, rolled only when the level is not
		// client-side.
		if (!world.m_5776_() && Math.random() < 0.15) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(AlrorixModItems.ESSENCE_BOSS.get()));
				// Gives the dropped essence a pickup delay of 10.
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		// The combat flag is cleared on every call, inside the dungeon or not, as long as
		// sourceentity is not null.
		sourceentity.getPersistentData().m_128379_("inCombat", (false));
		if (sourceentity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:boss_dungeon"))) {
			// The warning matches the delay below: 600 ticks is 30 seconds at the standard 20
			// ticks per second.
			if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§430sec before exit the dungeon"), false);
			// Send the player back to the overworld after 600 ticks
			AlrorixMod.queueServerWork(600, () -> {
				// The lambda runs later, so it re-checks the entity type; only a ServerPlayer can
				// be moved across dimensions here.
				if (sourceentity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
					ResourceKey<Level> dimensionType = Level.f_46428_;
					// A player already in the overworld by then, for example one who left on their
					// own, is left untouched.
					if (_player.m_9236_().m_46472_() == dimensionType)
						return;
					ServerLevel nextLevel = _player.f_8924_.m_129880_(dimensionType);
					if (nextLevel != null) {
						_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						// Keeps the player's x, y, z and rotation, placing them at the same
						// coordinates in the overworld.
						_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
						// After the dimension change, abilities and every active effect are resent
						// so the client's view matches the server again.
						_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _currenteffect : _player.m_21220_())
							_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _currenteffect));
						_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			});
		}
	}
}
