/*
 * At the end of every level tick, when m_5776_ is true, points three vanilla glint texture
 * locations at the texture object for alrorix:textures/misc/entity_glint.png. Each block first
 * calls m_174784_ on the mod texture, then registers the object returned by m_118506_ for that
 * path under one vanilla location. All three vanilla paths end up sharing that one object.
 */
package alrorix.deephantom15.com.procedures;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RemoveGlintTextureProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	/**
	 * The event argument is not read, so the public execute, which passes null, behaves the same
	 * as the tick handler.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world) {
		// The three blocks differ only in the vanilla location replaced: enchanted_glint_entity,
		// enchanted_glint_item and enchanted_item_glint.
		if (world.m_5776_()) {
			Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("alrorix:textures/misc/entity_glint.png"));
			Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("minecraft:textures/misc/enchanted_glint_entity.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("alrorix:textures/misc/entity_glint.png")));
		}
		if (world.m_5776_()) {
			Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("alrorix:textures/misc/entity_glint.png"));
			Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("minecraft:textures/misc/enchanted_glint_item.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("alrorix:textures/misc/entity_glint.png")));
		}
		if (world.m_5776_()) {
			Minecraft.m_91087_().m_91097_().m_174784_(new ResourceLocation("alrorix:textures/misc/entity_glint.png"));
			Minecraft.m_91087_().m_91097_().m_118495_(new ResourceLocation("minecraft:textures/misc/enchanted_item_glint.png"), Minecraft.m_91087_().m_91097_().m_118506_(new ResourceLocation("alrorix:textures/misc/entity_glint.png")));
		}
	}
}
