// Stand-in for Minecraft's ItemInHandRenderer, written for this mod: what draws the items held in the hands (in first person, and in an
// entity's hand), through the item renderer.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.entity.ItemRenderer;

public class ItemInHandRenderer {
	private final ItemRenderer itemRenderer;

	public ItemInHandRenderer(ItemRenderer itemRenderer) {
		this.itemRenderer = itemRenderer;
	}

	public ItemRenderer itemRenderer() {
		return itemRenderer;
	}
}
