/*
 * Defines a plain effect mob with no goals, synced data or animation controllers of its own. Each
 * base tick runs the vanilla tick and then FxIcePillarTickProcedure with the level and the pillar.
 * It has the shared base stats of speed 0.3, health 10, armor 0, damage 3 and follow range 16, and
 * init registers no spawn rule.
 */
package alrorix.deephantom15.com.entity;

import alrorix.deephantom15.com.init.AlrorixModEntities;
import alrorix.deephantom15.com.procedures.FxIcePillarTickProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

/**
 * An ice pillar: an effect entity that stands where it was placed and is gone 150 ticks after its first tick.
 */
public class FxIcePillarEntity extends PathfinderMob {
	public FxIcePillarEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AlrorixModEntities.FX_ICE_PILLAR.get(), world);
	}

	public FxIcePillarEntity(EntityType<FxIcePillarEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void m_6075_() {
		// super runs first, so the procedure runs after the vanilla base tick on whichever side is
		// ticking.
		super.m_6075_();
		FxIcePillarTickProcedure.execute(this.m_9236_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
