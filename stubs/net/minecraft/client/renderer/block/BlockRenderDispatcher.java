// Stand-in for Minecraft's BlockRenderDispatcher, written for this mod: what draws blocks on the client (art is never loaded, so it draws
// nothing); it holds the client's model manager, which renderers reach through it.
package net.minecraft.client.renderer.block;

import net.minecraft.client.resources.model.ModelManager;

public class BlockRenderDispatcher {
	private final ModelManager modelManager;

	public BlockRenderDispatcher(ModelManager modelManager) {
		this.modelManager = modelManager;
	}

	/** The model manager the block models come from. */
	public ModelManager modelManager() {
		return modelManager;
	}
}
