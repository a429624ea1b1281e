// Stand-in for Minecraft's MultiBufferSource, written for this mod: where a renderer's drawing goes, one buffer per render type; renderers
// only pass it on, and the stand-in draws nothing into it.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
