package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Settles the soul type of a zanpakuto that has become one with its wielder: the soul type that chose the soul weapon (power for
 * Nozarashi, speed for Zangetsu, mind for Senbonzakura, fire for Ryujin Jakka, poison for Suzumebachi, ice for Shirayuki, wind for
 * Kazeshini, dark for Katen Kyokotsu, light for Benihime, as the Roll...Type procedures assign them) is raised to 250, the mark of a
 * mastered soul type. A soul weapon outside this list changes nothing.
 */
public class ZanpakutoSoulTypeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without the capability nothing is written, because ifPresent skips.
		String weapon = (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon;
		entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// The names must match exactly, with no spaces. Math.max keeps a higher value: 120
			// becomes 250, while 300 stays 300.
			if (weapon.equals("Nozarashi"))
				capability.soulType_power = Math.max(capability.soulType_power, 250);
			else if (weapon.equals("Zangetsu"))
				capability.soulType_speed = Math.max(capability.soulType_speed, 250);
			else if (weapon.equals("Senbonzakura"))
				capability.soulType_mind = Math.max(capability.soulType_mind, 250);
			else if (weapon.equals("RyujinJakka"))
				capability.soulType_fire = Math.max(capability.soulType_fire, 250);
			else if (weapon.equals("Suzumebachi"))
				capability.soulType_poison = Math.max(capability.soulType_poison, 250);
			else if (weapon.equals("Shirayuki"))
				capability.soulType_ice = Math.max(capability.soulType_ice, 250);
			else if (weapon.equals("Kazeshini"))
				capability.soulType_wind = Math.max(capability.soulType_wind, 250);
			else if (weapon.equals("KatenKyokotsu"))
				capability.soulType_dark = Math.max(capability.soulType_dark, 250);
			else if (weapon.equals("Benihime"))
				capability.soulType_light = Math.max(capability.soulType_light, 250);
			else
				return;
			// Reached only when a soul type was set, because the else branch returns before the
			// sync.
			capability.syncPlayerVariables(entity);
		});
	}
}
