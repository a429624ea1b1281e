/*
 * A passive wandering mob with no attack or target goals: it strolls, looks around and floats. A
 * right click runs LostSoulRightClickedOnEntityProcedure with the Plus and the clicking player.
 * Its ground spawns are gated by PlusSpawnProcedure.
 */
package alrorix.deephantom15.com.entity;

import alrorix.deephantom15.com.init.AlrorixModEntities;
import alrorix.deephantom15.com.procedures.LostSoulRightClickedOnEntityProcedure;
import alrorix.deephantom15.com.procedures.PlusSpawnProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;

/**
 * A Plus, a lost soul that wanders harmlessly; a shinigami's right click sends it on (a soul burial), and it spawns only where no
 * other Plus is near.
 */
public class PlusEntity extends PathfinderMob {
	public PlusEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AlrorixModEntities.PLUS.get(), world);
	}

	public PlusEntity(EntityType<PlusEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(3, new FloatGoal(this));
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The result is fixed before anything else runs: m_19078_ on the level's m_5776_ flag, so
		// the value depends on which side handles the click. The procedure cannot change the
		// returned result.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		// The inherited interaction still runs, but its result is dropped in favour of retval.
		super.m_6071_(sourceentity, hand);
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;
		Level world = this.m_9236_();
		LostSoulRightClickedOnEntityProcedure.execute(world, x, y, z, entity, sourceentity);
		return retval;
	}

	public static void init() {
		// Ground spawns at the MOTION_BLOCKING_NO_LEAVES height; PlusSpawnProcedure alone decides
		// from the integer block coordinates, and the type, reason and random arguments are not
		// passed on.
		SpawnPlacements.m_21754_(AlrorixModEntities.PLUS.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
			int x = pos.m_123341_();
			int y = pos.m_123342_();
			int z = pos.m_123343_();
			return PlusSpawnProcedure.execute(world, x, y, z);
		});
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Mob defaults with five values overridden; each m_22268_ call returns the same builder.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
