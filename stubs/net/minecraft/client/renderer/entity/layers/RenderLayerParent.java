// Stand-in for Minecraft's RenderLayerParent, written for this mod: a renderer whose layers draw over its model (they read its model and
// texture).
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public interface RenderLayerParent<T extends Entity, M extends EntityModel<T>> {
	M m_7200_();

	ResourceLocation m_5478_(T entity);
}
