// Stand-in for Minecraft's ItemRenderer, written for this mod: draws an item stack. An item whose client extensions give a custom renderer
// (a GeckoLib item renderer) is drawn through it; any other is drawn from its plain model, which is art and never loaded: its texture's
// buffer is only asked for. It counts the stacks it drew.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ItemRenderer {
	private int drawn;

	/** Draws the stack (nothing for an empty one). */
	public void renderStatic(ItemStack stack, PoseStack poseStack, MultiBufferSource buffers, int packedLight, int packedOverlay) {
		if (stack.m_41619_())
			return;
		drawn++;
		BlockEntityWithoutLevelRenderer custom = IClientItemExtensions.of(stack).getCustomRenderer();
		if (custom instanceof GeoItemRenderer<?> geo) {
			// Pose, light and overlay are not passed on here; the game's item renderer hands all
			// of them to the custom renderer.
			geo.renderByItem(stack, buffers, 0.0F);
			return;
		}
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
		if (id != null)
			buffers.m_6299_(RenderType.m_110458_(new ResourceLocation(id.m_135827_(), "textures/item/" + id.m_135815_() + ".png")));
	}

	/** How many stacks this renderer drew. */
	public int drawn() {
		return drawn;
	}
}
