// Stand-in for Minecraft's LevelAccessor, written for this mod: the level type that procedures are handed.
package net.minecraft.world.level;

public interface LevelAccessor {
	boolean m_5776_();
}
