// Stand-in for Minecraft's OwnerHurtByTargetGoal, written for this mod: a tamed creature attacks whoever hurt its owner.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtByTargetGoal extends TargetGoal {
	private final TamableAnimal tamable;
	@Nullable
	private LivingEntity ownerLastHurtBy;
	private int timestamp = Integer.MIN_VALUE;

	public OwnerHurtByTargetGoal(TamableAnimal tamable) {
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
		ownerLastHurtBy = owner.m_21188_();
		// Minecraft also needs the animal not ordered to sit and willing to attack
		// (wantsToAttack); this stub checks neither.
		return ownerLastHurtBy != null && owner.m_21213_() != timestamp && ownerLastHurtBy != tamable && m_26150_(tamable, ownerLastHurtBy);
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(ownerLastHurtBy);
		f_26137_ = ownerLastHurtBy;
		LivingEntity owner = tamable.m_269323_();
		if (owner != null)
			timestamp = owner.m_21213_();
	}
}
