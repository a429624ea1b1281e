// Stand-in for Minecraft's Item, written for this mod: one kind of item, registered by name, with the properties it was made with (stack
// size, durability, rarity, fire resistance, food) and the hooks the game calls: use, using to the end or releasing, use on a block, hitting,
// the tooltip and the tick in an inventory.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	/** The ids of the attack damage and attack speed modifiers that a held weapon gives. */
	protected static final UUID f_41374_ = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	protected static final UUID f_41375_ = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
	/** Each block's item: filled as block items are made. */
	public static final Map<Block, Item> f_41373_ = new HashMap<>();
	/** How long an item that is held drawn (a bow) is used: until it is let go. */
	public static final int USE_UNTIL_RELEASED = 72000;
	private final int maxStackSize;
	private final int maxDamage;
	private final Rarity rarity;
	private final boolean fireResistant;
	@Nullable
	private final FoodProperties foodProperties;

	public Item(Item.Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.rarity = properties.rarity;
		this.fireResistant = properties.fireResistant;
		this.foodProperties = properties.foodProperties;
	}

	/** The item of a block, or null when the block has none. */
	@Nullable
	public static Item m_41439_(Block block) {
		// A block with no item gives null here, where Minecraft gives air.
		return f_41373_.get(block);
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	/** A stack of one of this item. */
	public ItemStack m_7968_() {
		return new ItemStack(this);
	}

	/** How many fit in one stack. */
	public int m_41459_() {
		return maxStackSize;
	}

	/** The durability, 0 when the item does not wear. */
	public int m_41462_() {
		return maxDamage;
	}

	/** Whether the item wears with use. */
	public boolean m_41465_() {
		return maxDamage > 0;
	}

	public Rarity m_41460_(ItemStack stack) {
		// The stack is ignored here. Minecraft raises an enchanted stack's rarity: common or
		// uncommon becomes rare, and rare becomes epic.
		return rarity;
	}

	public boolean m_41475_() {
		return fireResistant;
	}

	// --- food ---

	/** Whether the item is food. */
	public boolean m_41472_() {
		return foodProperties != null;
	}

	@Nullable
	public FoodProperties m_41473_() {
		return foodProperties;
	}

	/** Forge's food lookup by stack and eater: the item's food. */
	@Nullable
	public FoodProperties getFoodProperties(ItemStack stack, @Nullable LivingEntity entity) {
		return m_41473_();
	}

	/** The attribute modifiers the item gives while in a slot: none for a plain item. */
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
		return ImmutableMultimap.of();
	}

	// --- use ---

	/**
	 * A right-click with the item in a hand. Food starts being eaten when the player can eat it (and is refused when it cannot); any other
	 * item does nothing and passes.
	 */
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (m_41472_()) {
			if (canEat(player, m_41473_().m_38747_())) {
				player.m_6672_(hand);
				return InteractionResultHolder.m_19096_(stack);
			}
			return InteractionResultHolder.m_19100_(stack);
		}
		return InteractionResultHolder.m_19098_(stack);
	}

	/** Whether the player may eat: the food bar is not full, the food can always be eaten, or the player takes no damage. */
	private static boolean canEat(Player player, boolean canAlwaysEat) {
		return player.m_150110_().f_35934_ || canAlwaysEat || player.m_36324_().m_38721_();
	}

	/**
	 * The end of using the item for its whole use duration: food is eaten (food points and saturation for a player, and one taken off the
	 * stack unless the player builds instantly); any other item is left as it is. Returns the stack that stays in the hand.
	 */
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		// Unlike Minecraft, eating here plays no sound and awards no statistic.
		if (!m_41472_())
			return stack;
		if (entity instanceof Player player) {
			player.m_36324_().eat(this, stack, player);
			if (player.m_150110_().f_35937_)
				return stack;
		}
		stack.m_41774_(1);
		return stack;
	}

	/** How many ticks the item is used for: 32 for food (16 when eaten fast), 0 (not used over time) otherwise. */
	public int m_8105_(ItemStack stack) {
		if (m_41472_())
			return m_41473_().m_38748_() ? 16 : 32;
		return 0;
	}

	/** The animation while used: eating for food. */
	public UseAnim m_6164_(ItemStack stack) {
		return m_41472_() ? UseAnim.EAT : UseAnim.NONE;
	}

	/** The item stops being used before its use duration ran out (a drawn bow let go), with the ticks that were left. */
	public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
	}

	/** Each tick while the item is being used, with the ticks left. */
	public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {
	}

	/** A right-click with the item on a block: passes for a plain item. */
	public InteractionResult m_6225_(UseOnContext context) {
		return InteractionResult.PASS;
	}

	/** A right-click with the item on a living entity: passes for a plain item. */
	public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/** The item hit an entity in melee; true when it counts the hit. */
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	/** Forge: the entity holding the stack swings its arm; true cancels the swing. */
	public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
		return false;
	}

	/** Each tick while the stack is in an entity's inventory, with its slot and whether it is the selected one. */
	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
	}

	/** Whether the stack glints: when it is enchanted. */
	public boolean m_5812_(ItemStack stack) {
		return stack.m_41793_();
	}

	/** Adds the item's own lines to its tooltip: none for a plain item. */
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
	}

	/** Forge: the item hands the client its drawing extensions (armor model, custom renderer); a plain item hands none. */
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
	}

	// --- names ---

	/** The translation key, item.<namespace>.<path> from the registry name. */
	public String m_5524_() {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		// An unregistered item gives item.unregistered here, where Minecraft gives
		// item.unregistered_sadface.
		return id == null ? "item.unregistered" : "item." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
	}

	/** The name of a stack of this item (by translation key). */
	public Component m_7626_(ItemStack stack) {
		return Component.m_237115_(m_5524_());
	}

	@Override
	public String toString() {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		return id == null ? super.toString() : id.m_135815_();
	}

	// --- a right-click run to its end, for the host's launcher ---

	/**
	 * A player's right-click with the item in a hand, as the server runs it (ServerPlayerGameMode's useItem) and then the ticks that follow:
	 * nothing for a spectator or an item on cooldown; the stack's use; the stack it leaves put into the hand (a creative player keeps the
	 * count and damage). When the use started using the item (eating, drinking, drawing), the use is run on to its end at once, without the
	 * world ticking: each tick's onUseTick while the stack stays in the hand, then, for an item used for a set time, finishUsingItem, whose
	 * stack is put into the hand; an item used until let go (use duration 72000, a bow) is let go after releaseAfterTicks ticks through
	 * releaseUsing. Returns the use's result.
	 */
	public static InteractionResult useToEnd(Level level, Player player, InteractionHand hand, int releaseAfterTicks) {
		ItemStack stack = player.m_21120_(hand);
		if (player.m_5833_() || stack.m_41619_() || player.m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResult.PASS;
		int count = stack.m_41613_();
		int damage = stack.m_41773_();
		InteractionResultHolder<ItemStack> holder = stack.m_41682_(level, player, hand);
		ItemStack result = holder.m_19095_();
		boolean unchanged = result == stack && result.m_41613_() == count && result.m_41779_() <= 0 && result.m_41773_() == damage;
		if (!unchanged && !(holder.m_19089_() == InteractionResult.FAIL && result.m_41779_() > 0 && !player.m_6117_())) {
			if (result != stack)
				player.m_21008_(hand, result);
			if (player.m_7500_() && !result.m_41619_()) {
				result.m_41764_(count);
				if (result.m_41763_() && result.m_41773_() != damage)
					result.m_41721_(damage);
			}
			if (result.m_41619_())
				player.m_21008_(hand, ItemStack.f_41583_);
		}
		if (player.m_6117_())
			runUseToEnd(level, player, releaseAfterTicks);
		return holder.m_19089_();
	}

	/** useToEnd, letting go of an item used until released after 20 ticks (a fully drawn bow). */
	public static InteractionResult useToEnd(Level level, Player player, InteractionHand hand) {
		return useToEnd(level, player, hand, 20);
	}

	/** The ticks of using the item that the entity started using, to the end (see useToEnd). */
	private static void runUseToEnd(Level level, LivingEntity entity, int releaseAfterTicks) {
		InteractionHand hand = entity.m_7655_();
		ItemStack using = entity.m_21211_();
		int remaining = entity.m_21212_();
		boolean untilReleased = using.m_41779_() >= USE_UNTIL_RELEASED;
		int ticks = untilReleased ? Math.min(releaseAfterTicks, remaining) : remaining;
		for (int i = 0; i < ticks; i++) {
			if (entity.m_21120_(hand) != using) {
				entity.m_5810_();
				return;
			}
			using.m_41731_(level, entity, remaining);
			remaining--;
		}
		if (untilReleased || remaining > 0) {
			using.m_41674_(level, entity, remaining);
		} else if (!using.m_41619_()) {
			ItemStack result = using.m_41671_(level, entity);
			if (result != using)
				entity.m_21008_(hand, result);
		}
		entity.m_5810_();
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		Rarity rarity = Rarity.COMMON;
		boolean fireResistant;
		FoodProperties foodProperties;

		/** The stack size. */
		public Item.Properties m_41487_(int maxStackSize) {
			if (maxDamage > 0)
				throw new RuntimeException("Unable to have damage AND stack.");
			this.maxStackSize = maxStackSize;
			return this;
		}

		/** The durability; an item that wears stacks to one. */
		public Item.Properties m_41503_(int maxDamage) {
			this.maxDamage = maxDamage;
			this.maxStackSize = 1;
			return this;
		}

		/** The durability unless one was set. */
		public Item.Properties m_41499_(int maxDamage) {
			return this.maxDamage == 0 ? m_41503_(maxDamage) : this;
		}

		public Item.Properties m_41497_(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}

		public Item.Properties m_41486_() {
			this.fireResistant = true;
			return this;
		}

		/** Makes the item food. */
		public Item.Properties m_41489_(FoodProperties food) {
			this.foodProperties = food;
			return this;
		}
	}

	/** Forge's hook when a player drops the item; false keeps it from being dropped. */
	public boolean onDroppedByPlayer(ItemStack item, Player player) {
		return true;
	}
}
