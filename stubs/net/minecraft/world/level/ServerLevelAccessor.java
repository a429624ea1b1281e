// Stand-in for Minecraft's ServerLevelAccessor, written for this mod: a level accessor on the server side.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends LevelAccessor {
	ServerLevel m_6018_();
}
