package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;
import alrorix.deephantom15.com.world.inventory.ZanpakutoAwakeningGUIMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The awaken button of the awakening screen that ZanpakutoAwakenProcedure opens after a successful meditation. A Shinigami's
 * zanpakuto learns its name (RollZanpakutoTypeProcedure picks it from the soul types the player gathered in the quest "Unlock Shikai
 * II" and tells it) and shikai is unlocked; the quest moves on to "Unlock Bankai I" (Quest6Procedure). A Quincy unlocks stage 2, the
 * Quincy's counterpart of shikai; the Quincy's spirit weapon comes from the blood of the quest "Proof Your worth III". The screen
 * closes either way.
 */
public class ButtonAwakenProcedure {
	/**
	 * Closes the awakening screen for any player who presses its button. Only the server changes
	 * state and plays the sound, and only once per path. A second press, once shikai or stage 2 is
	 * unlocked, just plays the sound and closes the screen.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only a press on the awakening screen counts.
		if (!(entity instanceof Player _plr && _plr.f_36096_ instanceof ZanpakutoAwakeningGUIMenu))
			return;
		// The awakening is decided on the server, like the clan roll; the client gets the result through the sync.
		if (!world.m_5776_()) {
			// A path other than "Shinigami" or "Quincy" unlocks nothing, but still gets the sound
			// and the close.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
				if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_shikai) {
					// The name is rolled once only: shikai is set right after, and the check above
					// stops every later press.
					RollZanpakutoTypeProcedure.execute(world, entity);
					{
						boolean _setval = true;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.shinigami_shikai = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A76\u00A7lShikai unlocked"), false);
					// Quest 5 ("Unlock Shikai III: by meditate") is done: quest 6 asks for the Lieutenant rank, and a player who holds it
					// already goes straight on to quest 7.
					if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).quest_number == 5) {
						{
							double _setval = 6;
							entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.quest_number = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						Quest6Procedure.execute(entity);
						// The rank is read after quest 6 has started, so a player of rank 4 or
						// above starts quest 6 and then quest 7 in the same press.
						if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_rank >= 4) {
							{
								double _setval = 7;
								entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.quest_number = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							Quest7Procedure.execute(entity);
						}
					}
				}
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Quincy")) {
				if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).unlock_stage2) {
					{
						boolean _setval = true;
						entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.unlock_stage2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A76\u00A7lStage II unlocked"), false);
				}
			}
			// The sound plays on every server-side press, whether or not anything was unlocked.
			if (world instanceof Level _level)
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_power_up")), SoundSource.NEUTRAL, 1, 1);
		}
		// This is outside the server check, so the side that runs the press closes its screen too.
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
