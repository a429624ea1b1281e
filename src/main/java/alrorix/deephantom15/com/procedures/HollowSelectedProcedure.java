/*
 * Chooses the Hollow path for an entity. An entity without an id first gets one from a world-wide
 * counter, then ba_path_selected and ba_path_type are stored and synced, and a Player ends with
 * its m_6915_ call. A select sound plays only on the branch where m_5776_ is true.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class HollowSelectedProcedure {

	public static void execute(LevelAccessor world, double x,
			double y, double z, Entity entity) {
		if (entity == null)
			return;
		String pathType = "";
		boolean selected = false;
		// An id_player of 0 marks an entity without an id; the global counter is incremented and
		// synced before being copied, so id_global 4 hands out id 5.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).id_player == 0) {
			AlrorixModVariables.MapVariables.get(world).id_global = AlrorixModVariables.MapVariables
					.get(world).id_global + 1;
			AlrorixModVariables.MapVariables.get(world)
					.syncData(world);
			{
				double _setval = AlrorixModVariables.MapVariables
						.get(world).id_global;
				// If the capability is absent, ifPresent skips the write, id_player stays 0 and
				// the next call takes another global id.
				entity.getCapability(
						AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							capability.id_player = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			if (entity instanceof Player _player) {
				if (!_player.m_9236_().m_5776_()) {
					// The DecimalFormat pattern wraps the number in literal text, so id 5 prints
					// as Set Player Id to [5].
					_player.m_5661_(
							Component.m_237113_(new DecimalFormat(
									"Set Player Id to [##]")
									.format((entity.getCapability(
											AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY,
											null)
											.orElse(new AlrorixModVariables.PlayerVariables())).id_player)),
							false);
				}
			}
		}
		if (world instanceof Level _level) {
			if (_level.m_5776_()) {
				_level.m_7785_(
						x,
						y,
						z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation(
										"alrorix:button_select_1")),
						SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// Always true at this point, so the path is marked chosen whatever it held before.
		selected = true;
		{
			boolean _setval = selected;
			entity.getCapability(
					AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).ifPresent(capability -> {
						capability.ba_path_selected = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		pathType = "Hollow";
		{
			String _setval = pathType;
			entity.getCapability(
					AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).ifPresent(capability -> {
						capability.ba_path_type = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
