// Stand-in for Minecraft's AbstractArrow, written for this mod: a projectile that flies as an arrow does: each tick it follows its motion,
// striking the first entity (by its box) or non-air block in its way, then slows by 1% and falls by 0.05 unless it has no gravity. An entity
// struck takes its speed times its base damage (as arrow damage from its owner) and the arrow is gone; a block struck holds it in the ground.
package net.minecraft.world.entity.projectile;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	/** Below this height an entity has fallen out of the world and is gone. */
	private static final double BELOW_WORLD = -128;
	/** Whether the arrow is stuck in a block. */
	public boolean f_36703_;
	/** Ticks spent stuck in a block. */
	protected int f_36704_;
	/** Who may pick the arrow up from the ground. */
	public Pickup f_36705_ = Pickup.DISALLOWED;
	@Nullable
	private BlockState lastState;
	private int life;
	private double baseDamage = 2.0;
	private int knockback;
	private boolean critArrow;
	private byte pierceLevel;
	/** The entities a piercing arrow has gone through. */
	@Nullable
	private Set<Integer> piercedEntities;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	/** An arrow at the shooter's eyes (0.1 lower), owned by it; a player's arrow may be picked up. */
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
		m_5602_(shooter);
		if (shooter instanceof Player)
			f_36705_ = Pickup.ALLOWED;
	}

	// Settings

	public void m_36781_(double damage) {
		baseDamage = damage;
	}

	public void setBaseDamage(double damage) {
		m_36781_(damage);
	}

	public double m_36789_() {
		return baseDamage;
	}

	/** How hard an entity struck is pushed away (by 0.6 blocks per tick per level). */
	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	public void setKnockback(int knockback) {
		m_36735_(knockback);
	}

	public void m_36762_(boolean critArrow) {
		this.critArrow = critArrow;
	}

	public void setCritArrow(boolean critArrow) {
		m_36762_(critArrow);
	}

	public boolean m_36792_() {
		return critArrow;
	}

	/** How many entities the arrow goes through before it stops at one. */
	public void m_36767_(byte pierceLevel) {
		this.pierceLevel = pierceLevel;
	}

	public byte m_36796_() {
		return pierceLevel;
	}

	/** The item a player picks up from the arrow. */
	protected abstract ItemStack m_7941_();

	// Tick

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_213877_())
			return;
		// Fixed at -128 here, while Minecraft removes an entity 64 blocks below its level's lowest
		// build height.
		if (m_20186_() < BELOW_WORLD) {
			m_146870_();
			return;
		}
		Level level = m_9236_();
		Vec3 motion = m_20184_();
		BlockState inside = level.m_8055_(m_20183_());
		// Any block that is not air counts as stuck here, and shouldFall works the same way;
		// Minecraft only uses the block's collision shape.
		if (!inside.m_60795_())
			f_36703_ = true;
		if (f_36703_) {
			if (lastState != inside && shouldFall()) {
				// The block it was stuck in is gone: it falls from there.
				f_36703_ = false;
				m_20256_(motion.m_82542_(random.m_188501_() * 0.2F, random.m_188501_() * 0.2F, random.m_188501_() * 0.2F));
				life = 0;
			} else {
				f_36704_++;
				// Stuck arrows go after a minute.
				if (!level.m_5776_() && ++life >= 1200)
					m_146870_();
				return;
			}
		}
		f_36704_ = 0;
		Vec3 from = m_20182_();
		Vec3 to = from.m_82549_(motion);
		HitResult hit = level.m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
		if (hit.m_6662_() != HitResult.Type.MISS)
			to = hit.m_82450_();
		while (!m_213877_()) {
			EntityHitResult entityHit = findHitEntity(from, to);
			if (entityHit != null)
				hit = entityHit;
			if (hit != null && hit.m_6662_() != HitResult.Type.MISS)
				m_6532_(hit);
			if (entityHit == null || pierceLevel <= 0)
				break;
			hit = null;
		}
		motion = m_20184_();
		double x = m_20185_() + motion.f_82479_, y = m_20186_() + motion.f_82480_, z = m_20189_() + motion.f_82481_;
		faceMotion(motion);
		// Minecraft slows an arrow in water to 0.6 per tick, but this stub always uses 0.99.
		motion = motion.m_82490_(0.99);
		if (!m_20068_())
			motion = motion.m_82520_(0, -0.05, 0);
		m_20256_(motion);
		m_6034_(x, y, z);
	}

	/** The entity struck between two points, if any (one the arrow has already pierced does not count). */
	@Nullable
	protected EntityHitResult findHitEntity(Vec3 from, Vec3 to) {
		return ProjectileUtil.m_37304_(m_9236_(), this, from, to, ProjectileUtil.boxOf(this).m_82369_(m_20184_()).m_82400_(1.0), this::m_5603_);
	}

	@Override
	protected boolean m_5603_(Entity target) {
		return super.m_5603_(target) && (piercedEntities == null || !piercedEntities.contains(target.m_19879_()));
	}

	// Hits

	/**
	 * The entity takes ceil(speed x base damage) as arrow damage (more at random for a critical arrow) from the owner, or from the arrow when
	 * it has none; a living one is knocked back. Then the arrow is gone, unless it pierces. An entity that takes no damage sends the arrow back.
	 */
	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		Entity target = result.m_82443_();
		int damage = (int) Math.ceil(Math.max(0, Math.min(m_20184_().m_82553_() * baseDamage, Integer.MAX_VALUE)));
		if (pierceLevel > 0) {
			if (piercedEntities == null)
				piercedEntities = new HashSet<>();
			if (piercedEntities.size() >= pierceLevel + 1) {
				m_146870_();
				return;
			}
			piercedEntities.add(target.m_19879_());
		}
		if (critArrow)
			damage = (int) Math.min((long) random.m_188503_(damage / 2 + 2) + damage, Integer.MAX_VALUE);
		Entity owner = m_19749_();
		DamageSource source = new DamageSource(m_9236_().m_9598_().m_175515_(Registries.f_268580_)
				.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", "arrow"))), this, owner == null ? this : owner);
		int fireTicks = target.m_20094_();
		// Minecraft does not set an Enderman on fire here, but this stub does.
		if (m_6060_())
			target.m_20254_(5);
		if (target.m_6469_(source, damage)) {
			if (target instanceof LivingEntity living) {
				if (knockback > 0) {
					double resistance = Math.max(0, 1 - living.m_21133_(Attributes.f_22278_));
					Vec3 push = m_20184_().m_82542_(1, 0, 1).m_82541_().m_82490_(knockback * 0.6 * resistance);
					if (push.m_82556_() > 0)
						living.m_20256_(living.m_20184_().m_82520_(push.f_82479_, 0.1, push.f_82481_));
				}
				m_7761_(living);
			}
			if (pierceLevel <= 0)
				m_146870_();
		} else {
			target.m_7311_(fireTicks);
			m_20256_(m_20184_().m_82490_(-0.1));
			m_146922_(m_146908_() + 180);
			f_19859_ += 180;
			// Before removing the arrow, Minecraft drops its pickup item when pickup is allowed;
			// this stub only removes it.
			if (!m_9236_().m_5776_() && m_20184_().m_82556_() < 1.0E-7)
				m_146870_();
		}
	}

	/** What else an arrow does to a living entity it hurt; a plain arrow does nothing. */
	protected void m_7761_(LivingEntity target) {
	}

	/** The arrow stops at the point where it struck the block, 0.05 short of it, and stays in the ground. */
	@Override
	protected void m_8060_(BlockHitResult result) {
		lastState = m_9236_().m_8055_(result.m_82425_());
		super.m_8060_(result);
		Vec3 toHit = result.m_82450_().m_82492_(m_20185_(), m_20186_(), m_20189_());
		m_20256_(toHit);
		Vec3 back = toHit.m_82541_().m_82490_(0.05);
		m_6034_(m_20185_() - back.f_82479_, m_20186_() - back.f_82480_, m_20189_() - back.f_82481_);
		f_36703_ = true;
		critArrow = false;
		pierceLevel = 0;
		piercedEntities = null;
	}

	/** Whether no block touches the arrow any more (within 0.06 of its position): a stuck arrow then falls. */
	private boolean shouldFall() {
		for (int corner = 0; corner < 8; corner++) {
			double x = m_20185_() + ((corner & 1) == 0 ? -0.06 : 0.06), y = m_20186_() + ((corner & 2) == 0 ? -0.06 : 0.06),
					z = m_20189_() + ((corner & 4) == 0 ? -0.06 : 0.06);
			if (!m_9236_().m_8055_(BlockPos.m_274561_(x, y, z)).m_60795_())
				return false;
		}
		return true;
	}

	/** Who may pick up an arrow from the ground. */
	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
