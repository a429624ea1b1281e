// Stand-in for Minecraft's MobEffect, written for this mod: a kind of effect. Each tick that m_6584_ (isDurationEffectTick) allows, an active
// effect's m_6742_ (applyEffectTick) acts on its entity; its attribute modifiers are added when it starts (m_6385_) and taken off when it ends
// (m_6386_). The game's own effects act here as in the game; the mod's effects override these hooks.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraftforge.registries.ForgeRegistries;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;

public class MobEffect {
	private final MobEffectCategory category;
	private final int color;
	private final Map<Attribute, AttributeModifier> attributeModifiers = new LinkedHashMap<>();
	@Nullable
	private String descriptionId;

	protected MobEffect(MobEffectCategory category, int color) {
		this.category = category;
		this.color = color;
	}

	/** One tick of the effect on the entity (when m_6584_ says this tick counts). */
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The game swaps healing and harm for undead entities; this stub never does.
		if (this == MobEffects.f_19605_) {
			if (entity.m_21223_() < entity.m_21233_())
				entity.m_5634_(1);
		} else if (this == MobEffects.f_19614_) {
			if (entity.m_21223_() > 1)
				entity.m_6469_(entity.m_269291_().magic(), 1);
		} else if (this == MobEffects.f_19615_) {
			entity.m_6469_(entity.m_269291_().wither(), 1);
		} else if (this == MobEffects.f_19612_ && entity instanceof Player player) {
			player.m_36324_().m_38703_(0.005F * (amplifier + 1));
		} else if (this == MobEffects.f_19618_ && entity instanceof Player player) {
			if (!entity.m_9236_().m_5776_())
				player.m_36324_().m_38707_(amplifier + 1, 1);
		} else if (this == MobEffects.f_19601_ || this == MobEffects.f_19602_) {
			m_19461_(null, null, entity, amplifier, 1);
		}
	}

	/** An instant effect's action: healing or harm, scaled by health (1 from a drunk potion). */
	public void m_19461_(@Nullable Entity source, @Nullable Entity indirectSource, LivingEntity entity, int amplifier, double health) {
		if (this == MobEffects.f_19601_)
			entity.m_5634_((float) Math.max(4 << amplifier, 0) * (float) health);
		else if (this == MobEffects.f_19602_)
			entity.m_6469_(entity.m_269291_().magic(), (float) ((6 << amplifier) * health));
		else
			m_6742_(entity, amplifier);
	}

	/** Whether the effect acts on this tick, given the ticks left and the amplifier. */
	public boolean m_6584_(int duration, int amplifier) {
		if (this == MobEffects.f_19605_)
			return every(duration, 50 >> amplifier);
		if (this == MobEffects.f_19614_)
			return every(duration, 25 >> amplifier);
		if (this == MobEffects.f_19615_)
			return every(duration, 40 >> amplifier);
		if (this == MobEffects.f_19612_)
			return true;
		return m_8093_() && duration >= 1;
	}

	private static boolean every(int duration, int interval) {
		return interval <= 0 || duration % interval == 0;
	}

	/** Whether the effect acts at once rather than over its duration (healing, harm, saturation). */
	public boolean m_8093_() {
		return this == MobEffects.f_19601_ || this == MobEffects.f_19602_ || this == MobEffects.f_19618_;
	}

	/** Adds a modifier to an attribute for as long as the effect lasts; its amount grows with the amplifier. */
	public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
		attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), this::m_19481_, amount, operation));
		return this;
	}

	public Map<Attribute, AttributeModifier> m_19485_() {
		return attributeModifiers;
	}

	/** When the effect starts (or changes amplifier) on an entity: its attribute modifiers go on. */
	public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
		attributeModifiers.forEach((attribute, modifier) -> {
			AttributeInstance instance = attributes.m_22146_(attribute);
			if (instance != null) {
				instance.m_22120_(modifier.m_22209_());
				instance.m_22125_(new AttributeModifier(modifier.m_22209_(), m_19481_() + " " + amplifier, m_7048_(amplifier, modifier), modifier.m_22217_()));
			}
		});
	}

	/** When the effect ends on an entity (runs out or is removed): its attribute modifiers come off. */
	public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
		attributeModifiers.forEach((attribute, modifier) -> {
			AttributeInstance instance = attributes.m_22146_(attribute);
			if (instance != null)
				instance.m_22120_(modifier.m_22209_());
		});
	}

	public double m_7048_(int amplifier, AttributeModifier modifier) {
		return modifier.m_22218_() * (amplifier + 1);
	}

	public MobEffectCategory m_19483_() {
		return category;
	}

	public boolean m_19486_() {
		return category == MobEffectCategory.BENEFICIAL;
	}

	public int m_19484_() {
		return color;
	}

	/** effect.<namespace>.<path>, from the effect's registry id when it has one. */
	public String m_19481_() {
		if (descriptionId == null) {
			String id = idOf(this);
			// An unregistered effect gives effect.unregistered here, not cached; the game gives
			// effect.unregistered_sadface.
			if (id == null)
				return "effect.unregistered";
			descriptionId = "effect." + id.replace(':', '.');
		}
		return descriptionId;
	}

	/** The effect's id: one of the game's own, or one that a mod registered in ForgeRegistries.MOB_EFFECTS; null before registration. */
	@Nullable
	private static String idOf(MobEffect effect) {
		String id = MobEffects.idOf(effect);
		if (id != null)
			return id;
		ResourceLocation key = ForgeRegistries.MOB_EFFECTS.getKey(effect);
		return key != null ? key.toString() : null;
	}

	public Component m_19482_() {
		return Component.m_237115_(m_19481_());
	}

	@Override
	public String toString() {
		String id = idOf(this);
		return id != null ? id : getClass().getSimpleName();
	}
}
