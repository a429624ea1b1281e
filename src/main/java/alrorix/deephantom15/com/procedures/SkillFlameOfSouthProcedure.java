/*
 * Spends the caster's stored summon count to raise one summon per server tick, each placed at a
 * random ground-level spot near the given x and z. The count is read once from the
 * player-variables capability, and that value sets how many passes a self-rescheduling timed loop
 * makes. Each pass picks a point, spawns one of two summon types depending on the
 * shinigami_trueZanpakuto flag, then lowers the count by one and syncs it. The caster's persistent
 * data holds the chosen point during a pass. When the count is not above zero, the only effect is
 * a server-side action-bar message.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.AlrorixMod;
import alrorix.deephantom15.com.entity.RyujinSummonEntity;
import alrorix.deephantom15.com.entity.RyujinSummonSwordsmanEntity;
import alrorix.deephantom15.com.init.AlrorixModEntities;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class SkillFlameOfSouthProcedure {
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())
				.player_summon > 0) {
			new Object() {
				void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
					// The offsets for X and Z are drawn separately in the range -16 to 16 around
					// the call position, not the caster's current position, so later summons still
					// gather around where the skill was used.
					entity.getPersistentData().m_128347_("X_Random", (x + Mth.m_216263_(RandomSource.m_216327_(), -16, 16)));
{
	entity.getPersistentData().m_128347_("Z_Random", (z + Mth.m_216263_(RandomSource.m_216327_(), -16, 16)));
}
{
	// Y comes from the MOTION_BLOCKING_NO_LEAVES heightmap of the chosen column, so the summon
	// stands on the top motion-blocking surface and leaves are ignored; the stored coordinates are
	// cast to int for the lookup.
	double _setval = (world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (entity.getPersistentData().m_128459_("X_Random")),
			(int) (entity.getPersistentData().m_128459_("Z_Random"))));
	entity.getPersistentData().m_128347_("Y_Random", _setval);
}
					// The flag is read again on every pass, so it decides the summon type for each
					// spawn separately.
					if (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).shinigami_trueZanpakuto) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new RyujinSummonSwordsmanEntity(AlrorixModEntities.RYUJIN_SUMMON_SWORDSMAN.get(), _level);
							entityToSpawn.m_7678_(entity.getPersistentData().m_128459_("X_Random"), entity.getPersistentData().m_128459_("Y_Random"),
									entity.getPersistentData().m_128459_("Z_Random"), entity.m_146908_(), entity.m_146909_());
							entityToSpawn.m_5618_(entity.m_146908_());
							entityToSpawn.m_5616_(entity.m_146908_());
							entityToSpawn.m_20334_(0, 0, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							// Taming happens only when the caster is a Player; for any other
							// caster this step is skipped.
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							// The tag is written before the entity is added to the level, so it is
							// present from the summon's first tick.
							entityToSpawn.getPersistentData().m_128359_("summon_army", "NBT value");
							_level.m_7967_(entityToSpawn);
						}
					} else {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new RyujinSummonEntity(AlrorixModEntities.RYUJIN_SUMMON.get(), _level);
							entityToSpawn.m_7678_(entity.getPersistentData().m_128459_("X_Random"), entity.getPersistentData().m_128459_("Y_Random"),
									entity.getPersistentData().m_128459_("Z_Random"), entity.m_146908_(), entity.m_146909_());
							entityToSpawn.m_5618_(entity.m_146908_());
							entityToSpawn.m_5616_(entity.m_146908_());
							entityToSpawn.m_20334_(0, 0, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							entityToSpawn.getPersistentData().m_128359_("summon_army", "NBT value");
							_level.m_7967_(entityToSpawn);
						}
					}
{
	// The decrement runs even on a client-side world, where nothing spawns. If the capability is
	// absent, the value is computed from a fresh default and ifPresent writes nothing.
	final double _setval = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_summon
			- 1;
	entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
		capability.player_summon = _setval;
		capability.syncPlayerVariables(entity);
	});
}
					{
						int _tick = ticks;
						// Passes run one tick apart, and the body runs before this bound is
						// checked, so there is always at least one pass. For a count of 3, spawns
						// happen at ticks 0, 1 and 2 and the count goes 3, 2, 1, 0. A count of 0.5
						// passes the > 0 test but casts to 0, so it still gives one spawn and
						// leaves -0.5.
						AlrorixMod.queueServerWork(_tick, () -> {
							if (timedlooptotal > timedloopiterator + 1)
								timedLoop(timedloopiterator + 1, timedlooptotal, _tick);
						});
					}
				}
			}.timedLoop(0, (int) ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_summon)), 1);
		} else {
			// The message is shown only on the logical server, as an action-bar overlay because
			// the second argument is true.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Don\'t have enough summon count"), true);
		}
	}
}
