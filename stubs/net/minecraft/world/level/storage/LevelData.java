// Stand-in for Minecraft's LevelData, written for this mod: what a level knows of its world; here, the world's game rules.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public interface LevelData {
	GameRules m_5470_();
}
