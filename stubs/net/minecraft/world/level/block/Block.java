// Stand-in for Minecraft's Block, written for this mod: one kind of block, with its one state (the stand-in's blocks have no properties).
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	/** Every block state, by its id: the number that a level event carries for a block. */
	private static final List<BlockState> STATES_BY_ID = new ArrayList<>();
	private final BlockState defaultState;

	public Block() {
		this.defaultState = new BlockState(this);
		STATES_BY_ID.add(defaultState);
	}

	public final BlockState m_49966_() {
		return defaultState;
	}

	/** The id of a block state. */
	public static int m_49956_(BlockState state) {
		int id = STATES_BY_ID.indexOf(state);
		return id < 0 ? 0 : id;
	}

	@Override
	public String toString() {
		return "Block{" + Blocks.idOf(this) + "}";
	}
}
