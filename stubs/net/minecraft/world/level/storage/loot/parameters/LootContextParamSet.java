// Stand-in for Minecraft's LootContextParamSet, written for this mod: the kind of roll (entity, chest...).
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSet {
	LootContextParamSet() {
	}
}
