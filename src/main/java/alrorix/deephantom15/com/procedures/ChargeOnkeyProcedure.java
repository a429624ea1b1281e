/*
 * Handles the charge key. It always sets quest_pinned to true, then picks one action by state.
 * When shinigami_bankaiON is set, it only sends a refusal. When m_6144_ is false, it starts
 * charging. While sneaking outside the inner world and the boss dungeon, it starts meditation once
 * cd_meditate is 0, or else shows the cooldown. While sneaking inside either level, it sends the
 * player to Level.f_46428_ unless the persistent "inCombat" flag is set.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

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

public class ChargeOnkeyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// quest_pinned is set before any check, so even the refused "in this form" path leaves
			// it true.
			boolean _setval = true;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_pinned = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// If the capability is missing, a fresh PlayerVariables is read here, so that object's
		// default fields decide the branch.
		if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON) {
			// Charging here is the opposite of ChargeOffKeyProcedure: charge_reiatsu becomes true
			// and combat_useSkill becomes false.
			if (!entity.m_6144_()) {
				{
					boolean _setval = true;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.charge_reiatsu = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.combat_useSkill = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (!(entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:inner_world")))
					&& !(entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:boss_dungeon")))) {
				// Meditation starts only when cd_meditate is exactly 0; any other value, including
				// a negative one, shows the cooldown.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).cd_meditate == 0) {
					StartMeditateProcedure.execute(entity);
				} else {
					// The pattern treats "On Cooldown [" and "]" as literal text around a whole
					// number, so 37 prints "On Cooldown [37]" and any fraction is rounded away.
					// The message is sent with flag true, while the other messages here pass
					// false.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(
								Component.m_237113_((new DecimalFormat("On Cooldown [##]")).format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AlrorixModVariables.PlayerVariables())).cd_meditate)),
								true);
				}
			} else if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:inner_world"))
					|| entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("alrorix:boss_dungeon"))) {
				// This branch is reached while sneaking in the inner world or the boss dungeon.
				if (!entity.getPersistentData().m_128471_("inCombat")) {
					// Unlike the dungeon key's exit, this path leaves dunType unchanged.
					if (entity instanceof ServerPlayer _spe && !_spe.m_9236_().m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46428_;
						// If the player is already in the destination level, it returns with
						// nothing sent.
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
					// The combat warning goes only to players, and nothing else changes.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A74\u00A7oCan't teleport while in combat")), false);
				}
			}
		} else {
			// With shinigami_bankaiON set, only this message is sent; charge and meditation values
			// are left as they were.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A74\u00A7oCan't use it while in this form")), false);
		}
	}
}
