/*
 * Defines a plain hostile mob with no animation controllers and no synced data. It fights back
 * against whoever hurts it, otherwise goes for the nearest player with a melee attack at speed
 * 1.2, and wanders, looks around and floats when idle.
 */
package alrorix.deephantom15.com.entity;

import alrorix.deephantom15.com.init.AlrorixModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

/**
 * A shadow that attacks players.
 */
public class ShadowEntity extends Monster {
	/**
	 * The packet is unused; the mob is built from the registered SHADOW type.
	 */
	public ShadowEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AlrorixModEntities.SHADOW.get(), world);
	}

	public ShadowEntity(EntityType<ShadowEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Reach is the goal mob's m_20205_ squared plus the target's m_20205_; for example, 0.6
		// and 0.6 give 0.96.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		// Retaliation is ordered ahead of hunting players, and the Player goal adds no predicate
		// of its own.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(5, new FloatGoal(this));
	}

	public static void init() {
	}

	/**
	 * The same five values as the animated entities in this package, on top of Mob.m_21552_.
	 */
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
