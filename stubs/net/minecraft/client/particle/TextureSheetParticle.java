// Stand-in for Minecraft's TextureSheetParticle, written for this mod: a particle drawn as one square of a given size with a sprite of the
// particle atlas; it keeps the sprite it was given (the stand-in draws nothing).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends Particle {
	/** The size of its square. */
	protected float f_107663_;
	protected TextureAtlasSprite f_108321_;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
		this.f_107663_ = 0.1F * (f_107223_.m_188501_() * 0.5F + 0.5F) * 2.0F;
	}

	/** Sets the sprite it shows. */
	protected void m_108337_(TextureAtlasSprite sprite) {
		this.f_108321_ = sprite;
	}

	/** Shows one sprite of the set, picked at random. */
	public void m_108335_(SpriteSet sprites) {
		m_108337_(sprites.m_213979_(f_107223_));
	}

	/** Shows the sprite of the set for its age out of its lifetime. */
	public void m_108339_(SpriteSet sprites) {
		if (!f_107220_)
			m_108337_(sprites.m_5819_(f_107224_, f_107225_));
	}

	public TextureAtlasSprite sprite() {
		return f_108321_;
	}

	public float quadSize() {
		return f_107663_;
	}
}
