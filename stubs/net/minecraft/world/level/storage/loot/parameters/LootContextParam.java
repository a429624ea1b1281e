// Stand-in for Minecraft's LootContextParam, written for this mod: one named value a loot roll can be given.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParam<T> {
	private final String name;

	LootContextParam(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
