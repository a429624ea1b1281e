// Stand-in for Minecraft's RenderType, written for this mod: how a model is drawn (the kind of drawing and the texture); nothing is drawn,
// the type only names what would be.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	private final String name;
	private final ResourceLocation texture;

	private RenderType(String name, ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	/** An entity drawn see-through where its texture is. */
	public static RenderType m_110473_(ResourceLocation texture) {
		return new RenderType("entity_translucent", texture);
	}

	/** An entity drawn with holes where its texture is clear. */
	public static RenderType m_110452_(ResourceLocation texture) {
		return new RenderType("entity_cutout", texture);
	}

	/** An entity drawn with holes where its texture is clear, both faces of each part. */
	public static RenderType m_110458_(ResourceLocation texture) {
		return new RenderType("entity_cutout_no_cull", texture);
	}

	public String name() {
		return name;
	}

	/** The texture drawn with. */
	public ResourceLocation texture() {
		return texture;
	}

	/**
	 * A new instance on each call, unlike Minecraft's cached types, so equality goes by name and
	 * texture instead.
	 */
	@Override
	public boolean equals(Object other) {
		return other instanceof RenderType type && type.name.equals(name) && type.texture.equals(texture);
	}

	@Override
	public int hashCode() {
		return 31 * name.hashCode() + texture.hashCode();
	}

	@Override
	public String toString() {
		return name + "[" + texture + "]";
	}
}
