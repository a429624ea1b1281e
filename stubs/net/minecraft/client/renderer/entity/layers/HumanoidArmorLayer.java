// Stand-in for Minecraft's HumanoidArmorLayer, written for this mod: draws the armor a humanoid wears, each piece on the inner (leggings) or
// outer armor model posed like the body. As Forge does, the piece's client extensions may give another model to draw it with: a GeckoLib
// armor piece gives its GeoArmorRenderer, prepared for who wears it in which slot, and that draws it. The frame notes each piece drawn.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M> {
	private final A innerModel;
	private final A outerModel;

	/**
	 * The model manager is ignored here; the game takes the armor trim atlas from it.
	 */
	public HumanoidArmorLayer(RenderLayerParent<T, M> renderer, A innerModel, A outerModel, ModelManager modelManager) {
		super(renderer);
		this.innerModel = innerModel;
		this.outerModel = outerModel;
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffers, int packedLight, T entity, float limbSwing, float limbSwingAmount,
			float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
		renderArmorPiece(poseStack, buffers, entity, EquipmentSlot.CHEST, packedLight, outerModel);
		renderArmorPiece(poseStack, buffers, entity, EquipmentSlot.LEGS, packedLight, innerModel);
		renderArmorPiece(poseStack, buffers, entity, EquipmentSlot.FEET, packedLight, outerModel);
		renderArmorPiece(poseStack, buffers, entity, EquipmentSlot.HEAD, packedLight, outerModel);
	}

	/** Draws the piece worn in the slot, if it is armor for that slot. */
	private void renderArmorPiece(PoseStack poseStack, MultiBufferSource buffers, T entity, EquipmentSlot slot, int packedLight, A model) {
		ItemStack stack = entity.m_6844_(slot);
		if (!(stack.m_41720_() instanceof ArmorItem armor) || armor.m_40402_() != slot)
			return;
		m_117386_().m_102872_(model);
		model.m_8009_(false);
		switch (slot) {
			case HEAD -> {
				model.f_102808_.f_104207_ = true;
				model.f_102809_.f_104207_ = true;
			}
			case CHEST -> {
				model.f_102810_.f_104207_ = true;
				model.f_102811_.f_104207_ = true;
				model.f_102812_.f_104207_ = true;
			}
			case LEGS -> {
				model.f_102810_.f_104207_ = true;
				model.f_102813_.f_104207_ = true;
				model.f_102814_.f_104207_ = true;
			}
			case FEET -> {
				model.f_102813_.f_104207_ = true;
				model.f_102814_.f_104207_ = true;
			}
			default -> {
			}
		}
		HumanoidModel<?> drawn = IClientItemExtensions.of(stack).getHumanoidArmorModel(entity, stack, slot, model);
		// Drawn untinted, with no dyed overlay layer, trim or enchantment glint, which the game
		// adds.
		drawn.m_7695_(poseStack, buffers.m_6299_(RenderType.m_110458_(armorTexture(armor, slot))), packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F,
				1.0F, 1.0F);
		Minecraft.m_91087_().levelRenderer().armorDrawn(entity, slot, stack, drawn);
	}

	/** The armor texture of the piece: its material's, layer 2 for leggings and layer 1 for the others. */
	private static ResourceLocation armorTexture(ArmorItem armor, EquipmentSlot slot) {
		String name = armor.m_40401_().m_6082_();
		String namespace = "minecraft";
		int colon = name.indexOf(':');
		if (colon >= 0) {
			namespace = name.substring(0, colon);
			name = name.substring(colon + 1);
		}
		// Forge lets the item pick its own texture; this stub always builds it from the material's
		// name.
		return new ResourceLocation(namespace, "textures/models/armor/" + name + "_layer_" + (slot == EquipmentSlot.LEGS ? 2 : 1) + ".png");
	}
}
