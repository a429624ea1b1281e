// Stand-in for GeckoLib's GeoEntity, written for this mod: an entity that GeckoLib animates; its animations are timed by the entity's age.
package software.bernie.geckolib.animatable;

import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoEntity extends GeoAnimatable {
	@Override
	default double getTick(Object entity) {
		return entity instanceof Entity e ? e.f_19797_ : 0;
	}
}
