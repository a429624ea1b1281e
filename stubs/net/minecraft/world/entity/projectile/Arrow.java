// Stand-in for Minecraft's Arrow, written for this mod: the game's own arrow, as a bow or dispenser shoots it; the mod only tells it apart
// from other entities. The stand-in holds none of the game's items, so it gives nothing to pick up.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
	public Arrow(EntityType<? extends Arrow> type, Level level) {
		super(type, level);
	}

	public Arrow(EntityType<? extends Arrow> type, LivingEntity shooter, Level level) {
		super(type, shooter, level);
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}
}
