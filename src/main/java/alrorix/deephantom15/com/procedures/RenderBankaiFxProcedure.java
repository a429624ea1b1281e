/*
 * Draws extra effect overlays on top of rendering living entities, picked from the entity's mod
 * player variables and active mob effects. Each render event first draws a plain skin renderer for
 * player renderers; the effect models then copy that renderer's limb poses so they follow the
 * player's body. Once player_On is set, the Benihime and Kazeshini orb overlays are each checked
 * on their own. After them, a single chain of effect checks draws at most one of Blut Vene, Blut
 * Arteri, Crimson Shield or Freezing. Freezing also covers mobs through an entity renderer.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.client.model.Modelblut_vene;
import alrorix.deephantom15.com.client.model.Modelfx_benihime;
import alrorix.deephantom15.com.client.model.Modelfx_crimson_shield;
import alrorix.deephantom15.com.client.model.Modelfx_freezing;
import alrorix.deephantom15.com.client.model.Modelkazeshini_orb;
import alrorix.deephantom15.com.init.AlrorixModMobEffects;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import com.kleiders.kleidersplayerrenderer.KleidersEntityRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerRenderer;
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
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class RenderBankaiFxProcedure {
	/**
	 * Subscribed to the base RenderLivingEvent type, so it runs for each render phase Forge posts
	 * for a living entity, not only the Pre phase.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Builds fresh renderers and models on every call and draws them into the event's own buffers
	 * and pose stack, so everything drawn here shares the event's light and partial tick.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The method depends on a real RenderLivingEvent: the renderer, pose stack, buffers and
		// light all come from it.
		RenderLivingEvent evt = ((RenderLivingEvent) event);
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
		// One context made from the running client's managers serves every renderer and model
		// layer created further down in this call.
		EntityRendererProvider.Context contex = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(),
				mc.m_167973_(), mc.f_91062_);
		Entity evtEntity = evt.getEntity();
		KleidersSkinRenderer playerRenderer = null;
		PoseStack poseStack = evt.getPoseStack();

		// Renderers that implement KleidersIgnoreCancel are left out here and in every player
		// effect below, so this skin pass and the overlays only follow ordinary player renderers.
		if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {

			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");

			// The slim flag is set only when the player's model name equals "slim". Any other
			// entity, or any other model name, gets the wide-arm layout.
			playerRenderer = new KleidersSkinRenderer(contex, evtEntity instanceof AbstractClientPlayer aPlayer ? aPlayer.m_108564_().equals("slim") : false, texture);

			playerRenderer.clearLayers();
			// With its layers cleared and an empty texture, this render runs before every effect
			// block, and those blocks copy limb poses from this renderer's model.
			playerRenderer.m_7392_((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
		}


		// Every effect below depends on player_On. An entity without the capability is read
		// through a fresh PlayerVariables instance instead.
		if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))).player_On) {

			// All three values must match: bankai on, true zanpakuto off, and a soul_weapon
			// exactly equal to "Benihime" (the comparison is case-sensitive). Each read fetches
			// the capability again.
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))).shinigami_bankaiON
					&& !((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))).shinigami_trueZanpakuto
					&& ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))).soul_weapon.equals("Benihime")
					&& evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {

				// The mod texture replaces the default only when the check returns non-null;
				// otherwise the overlay draws with the default texture.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("alrorix:textures/entities/fx_benihime_texture.png") != null) {
					texture = new ResourceLocation("alrorix:textures/entities/fx_benihime_texture.png");
				}

				// The model is baked from its own layer. Head, body, both arms and both legs then
				// copy their pose from the skin renderer's model.
				Modelfx_benihime newModel = new Modelfx_benihime<>(contex.m_174023_(Modelfx_benihime.LAYER_LOCATION));
				// playerRenderer is non-null here because the outer condition repeats the
				// PlayerRenderer and KleidersIgnoreCancel test that created it.
				newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102814_);
				newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102813_);
				newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102812_);
				newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102811_);
				newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102810_);
				newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102808_);

				// The pose is pushed, scaled to 0.9375 on every axis, and popped after the draw.
				// This keeps the scale from carrying into later overlays in the same event.
				poseStack.m_85836_();
				poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
				KleidersPlayerAnimatedRenderer customRender = new KleidersPlayerAnimatedRenderer(contex, texture, newModel);
				customRender.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
				poseStack.m_85849_();

			}

			// This check stands on its own, so the orb can draw in the same frame as the Benihime
			// overlay and as one of the effect chain below.
			if (((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()))).kazeshini_orb
					&& evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {

				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("alrorix:textures/entities/kazeshini_orb_texture.png") != null) {
					texture = new ResourceLocation("alrorix:textures/entities/kazeshini_orb_texture.png");
				}

				// The steps match the Benihime block: the model is baked from the orb layer, poses
				// are copied from the skin renderer, and it is drawn at 0.9375 scale.
				Modelkazeshini_orb newModel = new Modelkazeshini_orb<>(contex.m_174023_(Modelkazeshini_orb.LAYER_LOCATION));
				newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102814_);
				newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102813_);
				newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102812_);
				newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102811_);
				newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102810_);
				newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102808_);

				poseStack.m_85836_();
				poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
				KleidersPlayerAnimatedRenderer customRender = new KleidersPlayerAnimatedRenderer(contex, texture, newModel);
				customRender.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
				poseStack.m_85849_();

			}

			// Blut Vene FX
			if (entity instanceof LivingEntity livingEntity ? livingEntity.m_21023_(AlrorixModMobEffects.EFFECT_BLUT_VENE.get()) : false) {

				// Player Cases
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {

					// Blut Vene starts an else-if chain, so only the first matching effect draws.
					// For example, an entity with both Blut Vene and Crimson Shield shows only
					// Blut Vene.
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("alrorix:textures/entities/blut_vene_texture.png") != null) {
						texture = new ResourceLocation("alrorix:textures/entities/blut_vene_texture.png");
					}

					Modelblut_vene newModel = new Modelblut_vene<>(contex.m_174023_(Modelblut_vene.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102808_);

					// The overlay is scaled by 0.9375 inside a push and pop, the same bracket the
					// Bankai overlays use.
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
					KleidersPlayerAnimatedRenderer customRender = new KleidersPlayerAnimatedRenderer(contex, texture, newModel);
					customRender.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			}

			// Blut Arteri FX
			else if (entity instanceof LivingEntity livingEntity ? livingEntity.m_21023_(AlrorixModMobEffects.EFFECT_BLUT_ARTERI.get()) : false) {

				// Player Cases
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {

					// Blut Arteri uses the Blut Vene model. Only the texture differs, with the
					// same default fallback.
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("alrorix:textures/entities/blut_arteri_texture.png") != null) {
						texture = new ResourceLocation("alrorix:textures/entities/blut_arteri_texture.png");
					}

					// The layer and pose copying match the Blut Vene block, so both effects draw
					// the same shape.
					Modelblut_vene newModel = new Modelblut_vene<>(contex.m_174023_(Modelblut_vene.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102808_);

					poseStack.m_85836_();
					poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
					KleidersPlayerAnimatedRenderer customRender = new KleidersPlayerAnimatedRenderer(contex, texture, newModel);
					customRender.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			}

			// Crimson Shield FX
			else if (entity instanceof LivingEntity livingEntity ? livingEntity.m_21023_(AlrorixModMobEffects.EFFECT_CRIMSON_SHIELD.get()) : false) {
				// Crimson Shield is reached only when neither Blut effect is active. It draws just
				// for ordinary player renderers.
				if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {

					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("alrorix:textures/entities/fx_crimson_shield_texture.png") != null) {
						texture = new ResourceLocation("alrorix:textures/entities/fx_crimson_shield_texture.png");
					}

					// The model comes from the Crimson Shield layer, and its six parts copy the
					// skin renderer's pose before the scaled draw.
					Modelfx_crimson_shield newModel = new Modelfx_crimson_shield<>(contex.m_174023_(Modelfx_crimson_shield.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) playerRenderer).m_7200_()).f_102808_);

					poseStack.m_85836_();
					poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
					KleidersPlayerAnimatedRenderer customRender = new KleidersPlayerAnimatedRenderer(contex, texture, newModel);
					customRender.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					poseStack.m_85849_();
				}
			}

			// Freezing FX
			else if (entity instanceof LivingEntity livingEntity ? livingEntity.m_21023_(AlrorixModMobEffects.EFFECT_FREEZING.get()) : false) {

				// Player Cases
				if (entity instanceof Player || entity instanceof ServerPlayer) {
					// The Freezing player overlay copies no limb poses, applies no 0.9375 scale,
					// and uses its texture path without the default fallback.
					if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
						KleidersPlayerRenderer customRender;

						if (evt instanceof RenderLivingEvent.Pre) {
						}
						// A KleidersPlayerRenderer wraps the Freezing model and texture. It draws
						// straight into the event's pose stack.
						customRender = new KleidersPlayerRenderer(contex,
							new ResourceLocation("alrorix:textures/entities/fx_freezing_texture.png"),
							new Modelfx_freezing<>(contex.m_174023_(Modelfx_freezing.LAYER_LOCATION)));
						customRender.render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());
					}

				}
				// Entity Cases
				else {
					KleidersEntityRenderer customRender;
					// For non-players, only Mob entities whose renderer is not already a
					// KleidersEntityRenderer get the overlay. Other living entities show no
					// Freezing effect.
					if (!(evt.getRenderer() instanceof KleidersEntityRenderer) && evt.getEntity() instanceof Mob) {

						if (evt instanceof RenderLivingEvent.Pre) {
						}
						customRender = new KleidersEntityRenderer(contex,
							new ResourceLocation("alrorix:textures/entities/fx_freezing_texture.png"),
							new Modelfx_freezing<>(contex.m_174023_(Modelfx_freezing.LAYER_LOCATION)));
						// The mob is drawn through the entity renderer's render call with the
						// event's yaw, partial tick, buffers and light.
						customRender.m_7392_((Mob) evtEntity, evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight());

					}
				}

			}
		}
	}
}
