/*
 * Defines a sword item with an inline Tier and connects two procedures to the item's callbacks.
 * The use handler passes the player to SenbonzakuraSwitchProcedure. The inventory callback, which
 * receives a slot and a selected flag, runs SenkeiPassiveProcedure only while that flag is true.
 * In both cases the base class runs first and its outcome stands.
 */
package alrorix.deephantom15.com.item;

import alrorix.deephantom15.com.procedures.SenbonzakuraSwitchProcedure;
import alrorix.deephantom15.com.procedures.SenkeiPassiveProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class SenkeiBladeItem extends SwordItem {
	public SenkeiBladeItem() {
		// This Tier matches MugetsuBladeItem's except that m_6631_ returns 8f instead of 10f. All
		// other numeric accessors return 0, m_6282_ gives an Ingredient built from no items, and
		// SwordItem also receives 3 and -3f.
		super(new Tier() {
			public int m_6609_() {
				return 0;
			}

			public float m_6624_() {
				return 0f;
			}

			public float m_6631_() {
				return 8f;
			}

			public int m_6604_() {
				return 0;
			}

			public int m_6601_() {
				return 0;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -3f, new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> result = super.m_7203_(world, entity, hand);
		// Only the player is passed, not the world or position, and the base result is returned
		// untouched.
		SenbonzakuraSwitchProcedure.execute(entity);
		return result;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("§a回 Desc :"));
		list.add(Component.m_237113_(
				"True form of Senbonzakura. This unites the scattered petals into complete glowing swords,"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§9回 Type : "));
		list.add(Component.m_237113_("§f☣ Bankai"));
		list.add(Component.m_237113_("§f🔥 Spirit"));
		list.add(Component.m_237113_("§f🗡 1h-Sword"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§a回 Bankai Skills : "));
		list.add(Component.m_237113_("§d◆ Ikka Sejika : §fShoot multiple sword's"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§a回 Special Skills :"));
		list.add(Component.m_237113_("§9◆Right Click : §fTurn off Senkei Mode"));
		list.add(Component.m_237113_(""));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The selected flag gates the passive, so the blade sitting in an unselected slot triggers
		// nothing. The entity here may be any Entity, and its coordinates are read fresh on each
		// call.
		if (selected) {
			SenkeiPassiveProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		}
	}
}
