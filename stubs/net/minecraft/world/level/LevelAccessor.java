// Stand-in for Minecraft's LevelAccessor, written for this mod: the level type that procedures are handed (the stand-in's only level is Level).
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor {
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

	/** Puts a block at a position (flags: which updates to send; the stand-in sends none). */
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	/** The height of a column's surface: one above its top block. */
	int m_6924_(Heightmap.Types type, int x, int z);

	/** A level event (a sound or effect that clients play, like 2001 for a block breaking); the stand-in draws nothing. */
	void m_46796_(int event, BlockPos pos, int data);

	/** The entities of a class whose box meets the given box and that pass the filter. */
	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

	default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		return m_6443_(type, box, filter);
	}
}
