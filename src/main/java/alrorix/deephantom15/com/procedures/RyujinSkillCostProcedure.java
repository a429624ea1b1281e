/*
 * Sets the cost and cooldown of the player's selected skill from a fixed table keyed by the skill
 * name in the player-variables capability. The name is compared with seven skill names in turn.
 * The first match writes combat_skillCost and then combat_cd, syncing after each write, and any
 * other name leaves both fields unchanged. Without the capability, the name is read from a fresh
 * default PlayerVariables and the writes through ifPresent do nothing.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class RyujinSkillCostProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// String.equals is case-sensitive, so the stored name must match exactly; FlamePrison
		// costs 65 with cooldown 15.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("FlamePrison")) {
			{
				double _setval = (double) (65);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Each write has its own sync, so a match calls syncPlayerVariables twice, and
					// the first call carries the new cost with the previous cooldown.
					capability.combat_skillCost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (15);
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// FlamePillar has the same cooldown as FlamePrison, 15, but almost twice the cost at
			// 125.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("FlamePillar")) {
				{
					double _setval = (double) (125);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.combat_skillCost = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) (15);
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.combat_cd = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// FlameWave costs 125 and has the shortest cooldown in the table, 10.
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("FlameWave")) {
					{
						double _setval = (double) (125);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.combat_skillCost = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) (10);
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.combat_cd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// FlameOfSouth costs 125 with cooldown 20.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("FlameOfSouth")) {
						{
							double _setval = (double) (125);
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.combat_skillCost = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (double) (20);
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.combat_cd = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						// HellGuardian costs 125 with cooldown 25.
						if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("HellGuardian")) {
							{
								double _setval = (double) (125);
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.combat_skillCost = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = (double) (25);
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.combat_cd = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							// HellStrike is in the top tier, costing 1200 with cooldown 40.
							if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("HellStrike")) {
								{
									double _setval = (double) (1200);
									entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.combat_skillCost = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = (double) (40);
									entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.combat_cd = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else {
								// FlameOfNorth is the last name checked and repeats HellStrike's
								// 1200 and 40 in its own branch; past this test, nothing is
								// written or synced.
								if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).combat_skillName.equals("FlameOfNorth")) {
									{
										double _setval = (double) (1200);
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.combat_skillCost = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										double _setval = (double) (40);
										entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.combat_cd = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
