/*
 * Spawns a small particle burst at a melee point, choosing the particle from the attacker's bankai
 * state, soul_weapon, true-zanpakuto flag and entity class. Every burst has the same shape: a
 * count of 10 plus the entity's valueUP persistent value, a spread of 0.2 on x and z and 0.1 on y,
 * and zero speed. Particles are only sent through a ServerLevel, so on the client the call shows
 * nothing.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.entity.SpiritNozarashiEntity;
import alrorix.deephantom15.com.entity.SpiritSenbonzakuraEntity;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.joml.Vector3f;

public class MeleeParticleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// area and area_y are the horizontal and vertical offsets passed to every sendParticles
		// call, so changing them widens every branch at once.
		double area = 0;
		double area_y = 0;
		area = 0.2;
		area_y = 0.1;
		// With bankai on, the particle follows soul_weapon: Zangetsu gives red dust, Nozarashi
		// yellow, Senbonzakura the white or plain blade particle by shinigami_trueZanpakutoON,
		// RyujinJakka fire, Kazeshini red or black dust by the same flag, and any other weapon
		// white dust.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Zangetsu")) {
				// The count adds before casting to int, so a valueUP of 5.7 gives 15.7 and then
				// 15, and a missing valueUP key gives 10. Dust colours are RGB vectors in 0..1 at
				// scale 1, so (1,0,0) is pure red.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(
							new DustParticleOptions(new Vector3f((float) 1, (float) 0, (float) 0), (float) 1),
							x, y, z, (int) (10 + entity.getPersistentData().getDouble("valueUP")), area, area_y, area, 0);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Nozarashi")) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(
							new DustParticleOptions(new Vector3f((float) 1, (float) 1, (float) 0), (float) 1),
							x, y, z, (int) (10 + entity.getPersistentData().getDouble("valueUP")), area, area_y, area, 0);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Senbonzakura")) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_SENBON_BLADE_WHITE.get()),
								x, y, z, (int) (10 + entity.getPersistentData().getDouble("valueUP")), area,
								area_y, area, 0);
				} else {
					if (world instanceof ServerLevel _level)
						_level.sendParticles((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_SENBON_BLADE.get()), x,
								y, z, (int) (10 + entity.getPersistentData().getDouble("valueUP")), area, area_y,
								area, 0);
				}
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("RyujinJakka")) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_FIRE.get()), x, y, z,
							(int) (10 + entity.getPersistentData().getDouble("valueUP")), area, area_y, area, 0);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("Kazeshini")) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_trueZanpakutoON) {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(
								new DustParticleOptions(new Vector3f((float) 1, (float) 0, (float) 0), (float) 1),
								x, y, z, (int) (10 + entity.getPersistentData().getDouble("valueUP")), area, area_y, area, 0);
				} else {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(
								new DustParticleOptions(new Vector3f((float) 0, (float) 0, (float) 0), (float) 1),
								x, y, z, (int) (10 + entity.getPersistentData().getDouble("valueUP")), area, area_y, area, 0);
				}
			} else {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(
							new DustParticleOptions(new Vector3f((float) 1, (float) 1, (float) 1), (float) 1),
							x, y, z, (int) (10 + entity.getPersistentData().getDouble("valueUP")), area, area_y, area, 0);
			}
		} else {
			// Without bankai, only RyujinJakka, the SpiritNozarashiEntity class and Senbonzakura
			// (by soul_weapon or the SpiritSenbonzakuraEntity class) get special particles. They
			// are checked in that order, so a RyujinJakka soul_weapon wins over the class checks.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.equals("RyujinJakka")) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_FIRE.get()), x, y, z,
							(int) (10 + entity.getPersistentData().getDouble("valueUP")), area, area_y, area, 0);
			} else if (entity instanceof SpiritNozarashiEntity) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(
							new DustParticleOptions(new Vector3f((float) 1, (float) 1, (float) 1), (float) 1),
							x, y, z, (int) (10 + entity.getPersistentData().getDouble("valueUP")), area, area_y, area, 0);
			} else if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon
					.equals("Senbonzakura") || entity instanceof SpiritSenbonzakuraEntity) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles((SimpleParticleType) (AlrorixModParticleTypes.PARTICLE_SENBON_BLADE.get()), x,
							y, z, (int) (10 + entity.getPersistentData().getDouble("valueUP")), area, area_y,
							area, 0);
			} else {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(
							new DustParticleOptions(new Vector3f((float) 1, (float) 1, (float) 1), (float) 1),
							x, y, z, (int) (10 + entity.getPersistentData().getDouble("valueUP")), area, area_y, area, 0);
			}
		}
		// This check sits outside the bankai branches, so a SpiritNozarashiEntity on a server
		// level always gets an extra red burst of the same size on top of the one picked above.
		if (entity instanceof SpiritNozarashiEntity) {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(
						new DustParticleOptions(new Vector3f((float) 1, (float) 0, (float) 0), (float) 1), x, y, z,
						(int) (10 + entity.getPersistentData().getDouble("valueUP")), area, area_y, area, 0);
		}
	}
}
