/*
 * Updates six sword ability labels in the entity's player-variables capability according to
 * mastery_kendo, but only when ba_path_type is Shinigami or Quincy. Six independent threshold
 * checks each reread the mastery value. Each check writes one of sword_1 to sword_6: an unlocked
 * label, or a locked label that shows the required mastery in brackets. Every write runs inside
 * ifPresent and is followed at once by syncPlayerVariables. The getters DisplayKendo1 to
 * DisplayKendo6 read these fields back, so this method must run before they show current labels.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

public class DisplayKendoProcedure {

	/**
	 * The method returns nothing; its result is the change to the capability fields. If the entity
	 * lacks the capability, the reads fall back to a freshly built PlayerVariables, while the
	 * writes inside ifPresent do nothing.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// For any other path type the method does nothing, so earlier labels stay as they were.
		// The match is case-sensitive.
		if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type).equals("Shinigami")
				|| ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type).equals("Quincy")) {
			// Thresholds are inclusive. With mastery 12, sword_1 to sword_3 are unlocked, and
			// sword_4 to sword_6 get the locked labels showing 15, 20 and 40.
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kendo) >= 5) {
				{
					// The § prefix with code f marks the unlocked form. The locked form uses code
					// 8 and appends the threshold, so each slot switches between two strings.
					String _setval = ("\u00A7fStrongSlash");
					// The capability is fetched again for the write, and the slot is synced right
					// after it is set.
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AlrorixModVariables.PlayerVariables) capability).sword_1 = _setval;
								((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			} else {
				{
					String _setval = ("\u00A78StrongSlash[5]");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AlrorixModVariables.PlayerVariables) capability).sword_1 = _setval;
								((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			}
			// sword_2 uses the same threshold of 5 as sword_1, so these two slots always unlock
			// together.
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kendo) >= 5) {
				{
					String _setval = ("\u00A7fStab");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AlrorixModVariables.PlayerVariables) capability).sword_2 = _setval;
								((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			} else {
				{
					String _setval = ("\u00A78Stab[5]");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AlrorixModVariables.PlayerVariables) capability).sword_2 = _setval;
								((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			}
			// The bracketed number in each locked label repeats the threshold of its comparison,
			// so change both together.
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kendo) >= 10) {
				{
					String _setval = ("\u00A7fSpinSlash");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AlrorixModVariables.PlayerVariables) capability).sword_3 = _setval;
								((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			} else {
				{
					String _setval = ("\u00A78SpinSlash[10]");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AlrorixModVariables.PlayerVariables) capability).sword_3 = _setval;
								((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			}
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kendo) >= 15) {
				{
					String _setval = ("\u00A7fSlashBarrage");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AlrorixModVariables.PlayerVariables) capability).sword_4 = _setval;
								((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			} else {
				{
					String _setval = ("\u00A78SlashBarrage[15]");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AlrorixModVariables.PlayerVariables) capability).sword_4 = _setval;
								((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			}
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kendo) >= 20) {
				{
					String _setval = ("\u00A7fFlashCut");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AlrorixModVariables.PlayerVariables) capability).sword_5 = _setval;
								((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			} else {
				{
					String _setval = ("\u00A78FlashCut[20]");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AlrorixModVariables.PlayerVariables) capability).sword_5 = _setval;
								((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			}
			// 40 is the highest kendo threshold, so mastery at or above 40 unlocks every sword
			// slot.
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AlrorixModVariables.PlayerVariables())).mastery_kendo) >= 40) {
				{
					String _setval = ("\u00A7fRyodan");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AlrorixModVariables.PlayerVariables) capability).sword_6 = _setval;
								((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			} else {
				{
					String _setval = ("\u00A78Ryodan[40]");
					entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((AlrorixModVariables.PlayerVariables) capability).sword_6 = _setval;
								((AlrorixModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
