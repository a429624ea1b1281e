// Stand-in for Minecraft's ClientLevel, written for this mod: the dimension the client's player is in, as the client sees it (its own blocks,
// entities and copy of the game rules).
package net.minecraft.client.multiplayer;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(ResourceKey<Level> dimension) {
		super(dimension, true);
	}

	/**
	 * Takes in the blocks of the server's level of its dimension, as the game's chunk and block update packets bring them: each block that
	 * differs is set here, and an entity block makes its block entity on this side too.
	 */
	public void takeBlocks(Level server) {
		if (server.m_46472_() != m_46472_())
			return;
		Set<BlockPos> positions = new HashSet<>(blockPositions());
		positions.addAll(server.blockPositions());
		for (BlockPos pos : positions)
			if (m_8055_(pos) != server.m_8055_(pos))
				m_7731_(pos, server.m_8055_(pos), 0);
	}
}
