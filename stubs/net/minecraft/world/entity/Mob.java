// Stand-in for Minecraft's Mob, written for this mod: a living entity that thinks on the server: its goals (what it does) and target goals
// (whom it attacks) run each tick in order of priority, it walks where its navigation leads, and it attacks its target with its attack
// damage. A player's right click runs its mob interaction.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class Mob extends LivingEntity {
	/** What the mob does (move, attack, look around), by priority. */
	public final GoalSelector f_21345_ = new GoalSelector();
	/** Whom the mob attacks, by priority. */
	public final GoalSelector f_21346_ = new GoalSelector();
	protected final PathNavigation f_21344_;
	/** The experience a player gets for killing it. */
	protected int f_21364_;
	@Nullable
	private LivingEntity target;
	private boolean aggressive;
	private boolean noAi;
	private boolean persistenceRequired;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		f_21344_ = new PathNavigation(this);
		if (level != null && !level.m_5776_())
			m_8099_();
	}

	/** The attributes every mob has: a living entity's, with follow range and attack knockback. */
	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16).m_22266_(Attributes.f_22282_);
	}

	/** Adds the mob's goals (on the server, when it is made). */
	protected void m_8099_() {
	}

	/** The entity the mob attacks, if any. */
	@Nullable
	public LivingEntity m_5448_() {
		return target;
	}

	@Nullable
	public LivingEntity getTarget() {
		return m_5448_();
	}

	public void m_6710_(@Nullable LivingEntity target) {
		this.target = target;
	}

	public PathNavigation m_21573_() {
		return f_21344_;
	}

	public boolean m_5912_() {
		return aggressive;
	}

	public void m_21561_(boolean aggressive) {
		this.aggressive = aggressive;
	}

	@Override
	public void setAggressive(boolean aggressive) {
		m_21561_(aggressive);
	}

	public boolean m_21525_() {
		return noAi;
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	/** A mob without AI is not moved by this side: it neither walks nor falls nor is pushed. */
	@Override
	public boolean m_21515_() {
		return super.m_21515_() && !noAi;
	}

	public boolean m_21532_() {
		return persistenceRequired;
	}

	public void m_21530_() {
		persistenceRequired = true;
	}

	/**
	 * The mob's start in the world, once it is placed (spawned naturally, by a spawner, an egg, a command or a summoning): what it needs
	 * beyond its making. Returns the group data handed to the next mob of the same group.
	 */
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData,
			@Nullable CompoundTag tag) {
		return spawnData;
	}

	/** Hits the target in melee with the mob's attack damage; remembers it as the entity it last hit. */
	public boolean m_7327_(Entity target) {
		// A missing attack damage attribute gives 0 here, where Minecraft throws; no knockback,
		// enchantment bonus or fire aspect is applied.
		float damage = m_21204_().m_22171_(Attributes.f_22281_) ? (float) m_21133_(Attributes.f_22281_) : 0;
		boolean hurt = target.m_6469_(m_269291_().mobAttack(this), damage);
		if (hurt)
			m_21335_(target);
		return hurt;
	}

	public boolean doHurtTarget(Entity target) {
		return m_7327_(target);
	}

	/** A player's right click on the mob: a living mob runs its own interaction. */
	@Override
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		if (!m_6084_())
			return InteractionResult.PASS;
		return m_6071_(player, hand);
	}

	/** What the mob does when a player right-clicks it; nothing for a plain mob. */
	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/** On the server each tick: the target goals, then the goals, then the walk along the navigation (unless the mob has no AI). */
	@Override
	protected void m_6140_() {
		if (noAi)
			return;
		// Sensing and the move, look and jump controls do not tick here, unlike Minecraft's Mob.
		f_21346_.m_25373_();
		f_21345_.m_25373_();
		f_21344_.m_7638_();
	}
}
