/*
 * Updates six fist ability labels in the entity's player-variables capability according to
 * mastery_hakuda, but only when ba_path_type is Shinigami or Quincy. Six independent threshold
 * checks each reread the mastery value. Each check writes one of fist_1 to fist_6: an unlocked
 * label, or a locked label that shows the required mastery in brackets. Every write runs inside
 * ifPresent and is followed at once by syncPlayerVariables, so one call on a qualifying entity
 * that has the capability triggers six syncs.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayHakudaProcedure {

	/**
	 * The method returns nothing; its result is the change to the capability fields. If the entity
	 * lacks the capability, the reads fall back to a freshly built PlayerVariables, while the
	 * writes inside ifPresent do nothing, so that entity is left unchanged.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// For any other path type the method does nothing, so labels written by an earlier call
		// keep their old values instead of being reset. The match is case-sensitive.
		if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type).equals("Shinigami")
				|| ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type).equals("Quincy")) {
			// Thresholds are inclusive, so mastery of exactly 5 unlocks IronPalm. With mastery 22,
			// fist_1 to fist_3 get unlocked labels and fist_4 to fist_6 get the locked ones
			// showing 25, 30 and 40.
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_hakuda) >= 5) {
				{
					// The § prefix with code f marks the unlocked form. The locked form uses code
					// 8 and appends the threshold, so each slot switches between exactly two
					// strings.
					String _setval = ("\u00A7fIronPalm");
					// The capability is fetched again for the write, and each slot is synced right
					// after it is set rather than once at the end.
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AlrorixModVariables.PlayerVariables) capability).fist_1 = _setval;
								((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			} else {
				{
					String _setval = ("\u00A78IronPalm[5]");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AlrorixModVariables.PlayerVariables) capability).fist_1 = _setval;
								((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			}
			// The bracketed number in each locked label repeats the threshold of its comparison,
			// so change both together.
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_hakuda) >= 10) {
				{
					String _setval = ("\u00A7fSandbagBeat");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AlrorixModVariables.PlayerVariables) capability).fist_2 = _setval;
								((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			} else {
				{
					String _setval = ("\u00A78SandbagBeat[10]");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AlrorixModVariables.PlayerVariables) capability).fist_2 = _setval;
								((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			}
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_hakuda) >= 20) {
				{
					String _setval = ("\u00A7fGroundPunch");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AlrorixModVariables.PlayerVariables) capability).fist_3 = _setval;
								((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			} else {
				{
					String _setval = ("\u00A78GroundPunch[20]");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AlrorixModVariables.PlayerVariables) capability).fist_3 = _setval;
								((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			}
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_hakuda) >= 25) {
				{
					String _setval = ("\u00A7fIkkotsu");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AlrorixModVariables.PlayerVariables) capability).fist_4 = _setval;
								((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			} else {
				{
					String _setval = ("\u00A78Ikkotsu[25]");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AlrorixModVariables.PlayerVariables) capability).fist_4 = _setval;
								((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			}
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_hakuda) >= 30) {
				{
					String _setval = ("\u00A7fGrab");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AlrorixModVariables.PlayerVariables) capability).fist_5 = _setval;
								((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			} else {
				{
					String _setval = ("\u00A78Grab[30]");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AlrorixModVariables.PlayerVariables) capability).fist_5 = _setval;
								((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			}
			// 40 is the highest hakuda threshold, so mastery at or above 40 leaves every fist slot
			// in its unlocked form.
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_hakuda) >= 40) {
				{
					String _setval = ("\u00A7fSokotsu");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AlrorixModVariables.PlayerVariables) capability).fist_6 = _setval;
								((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			} else {
				{
					String _setval = ("\u00A78Sokotsu[40]");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AlrorixModVariables.PlayerVariables) capability).fist_6 = _setval;
								((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
