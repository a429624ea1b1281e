// Stand-in for Minecraft's InventoryScreen, written for this mod: what the mod uses of it, drawing an entity's model in a screen (as the
// inventory draws the player), which is recorded by GuiGraphics.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
	/** Draws the entity standing at (x, y) at a scale, turned by the two angles. */
	public static void renderEntityInInventoryFollowsAngle(GuiGraphics guiGraphics, int x, int y, int scale, float angleXComponent, float angleYComponent,
			LivingEntity entity) {
		// The two angles are ignored here, while the game turns the model by them.
		guiGraphics.drawEntity(entity, x, y, scale);
	}
}
