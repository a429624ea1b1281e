// Stand-in for Minecraft's LevelAccessor, written for this mod: the level type that procedures are handed (the stand-in's only level is Level).
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends BlockGetter {
	boolean m_5776_();

	default boolean isClientSide() {
		return m_5776_();
	}

	RegistryAccess m_9598_();

	default RegistryAccess registryAccess() {
		return m_9598_();
	}

	LevelData m_6106_();

	/** The block at a position; air where none was set. */
	BlockState m_8055_(BlockPos pos);

	/** Follows a ray through the blocks: the first block it strikes, or a miss at its end (see ClipContext). */
	default net.minecraft.world.phys.BlockHitResult m_45547_(ClipContext context) {
		return context.clip(this);
	}

	/** Puts a block at a position (flags: 1 tells the neighbours, 2 sends it to clients; see Level). */
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	/** Asks for a tick of the block at pos in delay ticks. */
	void m_186460_(BlockPos pos, net.minecraft.world.level.block.Block block, int delay);

	/** A particle that a client shows at a point, with its motion (see Level). */
	void m_7106_(net.minecraft.core.particles.ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);

	/** The height of a column's surface: one above its top block. */
	int m_6924_(Heightmap.Types type, int x, int z);

	/** A level event (a sound or effect that clients play, like 2001 for a block breaking); the stand-in draws nothing. */
	void m_46796_(int event, BlockPos pos, int data);

	/** The entities of a class whose box meets the given box and that pass the filter. */
	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

	default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		return m_6443_(type, box, filter);
	}

	/** The level's source of random numbers. */
	RandomSource m_213780_();

	/** How hard the game is at a position: the stand-in's worlds are on normal difficulty and keep no local difficulty, which is 1.5 there. */
	default DifficultyInstance m_6436_(BlockPos pos) {
		return new DifficultyInstance(1.5F);
	}
}
