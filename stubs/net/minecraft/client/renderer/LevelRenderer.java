// Stand-in for Minecraft's LevelRenderer, written for this mod: the world part of a client frame. Each entity of the client level within 64
// blocks of the camera (the client player's eyes) is drawn through its renderer, the client player included, as seen from behind; then each
// block entity through its type's renderer, and the particles; the world is lit fully. The frame's buffers draw nothing but count what was
// sent to them; the entities drawn are kept until the next frame, with a line for each thing drawn (drawnLines).
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import net.minecraftforge.registries.ForgeRegistries;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;

public class LevelRenderer {
	/** How far from the camera entities are drawn, in blocks. */
	public static final double ENTITY_DISTANCE = 64.0;
	private final Minecraft minecraft;
	private final EntityRenderDispatcher entityRenderDispatcher;
	private final BlockEntityRenderDispatcher blockEntityRenderDispatcher;
	private final MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
	private List<Entity> drawn = List.of();
	private List<String> drawnLines = List.of();
	/** The worn armor drawn in the frame being drawn, one line each; null between frames. */
	private List<String> armor;

	public LevelRenderer(Minecraft minecraft, EntityRenderDispatcher entityRenderDispatcher, BlockEntityRenderDispatcher blockEntityRenderDispatcher) {
		this.minecraft = minecraft;
		this.entityRenderDispatcher = entityRenderDispatcher;
		this.blockEntityRenderDispatcher = blockEntityRenderDispatcher;
	}

	/** Draws the entities, block entities and particles of the client level for a frame. */
	public void renderLevel(PoseStack poseStack, float partialTick) {
		// The counts are cleared when a frame starts, not when it ends, so buffers() keeps the
		// last frame's counts until the next frame.
		buffers.m_109911_();
		ClientLevel level = minecraft.f_91073_;
		if (level == null || minecraft.f_91074_ == null) {
			drawn = List.of();
			drawnLines = List.of();
			return;
		}
		Vec3 camera = minecraft.f_91074_.m_146892_();
		entityRenderDispatcher.m_114408_(camera);
		List<Entity> frame = new ArrayList<>();
		List<String> lines = new ArrayList<>();
		armor = new ArrayList<>();
		for (Entity entity : List.copyOf(level.entities())) {
			if (entity.m_213877_() || entityRenderDispatcher.m_114471_(entity) > ENTITY_DISTANCE * ENTITY_DISTANCE)
				continue;
			Counted counted = new Counted();
			// Position and yaw are the current ones and the light is full; Minecraft interpolates
			// both by partialTick and uses the light at the entity.
			entityRenderDispatcher.m_114384_(entity, entity.m_20185_() - camera.f_82479_, entity.m_20186_() - camera.f_82480_,
					entity.m_20189_() - camera.f_82481_, entity.m_146908_(), partialTick, poseStack, counted, LightTexture.f_173040_);
			frame.add(entity);
			lines.add("entity " + entity.m_6095_().id() + String.format(Locale.ROOT, " at %.1f %.1f %.1f by ", entity.m_20185_(), entity.m_20186_(),
					entity.m_20189_()) + entityRenderDispatcher.m_114382_(entity).getClass().getSimpleName() + ": " + counted);
		}
		blockEntityRenderDispatcher.prepare(camera);
		for (BlockPos pos : List.copyOf(level.blockPositions())) {
			BlockEntity blockEntity = level.m_7702_(pos);
			BlockEntityRenderer<BlockEntity> renderer = blockEntity == null ? null : blockEntityRenderDispatcher.m_112265_(blockEntity);
			if (renderer == null
					|| camera.m_82557_(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5)) > ENTITY_DISTANCE * ENTITY_DISTANCE)
				continue;
			Counted counted = new Counted();
			blockEntityRenderDispatcher.m_112267_(blockEntity, partialTick, poseStack, counted);
			lines.add("block entity " + ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(blockEntity.m_58903_()) + " at " + pos.m_123341_() + " " + pos.m_123342_()
					+ " " + pos.m_123343_() + " by " + renderer.getClass().getSimpleName() + ": " + counted);
		}
		lines.addAll(armor);
		armor = null;
		Map<String, Integer> particles = new TreeMap<>();
		for (Particle particle : minecraft.f_91061_.particles())
			particles.merge(particle.getClass().getSimpleName(), 1, Integer::sum);
		StringJoiner alive = new StringJoiner(", ").setEmptyValue("none");
		particles.forEach((type, count) -> alive.add(type + " x" + count));
		lines.add("particles: " + alive);
		lines.add("animation of " + minecraft.f_91074_.m_7755_().getString() + ": "
				+ PlayerAnimationAccess.getPlayerAssociatedData(minecraft.f_91074_).playing());
		drawn = Collections.unmodifiableList(frame);
		drawnLines = Collections.unmodifiableList(lines);
	}

	/** A piece of armor that an entity wears was drawn, with a model (noted while a frame is drawn). */
	public void armorDrawn(LivingEntity entity, EquipmentSlot slot, ItemStack stack, Object model) {
		if (armor != null)
			armor.add("armor " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " (" + slot.name().toLowerCase(Locale.ROOT) + ") on "
					+ entity.m_6095_().id() + " by " + model.getClass().getSimpleName());
	}

	/** The entities the last frame drew, in the order drawn. */
	public List<Entity> drawnEntities() {
		return drawn;
	}

	/**
	 * What the last frame drew, one line each: each entity and block entity with its renderer and the vertices it sent (in all, and by render
	 * type), each worn piece of armor drawn, the particles alive by type, and the client player's animation.
	 */
	public List<String> drawnLines() {
		return drawnLines;
	}

	/** The buffers of the last frame: per render type, the vertices sent to it. */
	public MultiBufferSource.BufferSource buffers() {
		return buffers;
	}

	/** The frame's buffers as one entity's or block entity's drawing sees them: what it sends is counted, by render type, and passed on. */
	private class Counted implements MultiBufferSource {
		private final Map<String, int[]> vertices = new LinkedHashMap<>();

		@Override
		public VertexConsumer m_6299_(RenderType renderType) {
			int[] count = vertices.computeIfAbsent(renderType.toString(), type -> new int[1]);
			VertexConsumer buffer = buffers.m_6299_(renderType);
			return (x, y, z, red, green, blue, alpha, u, v, overlay, light, normalX, normalY, normalZ) -> {
				count[0]++;
				buffer.m_5954_(x, y, z, red, green, blue, alpha, u, v, overlay, light, normalX, normalY, normalZ);
			};
		}

		/** The vertices in all, then by render type: "12 vertices (entity_cutout[...] 12)". */
		@Override
		public String toString() {
			StringJoiner types = new StringJoiner(", ", " (", ")").setEmptyValue("");
			vertices.forEach((type, count) -> types.add(type + " " + count[0]));
			return vertices.values().stream().mapToInt(count -> count[0]).sum() + " vertices" + types;
		}
	}
}
