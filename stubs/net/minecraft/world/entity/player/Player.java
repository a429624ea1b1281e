// Stand-in for Minecraft's Player, written for this mod: a living entity with an account (game profile), an inventory that holds its
// equipment, abilities, hunger and experience; Forge's player tick events are posted around each of its ticks.
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final GameProfile gameProfile;
	private final Inventory f_36093_;
	public final Abilities f_36077_ = new Abilities();
	/** The menu of the player's own inventory (with its crafting grid). */
	public final InventoryMenu f_36095_;
	public final InventoryMenu inventoryMenu;
	/** The menu the player has open: its own inventory menu until a menu is opened, and again once it is closed. */
	public AbstractContainerMenu f_36096_;
	protected FoodData f_36097_ = new FoodData();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public int f_36078_;
	public int f_36079_;
	public float f_36080_;

	public Player(Level level, GameProfile profile) {
		super(EntityType.f_20532_, level);
		this.gameProfile = profile;
		this.uuid = profile.getId();
		this.f_36093_ = new Inventory(this);
		this.f_36095_ = new InventoryMenu(this);
		this.inventoryMenu = f_36095_;
		this.f_36096_ = f_36095_;
	}

	/** A player of this name, with the UUID an offline game gives that name. */
	public Player(Level level, String name) {
		this(level, new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
	}

	/** The attributes every player has: a living entity's, with attack damage 1, walking speed 0.1, attack speed and luck. */
	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_)
				.m_22266_(Attributes.f_22286_);
	}

	public GameProfile m_36316_() {
		return gameProfile;
	}

	public GameProfile getGameProfile() {
		return m_36316_();
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(gameProfile.getName());
	}

	/** Shows a message in chat, or above the hotbar when overlay is true. */
	public abstract void m_5661_(Component message, boolean overlay);

	public void displayClientMessage(Component message, boolean overlay) {
		m_5661_(message, overlay);
	}

	public Inventory m_150109_() {
		return f_36093_;
	}

	public Inventory getInventory() {
		return m_150109_();
	}

	public Abilities m_150110_() {
		return f_36077_;
	}

	/** The abilities changed: the server tells its client. */
	public void m_6885_() {
	}

	/** The player's items on cooldown. */
	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public ItemCooldowns getCooldowns() {
		return m_36335_();
	}

	/**
	 * The player hits an entity (a left click): the damage is the player's attack damage, which the held item's modifiers are part of.
	 * If the hit hurts, the entity is the one the player last hit, and for a living entity the held item's hurt-enemy hook (m_7579_) runs on
	 * the server; an item used up by it leaves the hand empty.
	 */
	public void m_5706_(Entity target) {
		if (target == this || !target.m_6084_())
			return;
		updateEquipmentModifiers();
		// Unlike Minecraft, the attack cooldown does not scale the damage, and a hit is never
		// critical, sweeping or knocking back.
		float damage = (float) m_21133_(Attributes.f_22281_);
		// Minecraft's attack does not swing the arm, because the client swings it separately; this
		// stub swings it here.
		m_6674_(InteractionHand.MAIN_HAND);
		if (!target.m_6469_(m_269291_().playerAttack(this), damage))
			return;
		m_21335_(target);
		ItemStack held = m_21205_();
		if (!m_9236_().m_5776_() && !held.m_41619_() && target instanceof LivingEntity living) {
			held.m_41720_().m_7579_(held, living, this);
			if (held.m_41619_())
				m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
		}
		f_36097_.m_38703_(0.1F);
	}

	public void attack(Entity target) {
		m_5706_(target);
	}

	public FoodData m_36324_() {
		return f_36097_;
	}

	public float m_36336_() {
		return (float) m_21133_(Attributes.f_22286_);
	}

	public abstract boolean m_7500_();

	public abstract boolean m_5833_();

	/** Closes the open menu: the player is back in its own inventory menu. */
	public void m_6915_() {
		if (f_36096_ != f_36095_)
			f_36096_.m_6877_(this);
		f_36096_ = f_36095_;
	}

	public void closeContainer() {
		m_6915_();
	}

	// Equipment: the inventory's selected hotbar slot, offhand and armor slots.

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> f_36093_.m_36056_();
			case OFFHAND -> f_36093_.f_35976_.get(0);
			default -> f_36093_.f_35975_.get(slot.m_20749_());
		};
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> f_36093_.f_35974_.set(f_36093_.f_35977_, stack);
			case OFFHAND -> f_36093_.f_35976_.set(0, stack);
			default -> f_36093_.f_35975_.set(slot.m_20749_(), stack);
		}
	}

	// Hurt: a player whose abilities make it invulnerable (creative, spectator) takes no damage, except what bypasses invulnerability.

	@Override
	public boolean m_6673_(DamageSource source) {
		// Minecraft checks invulnerable abilities in hurt, and makes fall, fire, drowning and
		// freeze damage harmless when their game rules are off; this stub has neither.
		return super.m_6673_(source) || f_36077_.f_35934_ && !source.bypassesInvulnerability();
	}

	@Override
	protected void m_6475_(DamageSource source, float amount) {
		super.m_6475_(source, amount);
		if (!m_6673_(source))
			f_36097_.m_38703_(source.m_269415_().exhaustion());
	}

	/** A dead player stays in its level until it respawns. */
	@Override
	protected void m_6153_() {
		f_20919_++;
	}

	/** The player's living tick: its inventory ticks first (each stack's inventory tick), on both sides, then a living entity's. */
	@Override
	public void m_8107_() {
		f_36093_.m_36068_();
		super.m_8107_();
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		cooldowns.m_41518_();
		if (!m_9236_().m_5776_())
			f_36097_.m_38710_(this);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
