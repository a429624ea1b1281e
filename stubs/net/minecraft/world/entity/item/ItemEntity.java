// Stand-in for Minecraft's ItemEntity, written for this mod: a stack of items lying in a level. Once its pickup delay has run out, a player
// whose box, grown by a block across and half a block up and down, meets it takes the stack into its inventory, or what of it fits.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item;
	private int pickupDelay;

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(EntityType.f_20461_, level);
		m_6034_(x, y, z);
		this.item = stack;
	}

	public ItemStack m_32055_() {
		return item;
	}

	public ItemStack getItem() {
		return m_32055_();
	}

	public void m_32045_(ItemStack stack) {
		item = stack;
	}

	/** The ticks before a player can pick the stack up. */
	public void m_32010_(int ticks) {
		pickupDelay = ticks;
	}

	public void setPickUpDelay(int ticks) {
		m_32010_(ticks);
	}

	public boolean m_32063_() {
		return pickupDelay > 0;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (item.m_41619_()) {
			m_146870_();
			return;
		}
		if (pickupDelay > 0) {
			// The game never counts down 32767, meaning never pick up; this stub does.
			pickupDelay--;
			return;
		}
		if (m_9236_() == null || m_9236_().m_5776_())
			return;
		for (Entity entity : m_9236_().entities())
			if (entity instanceof Player player && player.m_6084_() && ProjectileUtil.boxOf(player).m_82377_(1, 0.5, 1).m_82381_(ProjectileUtil.boxOf(this))) {
				m_6123_(player);
				if (m_213877_())
					return;
			}
	}

	/** A player touches the stack: it goes into the player's inventory as far as it fits; an emptied stack is gone. */
	public void m_6123_(Player player) {
		if (m_9236_().m_5776_() || pickupDelay > 0 || item.m_41619_())
			return;
		player.m_150109_().m_36054_(item);
		if (item.m_41619_())
			m_146870_();
	}
}
