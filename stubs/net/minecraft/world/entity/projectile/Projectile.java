// Stand-in for Minecraft's Projectile, written for this mod: an entity that something shot: it keeps its owner (the shooter), takes the
// motion it is shot with, and hands what it struck to onHitEntity or onHitBlock. Until it has left its owner's box it cannot strike its owner.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	/** Where the spread of a shot comes from. */
	protected final RandomSource random = RandomSource.m_216327_();
	@Nullable
	private UUID ownerUUID;
	@Nullable
	private Entity cachedOwner;
	private boolean leftOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	// Owner

	/** Sets the entity that shot this one (credited for its hits). */
	public void m_5602_(@Nullable Entity owner) {
		if (owner != null) {
			ownerUUID = owner.m_20148_();
			cachedOwner = owner;
		} else {
			ownerUUID = null;
			cachedOwner = null;
		}
	}

	public void setOwner(@Nullable Entity owner) {
		m_5602_(owner);
	}

	/** The entity that shot this one: while it is in the level (found again by its UUID once it has left and come back), else null. */
	@Nullable
	public Entity m_19749_() {
		if (cachedOwner != null && !cachedOwner.m_213877_())
			return cachedOwner;
		if (ownerUUID != null && m_9236_() != null) {
			for (Entity entity : m_9236_().entities())
				if (ownerUUID.equals(entity.m_20148_())) {
					cachedOwner = entity;
					return entity;
				}
		}
		return null;
	}

	@Nullable
	public Entity getOwner() {
		return m_19749_();
	}

	// Shooting

	/**
	 * Shoots this entity along (x, y, z) at velocity blocks per tick, spread at random by up to about inaccuracy degrees; it faces the way
	 * it flies.
	 */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		double spread = 0.0172275 * inaccuracy;
		Vec3 motion = new Vec3(x, y, z).m_82541_()
				.m_82520_(spread * (random.m_188500_() - random.m_188500_()), spread * (random.m_188500_() - random.m_188500_()), spread * (random.m_188500_() - random.m_188500_()))
				.m_82490_(velocity);
		m_20256_(motion);
		faceMotion(motion);
		f_19859_ = m_146908_();
		f_19860_ = m_146909_();
	}

	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		m_6686_(x, y, z, velocity, inaccuracy);
	}

	/** Shoots this entity the way a rotation (pitch, yaw, plus a roll added to the pitch) looks, adding the shooter's own motion. */
	public void m_37251_(Entity shooter, float pitch, float yaw, float roll, float velocity, float inaccuracy) {
		double x = -Math.sin(Math.toRadians(yaw)) * Math.cos(Math.toRadians(pitch));
		double y = -Math.sin(Math.toRadians(pitch + roll));
		double z = Math.cos(Math.toRadians(yaw)) * Math.cos(Math.toRadians(pitch));
		m_6686_(x, y, z, velocity, inaccuracy);
		Vec3 shooterMotion = shooter.m_20184_();
		m_20256_(m_20184_().m_82520_(shooterMotion.f_82479_, shooter.m_20096_() ? 0 : shooterMotion.f_82480_, shooterMotion.f_82481_));
	}

	/** Turns the entity to face along a motion: yaw from its horizontal part, pitch from its rise. */
	protected void faceMotion(Vec3 motion) {
		m_146922_((float) Math.toDegrees(Math.atan2(motion.f_82479_, motion.f_82481_)));
		m_146926_((float) Math.toDegrees(Math.atan2(motion.f_82480_, motion.m_165924_())));
	}

	// Tick and hits

	@Override
	public void m_8119_() {
		if (!leftOwner)
			leftOwner = checkLeftOwner();
		super.m_8119_();
	}

	/** Whether the owner's box is clear of this entity's path for the coming tick (grown by 1 on every side). */
	private boolean checkLeftOwner() {
		Entity owner = m_19749_();
		if (owner == null)
			return true;
		return !ProjectileUtil.boxOf(this).m_82369_(m_20184_()).m_82400_(1.0).m_82381_(ProjectileUtil.boxOf(owner));
	}

	/** What was struck goes to onHitEntity or onHitBlock. */
	protected void m_6532_(HitResult result) {
		// In Minecraft, m_8060_ lets the struck block react; this stub's m_8060_ is empty.
		if (result.m_6662_() == HitResult.Type.ENTITY)
			m_5790_((EntityHitResult) result);
		else if (result.m_6662_() == HitResult.Type.BLOCK)
			m_8060_((BlockHitResult) result);
	}

	/** This entity struck an entity; a plain projectile does nothing more. */
	protected void m_5790_(EntityHitResult result) {
	}

	/** This entity struck a block; a plain projectile does nothing more. */
	protected void m_8060_(BlockHitResult result) {
	}

	/**
	 * Whether this entity can strike target: a living entity that is alive, other than itself, and not its owner until it has left the
	 * owner's box.
	 */
	protected boolean m_5603_(Entity target) {
		// Minecraft can strike any pickable entity that is alive, not only living ones such as
		// boats or minecarts. It spares everything riding with the owner, while this stub spares
		// only the owner.
		if (target == this || !(target instanceof LivingEntity) || !target.m_6084_())
			return false;
		Entity owner = m_19749_();
		return owner == null || leftOwner || target != owner;
	}
}
