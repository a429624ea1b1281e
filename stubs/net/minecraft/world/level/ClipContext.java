// Stand-in for Minecraft's ClipContext, written for this mod: a ray between two points for a level to follow (Level.m_45547_); every
// non-air block counts as a full cube for each kind of block shape, and the stand-in's levels hold no fluids.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
	private final Vec3 from;
	private final Vec3 to;
	private final Block block;
	private final Fluid fluid;
	@Nullable
	private final Entity entity;

	/**
	 * The entity is kept but never read here; the game builds a collision context from it, which
	 * can change block shapes.
	 */
	public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, @Nullable Entity entity) {
		this.from = from;
		this.to = to;
		this.block = block;
		this.fluid = fluid;
		this.entity = entity;
	}

	public Vec3 m_45702_() {
		return from;
	}

	public Vec3 m_45693_() {
		return to;
	}

	/**
	 * Follows the ray through the level block by block: the first non-air block it enters is struck, on the face it entered through (the
	 * block it starts in is struck from inside); with none, a miss at the ray's end.
	 */
	public BlockHitResult clip(LevelAccessor level) {
		double dx = to.f_82479_ - from.f_82479_, dy = to.f_82480_ - from.f_82480_, dz = to.f_82481_ - from.f_82481_;
		int x = (int) Math.floor(from.f_82479_), y = (int) Math.floor(from.f_82480_), z = (int) Math.floor(from.f_82481_);
		Direction facing = dominant(-dx, -dy, -dz);
		BlockPos start = new BlockPos(x, y, z);
		if (!level.m_8055_(start).m_60795_())
			return new BlockHitResult(from, facing, start, true);
		int stepX = (int) Math.signum(dx), stepY = (int) Math.signum(dy), stepZ = (int) Math.signum(dz);
		// The fraction of the ray at which it crosses the next block boundary on each axis, and how far one block is along it.
		double nextX = boundary(from.f_82479_, dx, x), nextY = boundary(from.f_82480_, dy, y), nextZ = boundary(from.f_82481_, dz, z);
		double stepTX = stepX == 0 ? Double.MAX_VALUE : Math.abs(1 / dx), stepTY = stepY == 0 ? Double.MAX_VALUE : Math.abs(1 / dy),
				stepTZ = stepZ == 0 ? Double.MAX_VALUE : Math.abs(1 / dz);
		while (true) {
			double t;
			Direction face;
			if (nextX <= nextY && nextX <= nextZ) {
				t = nextX;
				x += stepX;
				nextX += stepTX;
				face = stepX > 0 ? Direction.WEST : Direction.EAST;
			} else if (nextY <= nextZ) {
				t = nextY;
				y += stepY;
				nextY += stepTY;
				face = stepY > 0 ? Direction.DOWN : Direction.UP;
			} else {
				t = nextZ;
				z += stepZ;
				nextZ += stepTZ;
				face = stepZ > 0 ? Direction.NORTH : Direction.SOUTH;
			}
			if (t > 1)
				break;
			BlockPos pos = new BlockPos(x, y, z);
			if (!level.m_8055_(pos).m_60795_())
				return new BlockHitResult(new Vec3(from.f_82479_ + dx * t, from.f_82480_ + dy * t, from.f_82481_ + dz * t), face, pos, false);
		}
		// The miss faces along the ray here; the game's miss faces back toward the ray's start.
		return BlockHitResult.m_82426_(to, dominant(dx, dy, dz), BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
	}

	/** The fraction of the ray at which it first leaves block coordinate cell along one axis; never, for no motion along it. */
	private static double boundary(double start, double delta, int cell) {
		if (delta > 0)
			return (cell + 1 - start) / delta;
		if (delta < 0)
			return (cell - start) / delta;
		return Double.MAX_VALUE;
	}

	/** The direction closest to a vector. */
	private static Direction dominant(double x, double y, double z) {
		double ax = Math.abs(x), ay = Math.abs(y), az = Math.abs(z);
		if (ax >= ay && ax >= az)
			return x >= 0 ? Direction.EAST : Direction.WEST;
		if (ay >= az)
			return y >= 0 ? Direction.UP : Direction.DOWN;
		return z >= 0 ? Direction.SOUTH : Direction.NORTH;
	}

	/** Which shape of a block stops the ray. */
	public enum Block {
		COLLIDER, OUTLINE, VISUAL, FALLDAMAGE_RESETTING
	}

	/** Which fluids stop the ray. */
	public enum Fluid {
		NONE, SOURCE_ONLY, ANY, WATER
	}
}
