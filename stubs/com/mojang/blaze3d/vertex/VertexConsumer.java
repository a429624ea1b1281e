// Stand-in for Minecraft's VertexConsumer, written for this mod: where a model's vertices go when it is drawn (one buffer of a render type).
// The stand-in's buffers draw nothing; they count what reaches them.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	/** One vertex: position, colour, texture coordinates, overlay and light, normal. */
	void m_5954_(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int overlay, int light, float normalX,
			float normalY, float normalZ);
}
