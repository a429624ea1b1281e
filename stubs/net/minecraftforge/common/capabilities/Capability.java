// Stand-in for Forge's Capability, written for this mod: the key of one kind of data attached to game objects.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	private final String name;

	Capability(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
