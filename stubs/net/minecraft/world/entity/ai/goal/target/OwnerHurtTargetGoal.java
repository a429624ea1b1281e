// Stand-in for Minecraft's OwnerHurtTargetGoal, written for this mod: a tamed creature attacks whatever its owner hit.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtTargetGoal extends TargetGoal {
	private final TamableAnimal tamable;
	@Nullable
	private LivingEntity ownerLastHurt;
	private int timestamp = Integer.MIN_VALUE;

	public OwnerHurtTargetGoal(TamableAnimal tamable) {
		super(tamable, false);
		this.tamable = tamable;
		m_7021_(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		if (!tamable.m_21824_())
			return false;
		LivingEntity owner = tamable.m_269323_();
		if (owner == null)
			return false;
		ownerLastHurt = owner.m_21214_();
		// Minecraft also needs the animal not ordered to sit and willing to attack
		// (wantsToAttack); this stub checks neither.
		return ownerLastHurt != null && owner.m_21215_() != timestamp && ownerLastHurt != tamable && m_26150_(tamable, ownerLastHurt);
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(ownerLastHurt);
		f_26137_ = ownerLastHurt;
		LivingEntity owner = tamable.m_269323_();
		if (owner != null)
			timestamp = owner.m_21215_();
	}
}
