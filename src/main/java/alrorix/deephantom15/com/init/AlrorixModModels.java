/*
 * Supplies the client with the geometry for each custom model layer the mod uses. One static
 * handler, subscribed on the mod event bus for the client side only, receives the layer-definition
 * registration event and pairs every model class's LAYER_LOCATION key with its createBodyLayer
 * factory. Forge stores these pairs and later calls the factories when models are baked. Renderers
 * then look the baked geometry up by the same key.
 */
package alrorix.deephantom15.com.init;

import alrorix.deephantom15.com.client.model.Modelba_scabbard;
import alrorix.deephantom15.com.client.model.Modelblut_vene;
import alrorix.deephantom15.com.client.model.Modelcorpse;
import alrorix.deephantom15.com.client.model.Modelenergy_ball;
import alrorix.deephantom15.com.client.model.Modelfusion_zangetsu_chest;
import alrorix.deephantom15.com.client.model.Modelfx_benihime;
import alrorix.deephantom15.com.client.model.Modelfx_crimson_shield;
import alrorix.deephantom15.com.client.model.Modelfx_freezing;
import alrorix.deephantom15.com.client.model.Modelgetsuga_mask;
import alrorix.deephantom15.com.client.model.Modelhappo_proj;
import alrorix.deephantom15.com.client.model.Modelhorn_of_salvation;
import alrorix.deephantom15.com.client.model.Modelkazeshini_orb;
import alrorix.deephantom15.com.client.model.Modellieutenant_chest;
import alrorix.deephantom15.com.client.model.Modelmeditation_rug;
import alrorix.deephantom15.com.client.model.Modelplus;
import alrorix.deephantom15.com.client.model.Modelpuffer_jacket;
import alrorix.deephantom15.com.client.model.Modelpuffer_jacket_2;
import alrorix.deephantom15.com.client.model.Modelscabbard;
import alrorix.deephantom15.com.client.model.Modelsenkei_proj;
import alrorix.deephantom15.com.client.model.Modelshinigami_chest;
import alrorix.deephantom15.com.client.model.Modelshinigami_feet;
import alrorix.deephantom15.com.client.model.Modelshinigami_legging;
import alrorix.deephantom15.com.client.model.Modelshinigami_officer;
import alrorix.deephantom15.com.client.model.Modelvisored_dark;
import alrorix.deephantom15.com.client.model.Modelvisored_fire;
import alrorix.deephantom15.com.client.model.Modelvisored_ice;
import alrorix.deephantom15.com.client.model.Modelvisored_ice_chest;
import alrorix.deephantom15.com.client.model.Modelvisored_ice_full;
import alrorix.deephantom15.com.client.model.Modelvisored_light;
import alrorix.deephantom15.com.client.model.Modelvisored_mask;
import alrorix.deephantom15.com.client.model.Modelvisored_poison;
import alrorix.deephantom15.com.client.model.Modelvisored_power_feet;
import alrorix.deephantom15.com.client.model.Modelvisored_power_leg;
import alrorix.deephantom15.com.client.model.Modelvisored_speed;
import alrorix.deephantom15.com.client.model.Modelwind_blast;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps Forge from subscribing, and so from loading, this class on a dedicated server,
 * where the client model classes it imports and their rendering dependencies do not exist; the MOD
 * bus is needed because the layer event is posted there, not on the game bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AlrorixModModels {
	/**
	 * Runs once during client startup, before entity renderers are created; each call only records
	 * a supplier, so no geometry is built inside this method.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Every line has the same shape: the key is a static field of the model class, and the
		// method reference must fit Supplier<LayerDefinition>, so createBodyLayer has to be
		// static, take no arguments and return a LayerDefinition.
		event.registerLayerDefinition(Modelshinigami_legging.LAYER_LOCATION, Modelshinigami_legging::createBodyLayer);
		event.registerLayerDefinition(Modelwind_blast.LAYER_LOCATION, Modelwind_blast::createBodyLayer);
		event.registerLayerDefinition(Modelpuffer_jacket.LAYER_LOCATION, Modelpuffer_jacket::createBodyLayer);
		event.registerLayerDefinition(Modelpuffer_jacket_2.LAYER_LOCATION, Modelpuffer_jacket_2::createBodyLayer);
		event.registerLayerDefinition(Modelcorpse.LAYER_LOCATION, Modelcorpse::createBodyLayer);
		event.registerLayerDefinition(Modelblut_vene.LAYER_LOCATION, Modelblut_vene::createBodyLayer);
		event.registerLayerDefinition(Modelvisored_dark.LAYER_LOCATION, Modelvisored_dark::createBodyLayer);
		// A model whose key is left out of this list still compiles, but baking its layer when its
		// renderer asks for it fails at runtime because no definition exists for that location.
		event.registerLayerDefinition(Modelvisored_power_feet.LAYER_LOCATION, Modelvisored_power_feet::createBodyLayer);
		event.registerLayerDefinition(Modelvisored_speed.LAYER_LOCATION, Modelvisored_speed::createBodyLayer);
		event.registerLayerDefinition(Modelkazeshini_orb.LAYER_LOCATION, Modelkazeshini_orb::createBodyLayer);
		event.registerLayerDefinition(Modelplus.LAYER_LOCATION, Modelplus::createBodyLayer);
		event.registerLayerDefinition(Modelfx_freezing.LAYER_LOCATION, Modelfx_freezing::createBodyLayer);
		event.registerLayerDefinition(Modelvisored_poison.LAYER_LOCATION, Modelvisored_poison::createBodyLayer);
		event.registerLayerDefinition(Modelmeditation_rug.LAYER_LOCATION, Modelmeditation_rug::createBodyLayer);
		event.registerLayerDefinition(Modelshinigami_chest.LAYER_LOCATION, Modelshinigami_chest::createBodyLayer);
		event.registerLayerDefinition(Modelhappo_proj.LAYER_LOCATION, Modelhappo_proj::createBodyLayer);
		// Adding a model class means adding one line here; keeping its LAYER_LOCATION and
		// createBodyLayer names is what lets the new line compile in the same form.
		event.registerLayerDefinition(Modelba_scabbard.LAYER_LOCATION, Modelba_scabbard::createBodyLayer);
		event.registerLayerDefinition(Modelvisored_mask.LAYER_LOCATION, Modelvisored_mask::createBodyLayer);
		event.registerLayerDefinition(Modelfx_crimson_shield.LAYER_LOCATION, Modelfx_crimson_shield::createBodyLayer);
		event.registerLayerDefinition(Modelsenkei_proj.LAYER_LOCATION, Modelsenkei_proj::createBodyLayer);
		event.registerLayerDefinition(Modelshinigami_officer.LAYER_LOCATION, Modelshinigami_officer::createBodyLayer);
		event.registerLayerDefinition(Modelfx_benihime.LAYER_LOCATION, Modelfx_benihime::createBodyLayer);
		event.registerLayerDefinition(Modelvisored_power_leg.LAYER_LOCATION, Modelvisored_power_leg::createBodyLayer);
		event.registerLayerDefinition(Modellieutenant_chest.LAYER_LOCATION, Modellieutenant_chest::createBodyLayer);
		event.registerLayerDefinition(Modelvisored_ice_chest.LAYER_LOCATION, Modelvisored_ice_chest::createBodyLayer);
		// This call is wrapped onto a second line only for width and registers exactly like the
		// others.
		event.registerLayerDefinition(Modelfusion_zangetsu_chest.LAYER_LOCATION,
				Modelfusion_zangetsu_chest::createBodyLayer);
		event.registerLayerDefinition(Modelhorn_of_salvation.LAYER_LOCATION, Modelhorn_of_salvation::createBodyLayer);
		event.registerLayerDefinition(Modelshinigami_feet.LAYER_LOCATION, Modelshinigami_feet::createBodyLayer);
		event.registerLayerDefinition(Modelvisored_ice_full.LAYER_LOCATION, Modelvisored_ice_full::createBodyLayer);
		event.registerLayerDefinition(Modelvisored_ice.LAYER_LOCATION, Modelvisored_ice::createBodyLayer);
		event.registerLayerDefinition(Modelvisored_light.LAYER_LOCATION, Modelvisored_light::createBodyLayer);
		event.registerLayerDefinition(Modelvisored_fire.LAYER_LOCATION, Modelvisored_fire::createBodyLayer);
		event.registerLayerDefinition(Modelscabbard.LAYER_LOCATION, Modelscabbard::createBodyLayer);
		event.registerLayerDefinition(Modelgetsuga_mask.LAYER_LOCATION, Modelgetsuga_mask::createBodyLayer);
		// The handler returns nothing; Forge reads the collected suppliers once every listener for
		// this event has run.
		event.registerLayerDefinition(Modelenergy_ball.LAYER_LOCATION, Modelenergy_ball::createBodyLayer);
	}
}
