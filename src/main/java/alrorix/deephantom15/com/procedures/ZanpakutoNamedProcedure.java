package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Tells the player the name of the zanpakuto just rolled and its release command, read back from
 * soul_weapon and soul_command after the Roll...Type procedures have set them.
 */
public class ZanpakutoNamedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only the server tells the player, so the lines are not shown twice.
		if (entity instanceof Player _player && !world.m_5776_()) {
			// Read once, after the Roll...Type procedures have set both fields.
			AlrorixModVariables.PlayerVariables vars = entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables());
			// Gold text, with the name itself also in bold.
			_player.m_5661_(Component.m_237113_("\u00A76Your zanpakuto's name is \u00A7l" + vars.soul_weapon), false);
			// The command is sent as stored, with no formatting added.
			_player.m_5661_(Component.m_237113_(vars.soul_command), false);
		}
	}
}
