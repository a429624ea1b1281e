// Stand-in for Minecraft's TargetGoal, written for this mod: a goal that picks whom the mob attacks; the target is kept while it lives, is
// in the mob's level within its follow range and can be attacked, and dropped when the goal stops.
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_;
	protected final boolean f_26136_;
	@Nullable
	protected LivingEntity f_26137_;

	public TargetGoal(Mob mob, boolean mustSee) {
		this(mob, mustSee, false);
	}

	public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) {
		this.f_26135_ = mob;
		// The game stores mustReach; it is ignored here.
		this.f_26136_ = mustSee;
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = f_26135_.m_5448_();
		if (target == null)
			target = f_26137_;
		if (target == null || !m_26150_(f_26135_, target))
			return false;
		if (f_26135_.m_20270_(target) > m_7623_())
			return false;
		f_26135_.m_6710_(target);
		return true;
	}

	@Override
	public void m_8041_() {
		f_26135_.m_6710_(null);
		f_26137_ = null;
	}

	/** How far the mob looks for and keeps a target: its follow range. */
	protected double m_7623_() {
		// The game throws without follow range; here 16.
		return f_26135_.m_21204_().m_22171_(Attributes.f_22277_) ? f_26135_.m_21133_(Attributes.f_22277_) : 16;
	}

	/** Whether the mob may attack the entity: alive, in its level, not itself, and not a creative or spectating player. */
	public static boolean m_26150_(Mob mob, LivingEntity target) {
		if (target == mob || !target.m_6084_() || target.m_9236_() != mob.m_9236_())
			return false;
		return !(target instanceof Player player && (player.m_7500_() || player.m_5833_()));
	}
}
