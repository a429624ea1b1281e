// Stand-in for Minecraft's SpriteSet, written for this mod: the sprites a particle type's particle JSON lists, which particles of that type
// show.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
	/** The sprite for a frame out of a number of frames (an age out of a lifetime): the first at 0, the last at the end. */
	TextureAtlasSprite m_5819_(int age, int lifetime);

	/** One of the sprites, at random. */
	TextureAtlasSprite m_213979_(RandomSource random);
}
