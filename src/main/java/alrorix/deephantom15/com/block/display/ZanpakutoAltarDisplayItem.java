/*
 * Declares the altar's block item as a GeckoLib animatable. GeckoLib takes the controller list
 * from registerControllers and keeps this item's animation state in the cache, while
 * initializeClient supplies a custom renderer on the client side.
 */
package alrorix.deephantom15.com.block.display;

import alrorix.deephantom15.com.block.renderer.ZanpakutoAltarDisplayItemRenderer;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The altar's item: it places the altar block like any block item, and in hand or in the inventory it
 * is drawn by ZanpakutoAltarDisplayItemRenderer with the altar's own model and animation "0".
 */
public class ZanpakutoAltarDisplayItem extends BlockItem implements GeoItem {
	/**
	 * One cache per item instance, built from this, holds the animation state GeckoLib tracks for
	 * it; getAnimatableInstanceCache returns this same object on every call.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public ZanpakutoAltarDisplayItem(Block block, Properties settings) {
		super(block, settings);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// The renderer is created once, when the extensions object is built, and then handed
			// out on every getCustomRenderer call instead of being rebuilt.
			private final BlockEntityWithoutLevelRenderer renderer = new ZanpakutoAltarDisplayItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	private PlayState idlePredicate(AnimationState<ZanpakutoAltarDisplayItem> event) {
		// Each call builds a new loop of animation "0" and continues it, so the controller keeps
		// playing for as long as the item is drawn.
		return event.setAndContinue(RawAnimation.begin().thenLoop("0"));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// A transition length of 0 starts the loop with no blend, and the predicate always
		// continues, so this single controller never stops.
		data.add(new AnimationController<ZanpakutoAltarDisplayItem>(this, "controller", 0, this::idlePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
