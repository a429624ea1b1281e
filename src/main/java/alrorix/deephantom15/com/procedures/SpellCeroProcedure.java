package alrorix.deephantom15.com.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * The Cero cast as a spell: the same red beam the hollows and visored fire (CeroProcedure), from
 * the caster along where it looks.
 */
public class SpellCeroProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Passes the position and caster on unchanged; the beam itself lives entirely in
		// CeroProcedure.
		CeroProcedure.execute(world, x, y, z, entity);
	}
}
