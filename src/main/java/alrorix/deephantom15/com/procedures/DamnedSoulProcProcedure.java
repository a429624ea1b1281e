/*
 * Sends a line of soul particles and damage out from the entity in the direction it is facing. It
 * first clears the entity's combat_useSkill flag and syncs it, stops the entity's motion and gives
 * it a short, strong effect. It then steps through 25 points moving outward. At each point it
 * spawns particles on a server level, plays a sound on a client level, and damages and curses
 * every living entity other than the caster within a 3-block box.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.init.AlrorixModParticleTypes;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DamnedSoulProcProcedure
{

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity)
	{
		if (entity == null) return;
		
		double i = 0;
        double angle = 0;
        double yaw = 0;
        double posX = 0;
        double posY = 0;
        double posZ = 0;
        boolean useSkill = false;
      	// useSkill stays false, so this always clears combat_useSkill. The sync call sends the
      	// change out straight away.
      	entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((AlrorixModVariables.PlayerVariables)capability).combat_useSkill = useSkill;
			((AlrorixModVariables.PlayerVariables)capability).syncPlayerVariables(entity);});

		entity.m_20256_(new Vec3(-0, 0, -0));

		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
            // Applies 20 ticks of the effect at amplifier 125, and only on the server side.
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 20, 125));
        }

        
		i = 1;
		yaw = entity.m_146908_();
		angle = entity.m_146909_();

    	// i starts at 1 and grows by 0.2 each step, so it runs from 1.0 to 5.8 over the 25 steps.
    	for (int index0 = 0; index0 < (int) (25); index0++)
		{
		    // Horizontal reach is (i + 2) × cos(pitch), which is 3 to 7.8 blocks when looking
		    // level, split along the yaw. Height drops by i × sin(pitch) from one block above y.
		    // Example: yaw 0, pitch 0 and i 1 put the point at (x, y + 1, z + 3).
		    posX = x - (i + 2) * Math.cos(Math.toRadians(angle)) * Math.sin(Math.toRadians(yaw));
            posY = y + 1 - i * Math.sin(Math.toRadians(angle));
            posZ = z + (i + 2) * Math.cos(Math.toRadians(angle)) * Math.cos(Math.toRadians(yaw));
	

			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123765_, posX,posY,posZ, 25, 1, 1, 1, 0.01);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) AlrorixModParticleTypes.PARTICLE_DAMNED_SOUL.get(), posX,posY,posZ, 15, 0.3, 0.3, 0.3, 0.01);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) AlrorixModParticleTypes.PARTICLE_DEATH_MIST.get(), posX,posY,posZ, 3, 0.8, 0.8, 0.8, 0.01);

			if (world instanceof Level _level) {
                if (_level.m_5776_())
				    _level.m_7785_(posX, posY, posZ,ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.NEUTRAL, 1, 1, false);
            }

			{
				final Vec3 _center = new Vec3(posX,posY,posZ);
				// Each point's box reaches 3 blocks in every direction while the points are only
				// 0.2 apart. One entity can therefore sit in many boxes and gets a hurt call and a
				// curse for each step it falls in.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound)
				{
					if (entityiterator instanceof LivingEntity && !((entityiterator) == entity))
				    {                
                        // Deals 8 alrorix:spirit damage credited to the caster, then adds 120
                        // ticks of black mist curse at amplifier 1 on the server side.
                        entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:spirit"))),entity), 8);
                        if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                		    _entity.m_7292_(new MobEffectInstance(AlrorixModMobEffects.EFFECT_BLACK_MIST_CURSE.get(), 120, 1));   
                    }
				}
			}
			i = i + 0.2;
		}
		
	}

}
