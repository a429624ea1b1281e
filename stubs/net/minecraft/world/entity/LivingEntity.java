// Stand-in for Minecraft's LivingEntity, written for this mod: an entity with health, attributes, effects and equipment, that can be hurt and
// die. Each tick posts Forge's LivingTickEvent, then the effects act and run down; hurting posts LivingAttackEvent and LivingHurtEvent, and a
// death posts LivingDeathEvent.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.common.collect.Multimap;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final EnumMap<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	/** The stacks whose attribute modifiers are on, by slot. */
	private final EnumMap<EquipmentSlot, ItemStack> appliedEquipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	private float absorption;
	/** Body and head yaw, now and on the previous tick. */
	public float f_20883_, f_20884_, f_20885_, f_20886_;
	protected boolean f_20890_;
	public int f_20919_;
	/** The damage taken at the last hurt: while f_19802_ (the invulnerable time) is over 10, only a stronger hit hurts, by the difference. */
	protected float f_20898_;
	@Nullable
	private DamageSource lastDamageSource;
	private int lastDamageStamp;
	@Nullable
	private LivingEntity lastHurtByMob;
	@Nullable
	private Player lastHurtByPlayer;
	private int lastHurtByMobTimestamp;
	@Nullable
	private LivingEntity lastHurtMob;
	private int lastHurtMobTimestamp;
	/** Whether the entity swings its arm now, and with which hand. */
	public boolean f_20911_;
	public InteractionHand f_20912_ = InteractionHand.MAIN_HAND;
	private ItemStack useItem = ItemStack.f_41583_;
	private int useItemRemaining;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		health = m_21233_();
	}

	/** A living entity of no registered type, with a living entity's own attributes. */
	public LivingEntity(Level level) {
		super(level);
		attributes = new AttributeMap(m_21183_().m_22265_());
		health = m_21233_();
	}

	/** The attributes every living entity has. */
	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_)
				.m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}

	// Attributes

	public AttributeMap m_21204_() {
		return attributes;
	}

	/** The entity's instance of the attribute, or null if it does not have it. */
	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	public double m_21172_(Attribute attribute) {
		return attributes.m_22185_(attribute);
	}

	public int m_21230_() {
		return (int) Math.floor(attributes.m_22171_(Attributes.f_22284_) ? m_21133_(Attributes.f_22284_) : 0);
	}

	// Health

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public void m_5634_(float amount) {
		// No Forge LivingHealEvent is posted here. In the game it can change or cancel the
		// healing.
		if (health > 0)
			m_21153_(health + amount);
	}

	public float m_6103_() {
		return absorption;
	}

	public void m_7911_(float amount) {
		absorption = Math.max(0, amount);
	}

	public boolean m_21224_() {
		return health <= 0;
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && health > 0;
	}

	// Hurt and death

	/**
	 * Hurts the entity: LivingAttackEvent (canceled: no hurt); nothing if the entity is invulnerable to the source, on the client, or already
	 * dead; within the invulnerable ticks after a hit only a stronger hit hurts, by the difference. Health drops by the damage after
	 * LivingHurtEvent, armor, resistance and absorption; at 0 the entity dies.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		// Fire resistance is not checked here, unlike the game, where it stops fire damage.
		// Shields and knockback are not handled either.
		if (m_6673_(source) || m_9236_().m_5776_() || m_21224_())
			return false;
		if (f_19802_ > 10) {
			if (amount <= f_20898_)
				return false;
			m_6475_(source, amount - f_20898_);
			f_20898_ = amount;
		} else {
			f_20898_ = amount;
			f_19802_ = 20;
			m_6475_(source, amount);
		}
		Entity attacker = source.m_7639_();
		if (attacker instanceof LivingEntity living) {
			lastHurtByMob = living;
			lastHurtByMobTimestamp = f_19797_;
		}
		if (attacker instanceof Player player)
			lastHurtByPlayer = player;
		lastDamageSource = source;
		lastDamageStamp = f_19797_;
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	/** The damage itself: LivingHurtEvent may change or cancel it, then armor, resistance and absorption take their part. */
	protected void m_6475_(DamageSource source, float amount) {
		if (m_6673_(source))
			return;
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(hurt))
			return;
		amount = hurt.getAmount();
		if (amount <= 0)
			return;
		amount = m_21161_(source, amount);
		amount = m_6515_(source, amount);
		float afterAbsorption = Math.max(amount - absorption, 0);
		m_7911_(absorption - (amount - afterAbsorption));
		if (afterAbsorption != 0)
			m_21153_(health - afterAbsorption);
	}

	/** The damage left after armor: armor (and its toughness) takes up to 80%, unless the damage bypasses armor. */
	protected float m_21161_(DamageSource source, float amount) {
		// Armor never wears here. The game damages the worn pieces.
		if (source.bypassesArmor())
			return amount;
		float armor = m_21230_();
		float toughness = attributes.m_22171_(Attributes.f_22285_) ? (float) m_21133_(Attributes.f_22285_) : 0;
		float reduction = Math.max(armor * 0.2F, Math.min(armor - amount / (2 + toughness / 4), 20));
		return amount * (1 - reduction / 25);
	}

	/** The damage left after the resistance effect: 20% less per level, unless the damage bypasses resistance. */
	protected float m_6515_(DamageSource source, float amount) {
		MobEffectInstance resistance = activeEffects.get(MobEffects.f_19606_);
		if (resistance != null && !source.bypassesResistance()) {
			int kept = 25 - (resistance.m_19564_() + 1) * 5;
			amount = Math.max(amount * kept / 25, 0);
		}
		// Protection enchantments do not reduce damage here, as they do in the game.
		return amount;
	}

	/** Death: LivingDeathEvent (canceled: the entity lives on, with the health it has); the entity is marked dead. */
	public void m_6667_(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		if (m_213877_() || f_20890_)
			return;
		// This only sets the mark. The game also drops loot and experience and credits the killer.
		f_20890_ = true;
	}

	/** Killed by /kill. */
	@Override
	public void m_6074_() {
		m_6469_(m_269291_().genericKill(), Float.MAX_VALUE);
	}

	/** The last damage taken, within the last 40 ticks. */
	@Nullable
	public DamageSource m_21225_() {
		return f_19797_ - lastDamageStamp > 40 ? null : lastDamageSource;
	}

	/**
	 * This is never cleared here. The game forgets the mob after 100 ticks or once it dies.
	 */
	@Nullable
	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	@Nullable
	public LivingEntity getLastHurtByMob() {
		return m_21188_();
	}

	/** The age of the entity when it was last hurt by a mob. */
	public int m_21213_() {
		return lastHurtByMobTimestamp;
	}

	@Nullable
	public Player lastHurtByPlayer() {
		return lastHurtByPlayer;
	}

	/** The entity this one last hit. */
	@Nullable
	public LivingEntity m_21214_() {
		return lastHurtMob;
	}

	public int m_21215_() {
		return lastHurtMobTimestamp;
	}

	/** Remembers the entity this one hit (a living one), and when. */
	public void m_21335_(@Nullable Entity entity) {
		lastHurtMob = entity instanceof LivingEntity living ? living : null;
		lastHurtMobTimestamp = f_19797_;
	}

	// Effects

	public boolean m_7292_(MobEffectInstance effect) {
		return m_147207_(effect, null);
	}

	public boolean addEffect(MobEffectInstance effect) {
		return m_7292_(effect);
	}

	/** Adds an effect; if the entity has it already, a stronger or longer one updates it. */
	public boolean m_147207_(MobEffectInstance effect, @Nullable Entity source) {
		if (!m_7301_(effect))
			return false;
		MobEffectInstance old = activeEffects.get(effect.m_19544_());
		if (old == null) {
			activeEffects.put(effect.m_19544_(), effect);
			m_147190_(effect, source);
			return true;
		}
		if (old.m_19558_(effect)) {
			m_141973_(old, true, source);
			return true;
		}
		return false;
	}

	/** Puts the effect on as it is, replacing one already there (as the client takes the server's). */
	public void m_147215_(MobEffectInstance effect, @Nullable Entity source) {
		if (!m_7301_(effect))
			return;
		MobEffectInstance old = activeEffects.put(effect.m_19544_(), effect);
		if (old == null)
			m_147190_(effect, source);
		else
			m_141973_(effect, true, source);
	}

	public boolean m_7301_(MobEffectInstance effect) {
		// This is always true here. The game refuses regeneration and poison to undead mobs.
		return true;
	}

	/** Takes the effect off without its end taking place (no attribute change). */
	@Nullable
	public MobEffectInstance m_6234_(@Nullable MobEffect effect) {
		return activeEffects.remove(effect);
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = m_6234_(effect);
		if (removed == null)
			return false;
		m_7285_(removed);
		return true;
	}

	public boolean m_21219_() {
		if (m_9236_().m_5776_())
			return false;
		List<MobEffectInstance> removed = new ArrayList<>(activeEffects.values());
		activeEffects.clear();
		removed.forEach(this::m_7285_);
		return !removed.isEmpty();
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public boolean hasEffect(MobEffect effect) {
		return m_21023_(effect);
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	@Nullable
	public MobEffectInstance getEffect(MobEffect effect) {
		return m_21124_(effect);
	}

	public Collection<MobEffectInstance> m_21220_() {
		return activeEffects.values();
	}

	public Map<MobEffect, MobEffectInstance> m_21221_() {
		return activeEffects;
	}

	/** An effect was added: its attribute modifiers go on (on the server). */
	protected void m_147190_(MobEffectInstance effect, @Nullable Entity source) {
		if (!m_9236_().m_5776_())
			effect.m_19544_().m_6385_(this, attributes, effect.m_19564_());
		effectChanged(effect.m_19544_(), true);
	}

	/** An active effect changed: its attribute modifiers are put on again for the new amplifier. */
	protected void m_141973_(MobEffectInstance effect, boolean reapply, @Nullable Entity source) {
		if (reapply && !m_9236_().m_5776_()) {
			effect.m_19544_().m_6386_(this, attributes, effect.m_19564_());
			effect.m_19544_().m_6385_(this, attributes, effect.m_19564_());
		}
	}

	/** An effect ended (ran out or was removed): its attribute modifiers come off (on the server). */
	protected void m_7285_(MobEffectInstance effect) {
		if (!m_9236_().m_5776_())
			effect.m_19544_().m_6386_(this, attributes, effect.m_19564_());
		effectChanged(effect.m_19544_(), false);
	}

	/** What the game's own effects do to the entity as they start and end: absorption hearts, the health boost's cap, invisibility. */
	private void effectChanged(MobEffect effect, boolean added) {
		if (effect == MobEffects.f_19617_) {
			int amplifier = added ? activeEffects.get(effect).m_19564_() : 0;
			m_7911_(added ? Math.max(absorption, 4 * (amplifier + 1)) : 0);
		} else if (effect == MobEffects.f_19616_ && !added) {
			if (health > m_21233_())
				m_21153_(m_21233_());
		} else if (effect == MobEffects.f_19609_) {
			m_6842_(added);
		}
	}

	/** Each active effect acts (when its tick counts) and runs down; the server takes off those that ran out. */
	protected void m_21217_() {
		for (MobEffect effect : List.copyOf(activeEffects.keySet())) {
			MobEffectInstance instance = activeEffects.get(effect);
			if (instance == null)
				continue;
			if (!instance.m_19552_(this, () -> m_141973_(instance, true, null)) && !m_9236_().m_5776_() && activeEffects.get(effect) == instance) {
				activeEffects.remove(effect);
				m_7285_(instance);
			}
		}
	}

	// Equipment: a living entity's own; a player's is its inventory.

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		m_8061_(slot, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack getMainHandItem() {
		return m_21205_();
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	/** The stack in a hand. */
	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_();
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return m_21120_(hand);
	}

	/** Swings the arm of a hand (drawn by the client only; the swing is kept for this tick). */
	public void m_6674_(InteractionHand hand) {
		// Here the next tick ends the swing. The game keeps it for its whole length.
		f_20911_ = true;
		f_20912_ = hand;
	}

	public Iterable<ItemStack> m_6168_() {
		List<ItemStack> armor = new ArrayList<>();
		for (EquipmentSlot slot : EquipmentSlot.values())
			if (slot.m_20743_() == EquipmentSlot.Type.ARMOR)
				armor.add(m_6844_(slot));
		return armor;
	}

	/** The stack being used (eaten, drunk, drawn), or the empty stack. */
	public ItemStack m_21211_() {
		return useItem;
	}

	public boolean m_6117_() {
		return !useItem.m_41619_();
	}

	public InteractionHand m_7655_() {
		return usedHand;
	}

	/** The ticks of use left. */
	public int m_21212_() {
		return useItemRemaining;
	}

	/** Starts using the stack in the hand for its use duration (nothing if the hand is empty or something is in use). */
	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (stack.m_41619_() || m_6117_())
			return;
		useItem = stack;
		// This is never counted down here, unlike the game, whose tick finishes the use at 0.
		useItemRemaining = stack.m_41779_();
		usedHand = hand;
	}

	/** Stops using the stack in use. */
	public void m_5810_() {
		useItem = ItemStack.f_41583_;
		useItemRemaining = 0;
	}

	/** Puts a stack into a hand. */
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		m_21008_(hand, stack);
	}

	/** Shows an item in a slot breaking: only particles and sound in the game. */
	public void m_21166_(EquipmentSlot slot) {
	}

	/** The attribute modifiers of what the entity wears and holds follow its equipment: a changed slot swaps the old stack's for the new one's. */
	protected void updateEquipmentModifiers() {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack now = m_6844_(slot);
			ItemStack before = appliedEquipment.getOrDefault(slot, ItemStack.f_41583_);
			// Stacks are compared by identity, with no LivingEquipmentChangeEvent. The game
			// compares contents and posts that event.
			if (now == before)
				continue;
			if (!before.m_41619_())
				before.m_41638_(slot).forEach((attribute, modifier) -> {
					AttributeInstance instance = attributes.m_22146_(attribute);
					if (instance != null)
						instance.m_22130_(modifier);
				});
			if (!now.m_41619_()) {
				Multimap<Attribute, AttributeModifier> modifiers = now.m_41638_(slot);
				modifiers.forEach((attribute, modifier) -> {
					AttributeInstance instance = attributes.m_22146_(attribute);
					if (instance != null) {
						instance.m_22130_(modifier);
						instance.m_22118_(modifier);
					}
				});
			}
			appliedEquipment.put(slot, now);
		}
	}

	// Rotation of body and head

	@Override
	public void m_5618_(float yaw) {
		f_20883_ = yaw;
	}

	@Override
	public void m_5616_(float yaw) {
		f_20885_ = yaw;
	}

	@Override
	public float m_6080_() {
		return f_20885_;
	}

	// Movement

	/** A jump: upward motion (more with jump boost), and Forge's LivingJumpEvent. */
	public void m_6135_() {
		MobEffectInstance jumpBoost = activeEffects.get(MobEffects.f_19603_);
		// There is no sprint push or block jump factor here, unlike the game's jump.
		double upward = 0.42 + (jumpBoost == null ? 0 : 0.1 * (jumpBoost.m_19564_() + 1));
		Vec3 motion = m_20184_();
		m_20334_(motion.f_82479_, upward, motion.f_82481_);
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
	}

	// Tick

	/** One tick: Forge's LivingTickEvent (canceled: nothing more this tick), then the entity's own update, its effects and its equipment. */
	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		f_20911_ = false;
		super.m_8119_();
		m_8107_();
		updateEquipmentModifiers();
	}

	/** The living part of a tick: on the server, a living entity that is not dead thinks (a mob runs its goals), then it travels. */
	public void m_8107_() {
		if (!m_9236_().m_5776_() && !m_21224_())
			m_6140_();
		if (m_21515_())
			travel();
	}

	/** Whether this side moves the entity by its own AI and physics: the server does, unless a mob has no AI. */
	public boolean m_21515_() {
		return !m_9236_().m_5776_();
	}

	/**
	 * The game's travel, plainly: a motion under 0.003 on an axis stops; the entity moves by its motion (see move), then the motion slows
	 * across by the friction of where it stood (the ground's 0.6 x 0.91, or the air's 0.91) and up and down by 0.98, after gravity (0.08)
	 * unless it has none.
	 */
	protected void travel() {
		Vec3 motion = m_20184_();
		m_20334_(Math.abs(motion.f_82479_) < 0.003 ? 0 : motion.f_82479_, Math.abs(motion.f_82480_) < 0.003 ? 0 : motion.f_82480_,
				Math.abs(motion.f_82481_) < 0.003 ? 0 : motion.f_82481_);
		double friction = m_20096_() ? 0.6 * 0.91 : 0.91;
		move(m_20184_());
		motion = m_20184_();
		m_20334_(motion.f_82479_ * friction, (motion.f_82480_ - (m_20068_() ? 0 : 0.08)) * 0.98, motion.f_82481_ * friction);
	}

	/** What the entity decides on the server each tick; a mob's goals, nothing for a plain living entity. */
	protected void m_6140_() {
	}

	@Override
	public void m_6075_() {
		f_20884_ = f_20883_;
		f_20886_ = f_20885_;
		super.m_6075_();
		if (f_19802_ > 0)
			f_19802_--;
		if (m_21224_())
			m_6153_();
		m_21217_();
	}

	/** The ticks after death: a dead entity is taken out of its level 20 ticks later. */
	protected void m_6153_() {
		f_20919_++;
		if (f_20919_ >= 20 && !m_9236_().m_5776_() && !m_213877_())
			m_142687_(RemovalReason.KILLED);
	}
}
