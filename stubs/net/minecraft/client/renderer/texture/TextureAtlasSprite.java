// Stand-in for Minecraft's TextureAtlasSprite, written for this mod: one picture of a texture atlas, known by its texture's name (art is
// never loaded).
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
	private final ResourceLocation name;

	public TextureAtlasSprite(ResourceLocation name) {
		this.name = name;
	}

	/** The name of the texture it shows. */
	public ResourceLocation name() {
		return name;
	}

	@Override
	public String toString() {
		return "TextureAtlasSprite[" + name + "]";
	}
}
