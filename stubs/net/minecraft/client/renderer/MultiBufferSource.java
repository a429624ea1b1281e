// Stand-in for Minecraft's MultiBufferSource, written for this mod: where a renderer's drawing goes, one buffer per render type. The
// stand-in's buffer source (BufferSource) draws nothing: it counts the vertices sent to each render type's buffer during a frame.
package net.minecraft.client.renderer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	/** The buffer that draws with the render type. */
	VertexConsumer m_6299_(RenderType renderType);

	/** A buffer source that keeps, per render type asked for, how many vertices were sent to it. */
	class BufferSource implements MultiBufferSource {
		private final Map<RenderType, int[]> vertices = new LinkedHashMap<>();

		@Override
		public VertexConsumer m_6299_(RenderType renderType) {
			int[] count = vertices.computeIfAbsent(renderType, type -> new int[1]);
			return (x, y, z, red, green, blue, alpha, u, v, overlay, light, normalX, normalY, normalZ) -> count[0]++;
		}

		/** Ends the batch: what was sent so far is drawn (the stand-in draws nothing) and the counts start again. */
		public void m_109911_() {
			vertices.clear();
		}

		/** The render types asked for since the batch began, with the vertices each received. */
		public Map<RenderType, Integer> vertexCounts() {
			Map<RenderType, Integer> counts = new LinkedHashMap<>();
			vertices.forEach((type, count) -> counts.put(type, count[0]));
			return Collections.unmodifiableMap(counts);
		}
	}
}
