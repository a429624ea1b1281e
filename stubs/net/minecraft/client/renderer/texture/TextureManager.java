// Stand-in for Minecraft's TextureManager, written for this mod: the client's textures by name, each loaded (by name only) on first use.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class TextureManager {
	private final Map<ResourceLocation, AbstractTexture> textures = new HashMap<>();

	public AbstractTexture m_174784_(ResourceLocation location) {
		return m_118506_(location);
	}

	public AbstractTexture m_118506_(ResourceLocation location) {
		return textures.computeIfAbsent(location, AbstractTexture::new);
	}

	public void m_118495_(ResourceLocation location, AbstractTexture texture) {
		textures.put(location, texture);
	}
}
