// Stand-in for Minecraft's BlockEntityRendererProvider, written for this mod: makes the renderer of a block entity type when the client loads
// its resources.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
	BlockEntityRenderer<T> m_173570_(BlockEntityRendererProvider.Context context);

	/** What a provider is given to make its renderer with; the mod's provider takes nothing from it. */
	class Context {
	}
}
