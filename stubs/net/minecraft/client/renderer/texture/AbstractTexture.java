// Stand-in for Minecraft's AbstractTexture, written for this mod: a texture by name; textures are art and are never loaded.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class AbstractTexture {
	private final ResourceLocation location;

	public AbstractTexture(ResourceLocation location) {
		this.location = location;
	}

	/** The name the texture was loaded from. */
	public ResourceLocation location() {
		return location;
	}
}
