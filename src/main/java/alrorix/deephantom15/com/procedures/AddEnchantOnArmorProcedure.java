/*
 * Runs at the END phase of every player tick and adds enchantments to gear carrying the mod's
 * tags. Gating comes from the player-variables capability: player_On must be set for any change.
 * Armor additionally needs one of shinigami_bankaiON, visored_ON or shinigami_trueZanpakutoON.
 * Each slot is re-read on every check, and the level-0 tests stop the work from repeating once an
 * item holds its enchantments.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.network.AlrorixModVariables;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AddEnchantOnArmorProcedure {
	/**
	 * Forge fires this event at both START and END. Filtering on one phase keeps the body to one
	 * run per tick per player.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers without an event; it passes null, which the body never reads.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Reads fall back to a fresh PlayerVariables when the capability is missing, so the flags
		// then read whatever that new object starts with.
		if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).player_On)) {
			// Any one of the three form flags unlocks the armor pass; the weapon pass below
			// depends only on player_On.
			if ((entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).shinigami_bankaiON)
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).visored_ON)
					|| (entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AlrorixModVariables.PlayerVariables()).shinigami_trueZanpakutoON)) {
				// For a non-LivingEntity the slot reads as ItemStack.f_41583_ instead; the tag
				// tested is alrorix:soul_armor.
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("alrorix:soul_armor")))) {
					// If either f_44975_ or f_44963_ is at level 0, both are added at level 1 via
					// m_41663_. A helmet missing both gains both on one tick and is then skipped
					// on later ticks.
					if ((EnchantmentHelper.m_44843_(Enchantments.f_44975_, (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) == 0)
							|| (EnchantmentHelper.m_44843_(Enchantments.f_44963_, (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) == 0)) {
						((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44963_, 1);
						((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_, 1);
					}
				}
				// The chest, legs and feet blocks repeat the head logic unchanged, each for its
				// own slot.
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("alrorix:soul_armor")))) {
					if ((EnchantmentHelper.m_44843_(Enchantments.f_44975_, (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) == 0)
							|| (EnchantmentHelper.m_44843_(Enchantments.f_44963_, (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) == 0)) {
						((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44963_, 1);
						((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_, 1);
					}
				}
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("alrorix:soul_armor")))) {
					if ((EnchantmentHelper.m_44843_(Enchantments.f_44975_, (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) == 0)
							|| (EnchantmentHelper.m_44843_(Enchantments.f_44963_, (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) == 0)) {
						((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44963_, 1);
						((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_, 1);
					}
				}
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("alrorix:soul_armor")))) {
					if ((EnchantmentHelper.m_44843_(Enchantments.f_44975_, (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) == 0)
							|| (EnchantmentHelper.m_44843_(Enchantments.f_44963_, (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) == 0)) {
						((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44963_, 1);
						((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41663_(Enchantments.f_44975_, 1);
					}
				}
			}
			// The weapon pass checks the stacks from m_21205_ and m_21206_ for the
			// alrorix:soul_weapons tag and adds only f_44963_ at level 1.
			if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("alrorix:soul_weapons")))) {
				// The level-0 test makes this a one-time add per stack: once f_44963_ is present,
				// later ticks leave the item alone.
				if (EnchantmentHelper.m_44843_(Enchantments.f_44963_, (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_)) == 0) {
					(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
				}
			}
			// Same check as above, applied to the stack returned by m_21206_.
			if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("alrorix:soul_weapons")))) {
				if (EnchantmentHelper.m_44843_(Enchantments.f_44963_, (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21206_() : ItemStack.f_41583_)) == 0) {
					(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44963_, 1);
				}
			}
		}
	}
}
