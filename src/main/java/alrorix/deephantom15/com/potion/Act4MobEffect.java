package alrorix.deephantom15.com.potion;

import alrorix.deephantom15.com.procedures.Act4TickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Act 4: each tick draws the white ring and holds the entity still (Act4TickProcedure).
 */
public class Act4MobEffect extends MobEffect {
	public Act4MobEffect() {
		// The second argument is the effect colour as a packed RGB int.
		super(MobEffectCategory.HARMFUL, 15790320);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier is ignored; the procedure gets the entity's level and current position.
		Act4TickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	/** The tick hook runs on every tick the effect lasts. */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
