// Stand-in for Minecraft's LevelRenderer, written for this mod: the world part of a client frame. Each entity of the client level within 64
// blocks of the camera (the client player's eyes) is drawn through its renderer, the client player included, as seen from behind; the
// world is lit fully. The frame's buffers draw nothing but count what was sent to them; the entities drawn are kept until the next frame.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class LevelRenderer {
	/** How far from the camera entities are drawn, in blocks. */
	public static final double ENTITY_DISTANCE = 64.0;
	private final Minecraft minecraft;
	private final EntityRenderDispatcher entityRenderDispatcher;
	private final MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
	private List<Entity> drawn = List.of();

	public LevelRenderer(Minecraft minecraft, EntityRenderDispatcher entityRenderDispatcher) {
		this.minecraft = minecraft;
		this.entityRenderDispatcher = entityRenderDispatcher;
	}

	/** Draws the entities of the client level for a frame. */
	public void renderLevel(PoseStack poseStack, float partialTick) {
		buffers.m_109911_();
		ClientLevel level = minecraft.f_91073_;
		if (level == null || minecraft.f_91074_ == null) {
			drawn = List.of();
			return;
		}
		Vec3 camera = minecraft.f_91074_.m_146892_();
		entityRenderDispatcher.m_114408_(camera);
		List<Entity> frame = new ArrayList<>();
		for (Entity entity : List.copyOf(level.entities())) {
			if (entity.m_213877_() || entityRenderDispatcher.m_114471_(entity) > ENTITY_DISTANCE * ENTITY_DISTANCE)
				continue;
			entityRenderDispatcher.m_114384_(entity, entity.m_20185_() - camera.f_82479_, entity.m_20186_() - camera.f_82480_,
					entity.m_20189_() - camera.f_82481_, entity.m_146908_(), partialTick, poseStack, buffers, LightTexture.f_173040_);
			frame.add(entity);
		}
		drawn = Collections.unmodifiableList(frame);
	}

	/** The entities the last frame drew, in the order drawn. */
	public List<Entity> drawnEntities() {
		return drawn;
	}

	/** The buffers of the last frame: per render type, the vertices sent to it. */
	public MultiBufferSource.BufferSource buffers() {
		return buffers;
	}
}
