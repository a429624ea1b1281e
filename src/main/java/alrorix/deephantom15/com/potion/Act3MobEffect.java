package alrorix.deephantom15.com.potion;

import alrorix.deephantom15.com.procedures.Act3TickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Act 3: each tick drains one reiatsu (Act3TickProcedure); reiatsu does not charge while it lasts.
 */
public class Act3MobEffect extends MobEffect {
	public Act3MobEffect() {
		// Colour given as a packed RGB int.
		super(MobEffectCategory.HARMFUL, 6591981);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Runs at the entity's current level and position; the amplifier is not passed on.
		Act3TickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	/** The tick hook runs on every tick the effect lasts. */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
