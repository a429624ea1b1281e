/*
 * On each player tick, at its END phase, sets the value passed to m_6842_. It is true when the
 * player_On variable is set and all four armor slots hold the matching FUSION_RYUJIN pieces.
 * Otherwise it is whether the entity has the MobEffects.f_19609_ effect. When player_On is false
 * nothing is written, so the value keeps whatever it was last set to.
 */
package alrorix.deephantom15.com.procedures;

import alrorix.deephantom15.com.init.AlrorixModItems;
import alrorix.deephantom15.com.network.AlrorixModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class InvisibleOnTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering on END runs the check once per tick rather than once per phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Lets other code run the same check without an event; the body never reads the null event it
	 * passes.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Only while the player is active: invisible when wearing the full fusion armor set
		if (((AlrorixModVariables.PlayerVariables) entity.getCapability(AlrorixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AlrorixModVariables.PlayerVariables())).player_On)
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() == AlrorixModItems.FUSION_RYUJIN_ARMOR_HELMET.get()
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == AlrorixModItems.FUSION_RYUJIN_ARMOR_CHESTPLATE.get()
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() == AlrorixModItems.FUSION_RYUJIN_ARMOR_LEGGINGS.get()
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41720_() == AlrorixModItems.FUSION_RYUJIN_ARMOR_BOOTS.get()) {
				entity.m_6842_(true);
			} else {
				// Any slot mismatch lands here, a partial set included. A non-living entity always
				// gets false.
				entity.m_6842_(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19609_));
			}
	}
}
