// Stand-in for Minecraft's BlockEntityRenderDispatcher, written for this mod: holds the renderer of each block entity type (made when the
// client loads its resources, from BlockEntityRenderers) and draws a block entity through it, placed relative to the camera, fully lit.
package net.minecraft.client.renderer.blockentity;

import java.util.Map;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.phys.Vec3;

public class BlockEntityRenderDispatcher {
	private Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = Map.of();
	/** Where the camera is: the client player's eyes. */
	private Vec3 camera = Vec3.f_82478_;

	/** The client's resources were (re)loaded: a new renderer for each block entity type, made from its provider. */
	public void m_6213_(ResourceManager resourceManager) {
		renderers = BlockEntityRenderers.m_173598_(new BlockEntityRendererProvider.Context());
	}

	/** Puts the camera at a point (the client player's eyes, each frame). */
	public void prepare(Vec3 position) {
		camera = position;
	}

	/** The renderer of the block entity's type, or null for a type with none. */
	@Nullable
	@SuppressWarnings("unchecked")
	public <E extends BlockEntity> BlockEntityRenderer<E> m_112265_(E blockEntity) {
		return (BlockEntityRenderer<E>) renderers.get(blockEntity.m_58903_());
	}

	/** Draws the block entity through its renderer, if it has one. A renderer that fails fails the frame, naming the block entity, as the game's crash report does. */
	public <E extends BlockEntity> void m_112267_(E blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffers) {
		BlockEntityRenderer<E> renderer = m_112265_(blockEntity);
		BlockPos pos = blockEntity.m_58899_();
		double x = pos.m_123341_() - camera.f_82479_, y = pos.m_123342_() - camera.f_82480_, z = pos.m_123343_() - camera.f_82481_;
		if (renderer == null)
			return;
		poseStack.m_85836_();
		try {
			poseStack.m_252880_((float) x, (float) y, (float) z);
			// Always full light, unlike Minecraft, which passes the light at the block entity's
			// position.
			renderer.m_6922_(blockEntity, partialTick, poseStack, buffers, LightTexture.f_173040_, OverlayTexture.f_118083_);
		} catch (RuntimeException e) {
			throw new IllegalStateException("Rendering Block Entity: " + blockEntity.m_58903_() + " at " + pos + " with " + renderer.getClass().getName(), e);
		} finally {
			poseStack.m_85849_();
		}
	}
}
