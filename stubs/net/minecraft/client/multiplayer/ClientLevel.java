// Stand-in for Minecraft's ClientLevel, written for this mod: the dimension the client's player is in, as the client sees it (its own blocks,
// entities and copy of the game rules).
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(ResourceKey<Level> dimension) {
		super(dimension, true);
	}
}
