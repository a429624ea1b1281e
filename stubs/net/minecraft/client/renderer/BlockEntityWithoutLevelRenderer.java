// Stand-in for Minecraft's BlockEntityWithoutLevelRenderer, written for this mod: the renderer of an item drawn like a block entity (an item
// whose client extensions give it a custom renderer, such as a GeckoLib item renderer).
package net.minecraft.client.renderer;

public class BlockEntityWithoutLevelRenderer {
	public BlockEntityWithoutLevelRenderer() {
	}
}
