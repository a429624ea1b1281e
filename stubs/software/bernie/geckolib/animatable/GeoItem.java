// Stand-in for GeckoLib's GeoItem, written for this mod: an item that GeckoLib animates (GeckoLib armor, an animated item); all stacks of the
// item share one animation instance unless a stack carries its own GeckoLib id.
package software.bernie.geckolib.animatable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoItem extends GeoAnimatable {
	/** The key of a stack's own animation instance id in its tag. */
	String ID_NBT_KEY = "GeckoLibID";

	/** The animation instance id of a stack: its own when its tag has one, otherwise the one all stacks share. */
	static long getId(ItemStack stack) {
		CompoundTag tag = stack.m_41783_();
		if (tag == null || !tag.m_128441_(ID_NBT_KEY))
			return Long.MAX_VALUE;
		return tag.m_128451_(ID_NBT_KEY);
	}
}
