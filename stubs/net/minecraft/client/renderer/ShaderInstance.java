// Stand-in for Minecraft's ShaderInstance, written for this mod: a shader program, known by its name; shaders are art and are never loaded.
package net.minecraft.client.renderer;

public class ShaderInstance {
	private final String name;

	public ShaderInstance(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
