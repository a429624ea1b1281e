// Stand-in for Minecraft's DamageType, written for this mod: a kind of damage (an entry of the data-driven damage_type registry): the id its
// death message is built from and the exhaustion it causes.
package net.minecraft.world.damagesource;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

/**
 * The game's record also holds scaling, effects and death message type; this stub drops them.
 */
public record DamageType(String msgId, float exhaustion) {
	public DamageType(String msgId) {
		this(msgId, 0.1F);
	}

	/**
	 * The damage type of a registry entry: the game's own (minecraft:...) are built in, the others are read from their data file
	 * (data/<namespace>/damage_type/<path>.json: "message_id", "exhaustion").
	 */
	static DamageType fromEntry(Holder.Reference<DamageType> entry) {
		ResourceLocation id = entry.m_205785_().m_135782_();
		if (entry.data().orElse(null) instanceof Map<?, ?> json) {
			String msgId = json.get("message_id") instanceof String text ? text : id.m_135815_();
			float exhaustion = json.get("exhaustion") instanceof Number number ? number.floatValue() : 0.1F;
			return new DamageType(msgId, exhaustion);
		}
		return DamageTypes.builtIn(id);
	}
}
