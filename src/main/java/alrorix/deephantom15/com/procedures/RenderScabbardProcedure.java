/*
 * Draws a scabbard model on Shinigami players on the client for each RenderLivingEvent it
 * receives. For player renderers, it first runs a Kleiders skin renderer with an empty texture and
 * cleared layers, which leaves that renderer's player model posed. Then, if the entity's player
 * variables pass a chain of checks, it builds the scabbard model, copies each body part's pose
 * from that skin model, and renders it at 0.9375 scale with a texture picked from the soul weapon
 * name. The skin renderer made in the first step is the only state the second step depends on.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.client.model.Modelba_scabbard;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class RenderScabbardProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		RenderLivingEvent evt = (RenderLivingEvent) event;

		Minecraft mc = Minecraft.m_91087_();
        EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
        // The context bundles the client's render dispatcher and related managers. Both the skin
        // renderer and the scabbard's baked model layer are built from it.
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
        Entity evtEntity = evt.getEntity();
        KleidersSkinRenderer renderer = null;

		PoseStack poseStack = evt.getPoseStack();
		// Only player renderers not marked KleidersIgnoreCancel enter here. For any other
		// renderer, renderer stays null, and the scabbard branch below skips as well because it
		// repeats this test.
		if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			
			// Slim arms are used when the player's model name is "slim". Any entity that is not an
			// AbstractClientPlayer gets false.
			renderer = new KleidersSkinRenderer(context, evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer)evtEntity).m_108564_().equals("slim") : false, texture);
			renderer.clearLayers();
			// This render call comes before the part copies below read the skin renderer's model,
			// so the copies see the state this call leaves.
			renderer.m_7392_((AbstractClientPlayer)evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());

			
			
		}
		// Each check re-reads the capability, and an entity without it falls back to a fresh
		// PlayerVariables. The scabbard is drawn only when player_On is set, the path type is
		// exactly "Shinigami", a path is selected, bankai is off, and soul_itemAmount is exactly
		// 1. An amount of 0 or 2 draws nothing.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).player_On) {
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_type.equals("Shinigami")) {
				if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).ba_path_selected) {
					if (!(entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).shinigami_bankaiON) {
						if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_itemAmount == 1) {
							// This is the same test as the first branch, so renderer is non-null
							// for the casts and part copies below.
							if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
								ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
								// The alrorix texture is used only if its path parses;
								// otherwise the Kleiders default texture stays. A weapon named
								// "Zangetsu" maps to textures/entities/scabbard_zangetsu.png.
								if (ResourceLocation.m_135820_("alrorix:textures/entities/scabbard_"
										+ (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.toLowerCase() + ".png") != null)
									texture = new ResourceLocation("alrorix:textures/entities/scabbard_"
											+ (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables())).soul_weapon.toLowerCase() + ".png");
								Modelba_scabbard newModel = new Modelba_scabbard(context.m_174023_(Modelba_scabbard.LAYER_LOCATION));
								// Each scabbard part copies a part of the skin renderer's player
								// model, so the scabbard follows that model's limbs, body and
								// head.
								newModel.LeftLeg.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102814_);
								newModel.RightLeg.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102813_);
								newModel.LeftArm.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102812_);
								newModel.RightArm.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102811_);
								newModel.Body.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102810_);
								newModel.Head.m_104315_(((PlayerModel)((PlayerRenderer)renderer).m_7200_()).f_102808_);
								// The push and pop around the scaled render keep the 0.9375 factor
								// from reaching later draws on the event's pose stack.
								poseStack.m_85836_();
								poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
								new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer)evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
								poseStack.m_85849_();
								
							
							}
						}
					}
				}
			}
		}
	}
}
