// Stand-in for Minecraft's BlockHitResult, written for this mod: a block struck (its position and the face that was entered, at a point), or a
// miss, which still names the block position where the ray ended.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
	private final Direction f_82410_;
	private final BlockPos f_82411_;
	private final boolean f_82412_;
	private final boolean f_82413_;

	public BlockHitResult(Vec3 location, Direction direction, BlockPos pos, boolean inside) {
		this(false, location, direction, pos, inside);
	}

	private BlockHitResult(boolean miss, Vec3 location, Direction direction, BlockPos pos, boolean inside) {
		super(location);
		this.f_82412_ = miss;
		this.f_82410_ = direction;
		this.f_82411_ = pos;
		this.f_82413_ = inside;
	}

	/** Nothing was struck: the ray ended at location, in the block at pos. */
	public static BlockHitResult m_82426_(Vec3 location, Direction direction, BlockPos pos) {
		return new BlockHitResult(true, location, direction, pos, false);
	}

	public BlockPos m_82425_() {
		return f_82411_;
	}

	public BlockPos getBlockPos() {
		return m_82425_();
	}

	/** The face of the block that was struck. */
	public Direction m_82434_() {
		return f_82410_;
	}

	public Direction getDirection() {
		return m_82434_();
	}

	/** Whether the ray started inside the block. */
	public boolean m_82436_() {
		return f_82413_;
	}

	@Override
	public Type m_6662_() {
		return f_82412_ ? Type.MISS : Type.BLOCK;
	}
}
