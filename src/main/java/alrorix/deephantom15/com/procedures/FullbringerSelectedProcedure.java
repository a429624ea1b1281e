/*
 * Applies the Fullbringer path choice to an entity. On first use it gives the entity a new id
 * taken from the world counter id_global. It then plays a selection sound, records
 * ba_path_selected and ba_path_type, and finally calls m_6915_ when the entity is a player. Each
 * capability field is synced right after it is written.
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

public class FullbringerSelectedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// An id_player of 0 marks an entity with no id yet, so an id is handed out once and later
		// calls keep it.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).id_player) == 0) {
			// The counter is raised and synced before it is read. With id_global 4, this entity
			// gets 5 and the next new one gets 6.
			AlrorixModVariables.MapVariables.get(world).id_global = AlrorixModVariables.MapVariables.get(world).id_global + 1;
			AlrorixModVariables.MapVariables.get(world).syncData(world);
			{
				final double _setval = AlrorixModVariables.MapVariables.get(world).id_global;
				entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.id_player = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(new DecimalFormat("Set Player Id to [##]").format((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).id_player))), false);
		}
		if (world instanceof Level _level) {
			// The sound plays only when m_5776_ is true, the opposite of the message's condition.
			if (_level.m_5776_()) {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("alrorix:button_select_1")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		{
			final boolean _setval = true;
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ba_path_selected = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _setval = "Fullbringer";
			entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ba_path_type = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// m_6915_ runs only after both path fields are written and synced.
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
