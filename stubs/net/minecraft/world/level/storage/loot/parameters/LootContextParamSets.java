// Stand-in for Minecraft's LootContextParamSets, written for this mod.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
	/** The roll of an entity's drops. */
	public static final LootContextParamSet f_81410_ = new LootContextParamSet();
	/** The roll of a broken block's drops. */
	public static final LootContextParamSet BLOCK = new LootContextParamSet();
}
