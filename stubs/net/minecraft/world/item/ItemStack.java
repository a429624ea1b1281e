// Stand-in for Minecraft's ItemStack, written for this mod: a count of one item with its tag (damage, enchantments, the mod's data), saved by the item's registry name.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraftforge.registries.ForgeRegistries;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	public static final ItemStack EMPTY = f_41583_;
	private static final String DAMAGE = "Damage", ENCHANTMENTS = "Enchantments";
	private final Item item;
	private int count;
	@Nullable
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	/** Whether the stack holds nothing (no item, or a count of 0 or less). */
	public boolean m_41619_() {
		return item == null || count <= 0 || this == f_41583_;
	}

	public boolean isEmpty() {
		return m_41619_();
	}

	/** The item, or null when empty. */
	public Item m_41720_() {
		// Unlike Minecraft, which gives air, an empty stack gives null.
		return m_41619_() ? null : item;
	}

	public Item getItem() {
		return m_41720_();
	}

	/** Whether the stack's item is in the item tag (whose members come from the tag's data file). */
	public boolean m_204117_(TagKey<Item> tag) {
		if (m_41619_())
			return false;
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
		return id != null && tag.contains(id);
	}

	// --- count ---

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public int getCount() {
		return m_41613_();
	}

	public void m_41764_(int count) {
		if (this != f_41583_)
			this.count = count;
	}

	public void setCount(int count) {
		m_41764_(count);
	}

	public void m_41769_(int amount) {
		m_41764_(count + amount);
	}

	public void grow(int amount) {
		m_41769_(amount);
	}

	public void m_41774_(int amount) {
		m_41769_(-amount);
	}

	public void shrink(int amount) {
		m_41774_(amount);
	}

	/** How many fit in one stack of this item. */
	public int m_41741_() {
		return m_41619_() ? 64 : item.m_41459_();
	}

	// --- damage ---

	/** Whether the item wears (it has a durability). */
	public boolean m_41763_() {
		return !m_41619_() && item.m_41465_();
	}

	public int m_41773_() {
		return tag == null ? 0 : tag.m_128451_(DAMAGE);
	}

	public int getDamageValue() {
		return m_41773_();
	}

	public void m_41721_(int damage) {
		if (this != f_41583_)
			m_41784_().m_128405_(DAMAGE, Math.max(0, damage));
	}

	public void setDamageValue(int damage) {
		m_41721_(damage);
	}

	/** The item's durability. */
	public int m_41776_() {
		return m_41619_() ? 0 : item.m_41462_();
	}

	public int getMaxDamage() {
		return m_41776_();
	}

	public boolean m_41768_() {
		return m_41763_() && m_41773_() > 0;
	}

	/** Wears the stack by amount; true when that uses up its durability. Items that do not wear are untouched. */
	public boolean m_220157_(int amount, RandomSource random, @Nullable ServerPlayer player) {
		// Unlike Minecraft, random and player are ignored: no Unbreaking roll, no durability
		// trigger.
		if (!m_41763_() || amount <= 0)
			return false;
		int damage = m_41773_() + amount;
		m_41721_(damage);
		return damage >= m_41776_();
	}

	public boolean hurt(int amount, RandomSource random, @Nullable ServerPlayer player) {
		return m_220157_(amount, random, player);
	}

	/** Wears the stack as the entity uses it; when it breaks, tells onBroken, takes one off the stack and resets the damage. */
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		// Unlike Minecraft, a creative-mode player's stack still wears.
		if (entity.m_9236_().m_5776_())
			return;
		if (m_220157_(amount, null, entity instanceof ServerPlayer player ? player : null)) {
			onBroken.accept(entity);
			m_41774_(1);
			m_41721_(0);
		}
	}

	// --- tag ---

	/** The stack's tag, or null when it has none. */
	@Nullable
	public CompoundTag m_41783_() {
		return tag;
	}

	@Nullable
	public CompoundTag getTag() {
		return m_41783_();
	}

	public boolean m_41782_() {
		return !m_41619_() && tag != null && !tag.m_128431_().isEmpty();
	}

	/** The stack's tag, made empty if it had none. */
	public CompoundTag m_41784_() {
		if (this == f_41583_)
			return new CompoundTag();
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public CompoundTag getOrCreateTag() {
		return m_41784_();
	}

	public void m_41751_(@Nullable CompoundTag tag) {
		if (this != f_41583_)
			this.tag = tag;
	}

	// --- enchantments: kept in the tag under "Enchantments", one entry ("0", "1", ...) per enchant() with id and lvl, in order ---

	/** One enchantment entry on a stack. */
	public record EnchantmentEntry(Enchantment enchantment, int level) {
	}

	/** Adds an enchantment at a level, after any the stack already has (a second entry for one it has is kept too). */
	public void m_41663_(Enchantment enchantment, int level) {
		if (this == f_41583_)
			return;
		// Minecraft keeps a list tag; here entries sit in a compound keyed by index.
		CompoundTag list = m_41784_().m_128469_(ENCHANTMENTS);
		CompoundTag entry = new CompoundTag();
		entry.m_128359_("id", enchantment.id().toString());
		entry.m_128405_("lvl", level);
		list.m_128365_(String.valueOf(list.m_128431_().size()), entry);
		tag.m_128365_(ENCHANTMENTS, list);
	}

	public void enchant(Enchantment enchantment, int level) {
		m_41663_(enchantment, level);
	}

	/** The stack's enchantment entries, in the order they were added. */
	public List<EnchantmentEntry> enchantmentEntries() {
		List<EnchantmentEntry> entries = new ArrayList<>();
		if (tag == null || m_41619_())
			return entries;
		CompoundTag list = tag.m_128469_(ENCHANTMENTS);
		for (String key : list.m_128431_()) {
			CompoundTag entry = list.m_128469_(key);
			Enchantment enchantment = Enchantments.byId(new ResourceLocation(entry.m_128461_("id")));
			if (enchantment != null)
				entries.add(new EnchantmentEntry(enchantment, entry.m_128451_("lvl")));
		}
		return entries;
	}

	/** Removes every enchantment from the stack. */
	public void clearEnchantments() {
		if (tag != null)
			tag.m_128473_(ENCHANTMENTS);
	}

	public boolean m_41793_() {
		return !enchantmentEntries().isEmpty();
	}

	/** The attribute modifiers the stack gives while in a slot: its item's. */
	public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) {
		// Unlike Minecraft, modifiers saved in the tag are ignored.
		return m_41619_() ? ImmutableMultimap.of() : item.m_7167_(slot);
	}

	// --- use: each hands over to the item ---

	/** A right-click with the stack in a hand: the item's use. */
	public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
		// An empty stack throws NullPointerException here; Minecraft hands the call to air.
		return item.m_7203_(level, player, hand);
	}

	/** A right-click with the stack on a block: the item's useOn. */
	public InteractionResult m_41661_(UseOnContext context) {
		return m_41619_() ? InteractionResult.PASS : item.m_6225_(context);
	}

	/** A right-click with the stack on a living entity: the item's interactLivingEntity. */
	public InteractionResult m_41647_(Player player, LivingEntity target, InteractionHand hand) {
		return m_41619_() ? InteractionResult.PASS : item.m_6880_(this, player, target, hand);
	}

	/** The end of using the stack for its use duration: the stack the item leaves. */
	public ItemStack m_41671_(Level level, LivingEntity entity) {
		return item.m_5922_(this, level, entity);
	}

	/** The stack stops being used early, with the ticks left. */
	public void m_41674_(Level level, LivingEntity entity, int timeLeft) {
		item.m_5551_(this, level, entity, timeLeft);
	}

	/** One tick of using the stack, with the ticks left. */
	public void m_41731_(Level level, LivingEntity entity, int remainingUseDuration) {
		item.m_5929_(level, entity, this, remainingUseDuration);
	}

	/** How many ticks the stack is used for (0 when it is not used over time). */
	public int m_41779_() {
		return m_41619_() ? 0 : item.m_8105_(this);
	}

	public UseAnim m_41780_() {
		return m_41619_() ? UseAnim.NONE : item.m_6164_(this);
	}

	/** Whether the stack is food. */
	public boolean m_41614_() {
		return !m_41619_() && item.m_41472_();
	}

	/** The stack hit an entity in melee: the item's hurtEnemy. */
	public void m_41640_(LivingEntity target, Player attacker) {
		if (!m_41619_())
			item.m_7579_(this, target, attacker);
	}

	/** One tick of the stack in an entity's inventory slot. */
	public void m_41666_(Level level, Entity entity, int slot, boolean selected) {
		if (!m_41619_())
			item.m_6883_(this, level, entity, slot, selected);
	}

	/** Forge: the holder swings its arm with the stack; true cancels the swing. */
	public boolean onEntitySwing(LivingEntity entity) {
		return !m_41619_() && item.onEntitySwing(this, entity);
	}

	/** Whether the stack glints. */
	public boolean m_41790_() {
		return !m_41619_() && item.m_5812_(this);
	}

	/** Whether the stack is of the item. */
	public boolean m_150930_(Item item) {
		return m_41720_() == item;
	}

	public boolean is(Item item) {
		return m_150930_(item);
	}

	// --- names ---

	/** The stack's name: the item's (by translation key). */
	public Component m_41786_() {
		// Unlike Minecraft, a custom display name in the tag is ignored.
		return m_41619_() ? Component.m_237115_("block.minecraft.air") : item.m_7626_(this);
	}

	/** The name as shown in chat: the stack's name in square brackets. */
	public Component m_41611_() {
		return Component.m_237113_("[" + m_41786_().getString() + "]");
	}

	// --- copies and comparisons ---

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		copy.tag = tag == null ? null : tag.m_6426_();
		return copy;
	}

	public ItemStack copy() {
		return m_41777_();
	}

	/** Whether both stacks hold the same item (empty stacks match each other). */
	public static boolean m_41656_(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_();
	}

	/** Whether both stacks hold the same item with the same tag (an empty tag is no tag). */
	public static boolean m_150942_(ItemStack a, ItemStack b) {
		if (!m_41656_(a, b))
			return false;
		if (a.m_41619_())
			return true;
		CompoundTag tagA = a.m_41782_() ? a.tag : null, tagB = b.m_41782_() ? b.tag : null;
		// Minecraft compares the raw tags, so an empty tag differs from none.
		return tagA == null ? tagB == null : tagA.equals(tagB);
	}

	/** Whether both stacks are the same: item, tag and count. */
	public static boolean m_41728_(ItemStack a, ItemStack b) {
		return a.m_41613_() == b.m_41613_() && m_150942_(a, b);
	}

	// --- saving ---

	/** Saves the stack: the item's registry name, the count and the tag. */
	public CompoundTag m_41739_(CompoundTag tag) {
		ResourceLocation id = m_41619_() ? null : ForgeRegistries.ITEMS.getKey(item);
		tag.m_128359_("id", id == null ? "minecraft:air" : id.toString());
		// Minecraft saves Count as a byte; this int keeps counts above 127.
		tag.m_128405_("Count", m_41613_());
		if (id != null && m_41782_())
			tag.m_128365_("tag", this.tag.m_6426_());
		return tag;
	}

	/** The stack a saved tag holds; empty when its item is not registered. */
	public static ItemStack m_41712_(CompoundTag tag) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.m_128461_("id").isEmpty() ? "minecraft:air" : tag.m_128461_("id")));
		if (item == null)
			return f_41583_;
		ItemStack stack = new ItemStack(item, tag.m_128451_("Count"));
		if (tag.m_128441_("tag"))
			stack.tag = tag.m_128469_("tag").m_6426_();
		return stack;
	}

	/** The tooltip: the name, then the item's own lines. */
	public List<Component> m_41651_(@Nullable Player player, TooltipFlag flag) {
		// Minecraft also lists enchantments and modifiers; this stub does not.
		List<Component> lines = new ArrayList<>();
		lines.add(m_41786_());
		if (!m_41619_())
			item.m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
		return lines;
	}

	@Override
	public String toString() {
		return m_41619_() ? "empty" : m_41613_() + " " + ForgeRegistries.ITEMS.getKey(item);
	}
}
