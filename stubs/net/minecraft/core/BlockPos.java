// Stand-in for Minecraft's BlockPos, written for this mod: the position of one block, in whole numbers.
package net.minecraft.core;

import net.minecraft.util.Mth;

public class BlockPos extends Vec3i {
	public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	/** The block that contains a point: each coordinate rounded down. */
	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z));
	}

	public static BlockPos containing(double x, double y, double z) {
		return m_274561_(x, y, z);
	}

	/** The next block on a side. */
	public BlockPos m_121945_(Direction direction) {
		int x = m_123341_(), y = m_123342_(), z = m_123343_();
		return switch (direction) {
			case DOWN -> new BlockPos(x, y - 1, z);
			case UP -> new BlockPos(x, y + 1, z);
			case NORTH -> new BlockPos(x, y, z - 1);
			case SOUTH -> new BlockPos(x, y, z + 1);
			case WEST -> new BlockPos(x - 1, y, z);
			case EAST -> new BlockPos(x + 1, y, z);
		};
	}

	public BlockPos relative(Direction direction) {
		return m_121945_(direction);
	}
}
