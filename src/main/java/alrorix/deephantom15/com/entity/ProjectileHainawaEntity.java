package alrorix.deephantom15.com.entity;

import alrorix.deephantom15.com.init.AlrorixModEntities;
import alrorix.deephantom15.com.procedures.HainawaFlyingTickProcedure;
import alrorix.deephantom15.com.procedures.ProjectileHitProcedure;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The Hainawa binding rope: flies straight in its own particle trail and is gone shortly after it
 * strikes.
 */
public class ProjectileHainawaEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Built on the client from the spawn packet; the packet's contents are not read, so the type
	 * always comes from the registry.
	 */
	public ProjectileHainawaEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(AlrorixModEntities.PROJECTILE_HAINAWA.get(), world);
	}

	public ProjectileHainawaEntity(EntityType<? extends ProjectileHainawaEntity> type, Level world) {
		super(type, world);
	}

	public ProjectileHainawaEntity(EntityType<? extends ProjectileHainawaEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public ProjectileHainawaEntity(EntityType<? extends ProjectileHainawaEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	/**
	 * Nothing: the projectile is seen only by its particles or its own model.
	 */
	@Override
	public ItemStack m_7846_() {
		return ItemStack.f_41583_;
	}

	/**
	 * The stack given back on pickup is the same empty stack returned above.
	 */
	@Override
	protected ItemStack m_7941_() {
		return m_7846_();
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// Entity and block hits end the same way. This runs after the parent's damage and
		// knockback, and the struck entity is not passed on.
		ProjectileHitProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		ProjectileHitProcedure.execute(this.m_9236_(), this);
	}

	/**
	 * The parent tick moves the projectile first, so the trail is drawn at the new spot. It still
	 * runs on the tick it lands, before removal.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		HainawaFlyingTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		// A projectile that has stuck in a block is done.
		if (this.f_36703_)
			this.m_146870_();
	}

	public static ProjectileHainawaEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		// Full draw, 5 damage, 5 knockback.
		return shoot(world, entity, source, 1f, 5, 5);
	}

	/**
	 * Shoots one as a drawn bow does, pullingPower (0 to 1) being how far it was drawn.
	 */
	public static ProjectileHainawaEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		return shoot(world, entity, source, pullingPower * 1f, 5, 5);
	}

	/**
	 * Shoots one from the entity's eyes the way it looks, at twice power blocks per tick.
	 */
	public static ProjectileHainawaEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		ProjectileHainawaEntity entityarrow = new ProjectileHainawaEntity(AlrorixModEntities.PROJECTILE_HAINAWA.get(), entity, world);
		// Speed is power * 2, so 2 at full draw. Spread is zero, so the rope follows the look
		// vector exactly.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		// Pitch = 1 / (r * 0.5 + 1) + power / 2, with r in [0, 1). At power 1 it falls between
		// about 1.17 and 1.5. A null player lets every nearby client hear it.
		world.m_5594_(null, entity.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, 1, 1f / (random.m_188501_() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Shoots one from the entity at the target, aimed a little high for the drop, with some spread.
	 */
	public static ProjectileHainawaEntity shoot(LivingEntity entity, LivingEntity target) {
		ProjectileHainawaEntity entityarrow = new ProjectileHainawaEntity(AlrorixModEntities.PROJECTILE_HAINAWA.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// dy is the target's eye height less 1.1, taken from the projectile's own height. The lift
		// grows with horizontal distance: a target 10 blocks away adds 2 blocks. Speed 2, spread
		// 12.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1f * 2, 12.0F);
		entityarrow.m_36781_(5);
		entityarrow.m_36735_(5);
		entityarrow.m_36762_(false);
		entity.m_9236_().m_7967_(entityarrow);
		// Pitch falls between about 0.67 and 1. It comes from a fresh random source, since none is
		// passed in.
		entity.m_9236_().m_5594_(null, entity.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, 1, 1f / (RandomSource.m_216327_().m_188501_() * 0.5f + 1));
		return entityarrow;
	}
}
