/*
 * Turns on a one-time transformation state chosen by the entity's ba_path_type, "Shinigami" or
 * "Quincy". Any other path does nothing. On the Shinigami path it sets shinigami_shikaiON, marks
 * attackMode for Senbonzakura and shows soul_command. It also plays the beacon-activate sound,
 * applies ShikaiTempStatProcedure and puts the stored shikai item or items into the hands. The
 * Quincy path sets stage2_ON and may spawn and tame a JamesSummonEntity for "Superstar", then
 * shows the same message, plays the same sound and fills the main hand. A later call is a no-op
 * while the branch's flag is true, because nothing here clears it.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.JamesSummonEntity;
import alrorix.deephantom15.com.init.AlrorixModEntities;
import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ShikaiTransformationProcedure {
	/**
	 * Null entity returns at once. The coordinates are used for the sound position, the summon
	 * search centre and the spawn point.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Without the capability, the reads fall back to a default PlayerVariables, and the writes
		// through ifPresent are skipped.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
			// This flag check is the guard against re-entry. The flag is written before any other
			// effect, so the rest of the branch runs once per activation.
			if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikaiON) {
				{
					boolean _setval = (boolean) true;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.shinigami_shikaiON = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// attackMode goes into the entity's persistent data, not into the capability, so
				// this one change is not part of syncPlayerVariables.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Senbonzakura")) {
					{
						boolean _setval = (boolean) true;
						entity.getPersistentData().m_128379_("attackMode", _setval);
					}
				}
				// The text is the player's stored soul_command string, sent as a literal
				// Component. Non-player entities get no message, and the m_5776_ check on the
				// player's level decides whether it is sent.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).soul_command),
							true);
				{
					// Both branches use the same sound, SoundSource.NEUTRAL, volume 1 and pitch 1.
					// Which call runs depends on the level's m_5776_ result, and a world that is
					// not a Level plays nothing.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")),
									SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
				// Must run after shinigami_shikaiON is set. It reads soul_weapon again and writes
				// the statTemp bonuses.
				ShikaiTempStatProcedure.execute(entity);
				// With dual_typeShikai, both hands are filled: MAIN_HAND from soul_itemShikai and
				// OFF_HAND from soul_itemShikai2nd. The item held in the main hand before the swap
				// decides which of the two branches runs.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).dual_typeShikai) {
					// The check is on the main-hand item at this moment, and a non-living entity
					// counts as holding ItemStack.f_41583_.
					if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == AlrorixModItems.ZANGETSU.get()) {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).soul_itemShikai.m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).soul_itemShikai2nd.m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					} else {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).soul_itemShikai.m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).soul_itemShikai2nd.m_41777_();
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					}
				} else {
					// Single-type shikai: only MAIN_HAND is replaced, from soul_itemShikai. The
					// stack is passed through m_41777_ and m_41764_(1) first. For a Player, the
					// inventory's m_6596_ is then called.
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AlrorixModVariables.PlayerVariables())).soul_itemShikai.m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				}
			}
		} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
			// The Quincy counterpart of the shikai guard: stage2_ON is set true first, so repeat
			// calls skip the whole branch.
			if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).stage2_ON) {
				{
					boolean _setval = (boolean) true;
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stage2_ON = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Superstar")) {
					// Summon only when no nearby summon is already owned by this entity
					if ((world.m_6443_(JamesSummonEntity.class, AABB.m_165882_(new Vec3(x, y, z), 64, 64, 64), e -> true).stream()
							.sorted(new Object() {
								// Orders the candidates by m_20275_ from (x, y, z). findFirst then
								// keeps the nearest one, and the same search is run twice in the
								// condition.
								Comparator<Entity> compareDistOf(double x, double y, double z) {
									return Comparator.comparingDouble(entcnd -> entcnd.m_20275_(x, y, z));
								}
							}.compareDistOf(x, y, z)).findFirst().orElse(null)) == null
							|| !(((Entity) world.m_6443_(JamesSummonEntity.class, AABB.m_165882_(new Vec3(x, y, z), 64, 64, 64), e -> true).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double x, double y, double z) {
											return Comparator.comparingDouble(entcnd -> entcnd.m_20275_(x, y, z));
										}
									}.compareDistOf(x, y, z)).findFirst().orElse(null)) instanceof TamableAnimal _tamIsTame
									&& entity instanceof LivingEntity _livEnt && _tamIsTame.m_21830_(_livEnt))) {
						// Only the nearest summon is tested. For example, if the nearest summon
						// fails the m_21830_ check for this entity and a farther one passes it, a
						// new summon is still spawned. Spawning needs a ServerLevel. The new
						// entity gets a random rotation from world randomness times 360, and it is
						// tamed only when the caller is a Player.
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = AlrorixModEntities.JAMES_SUMMON.get().m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z),
									MobSpawnType.MOB_SUMMONED, false, false);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
									_toTame.m_21828_(_owner);
								_level.m_7967_(entityToSpawn);
							}
						}
						{
							// james_summon is set to 1 whenever the summon condition holds, even
							// when world is not a ServerLevel and nothing was spawned.
							double _setval = (double) 1;
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.james_summon = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// Same message and sound steps as the Shinigami path. They run for every Quincy
				// activation, with or without a summon.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(
							(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AlrorixModVariables.PlayerVariables())).soul_command),
							true);
				{
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")),
									SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
				// Quincy fills only MAIN_HAND, from soul_itemShikai. No temp stats or dual-item
				// handling apply on this path.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AlrorixModVariables.PlayerVariables())).soul_itemShikai.m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
		}
	}
}
