/*
 * Hits every living entity near a point, other than the given entity, with damage that depends on
 * the given entity's rank tag, and then pushes every entity it found away from that entity.
 * Entities are collected in a box around (x, y, z) and sorted nearest first. Each one goes through
 * the damage step and then the knockback step, and the knockback vector is rebuilt from nothing
 * for each entity.
 */
package alrorix.deephantom15.com.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DamageAndKBProcedure
{

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity)
	{
		if (entity == null)
			return;
		double xknockback = 0;
		double zknockback = 0;
		double yknockback = 0;
		double dis = 0;
		
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The box is the single point grown by 1 on each axis, so it is 2 blocks on each side.
			// The predicate accepts any entity, including the calling entity itself.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound)
			{
				if (entityiterator instanceof LivingEntity && !((entityiterator) == entity))
				{                
                	// The rank tags are tested in the order lower, mid, high, so a type in several
                	// tags takes the first match. Damage is 6, 15 or 25, and a type in none of the
                	// tags gets 15 of the alrorix:melee_skill damage type instead.
                	if(entity.m_6095_() .m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:lower_rank")))){
                        entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_),entity), 6);
                    }
                    else if(entity.m_6095_() .m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:mid_rank")))){
                        entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_),entity), 15);
                    }
                    else if(entity.m_6095_() .m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("alrorix:high_rank")))){
                        entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_),entity), 25);
                    }
                    else{
                        entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("alrorix:melee_skill"))),entity), 15);
                    }
				}

				// This step runs for every entity found, not only the damaged ones. For the
				// calling entity the offset is zero, so its own motion is set to zero.
				xknockback = entityiterator.m_20185_() - entity.m_20185_();
				yknockback = entityiterator.m_20186_() - entity.m_20186_();
				zknockback = entityiterator.m_20189_() - entity.m_20189_();
				
				
				// Dividing by the sum of the absolute offsets makes the three parts add up to 3 in
				// absolute size. Example: an offset of (2, 1, -1) gives dis 4 and motion (1.5,
				// 0.75, -0.75). An offset of (0, 4, 0) would give 3 upward, which is capped to 2.
				dis = Math.abs(xknockback) + Math.abs(yknockback) + Math.abs(zknockback);
                if(dis != 0){
				    xknockback = xknockback / dis * 3;
				    yknockback = Math.min(yknockback / dis * 3, 2);
				    zknockback = zknockback / dis * 3;
                }
                else{
                    // An entity standing exactly at the caller's position gets no push here, which
                    // avoids dividing by a zero dis.
                    xknockback = 0;
				    yknockback = 0;
				    zknockback = 0;
                }
				
				entityiterator.m_20256_(new Vec3(xknockback, yknockback, zknockback));
			}
		}
	}
}
