/*
 * Defines the block entity that ZanpakutoAltarBlock creates for each placed altar. GeckoLib drives
 * its animation through the single controller added in registerControllers and stores the running
 * state in its per-instance cache.
 */
package alrorix.deephantom15.com.block.entity;

import alrorix.deephantom15.com.init.AlrorixModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The altar's block entity: the GeckoLib animatable that ZanpakutoAltarTileRenderer draws with
 * ZanpakutoAltarBlockModel. It loops the altar's animation "0" for as long as it stands.
 */
public class ZanpakutoAltarTileEntity extends BlockEntity implements GeoBlockEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public ZanpakutoAltarTileEntity(BlockPos pos, BlockState state) {
		// The type comes from the ZANPAKUTO_ALTAR registry entry, which resolves only after
		// AlrorixModBlockEntities.REGISTRY has been attached to the mod bus in AlrorixMod and
		// registration has run.
		super(AlrorixModBlockEntities.ZANPAKUTO_ALTAR.get(), pos, state);
	}

	private PlayState predicate(AnimationState<ZanpakutoAltarTileEntity> event) {
		// This is the same looping animation "0" as the display item, built anew on each call, so
		// a placed altar and the altar item in hand show the same motion.
		return event.setAndContinue(RawAnimation.begin().thenLoop("0"));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// The controller name and the 0-tick transition match the display item's controller.
		data.add(new AnimationController<ZanpakutoAltarTileEntity>(this, "controller", 0, this::predicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
