// Stand-in for Minecraft's GameRules, written for this mod: named rules with their defaults and the argument /gamerule reads their
// values with, and one set of values per world.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;

public class GameRules {
	private static final Map<Key<?>, Type<?>> RULES = new LinkedHashMap<>();
	/** Whether players keep their inventory when they die. */
	public static final Key<BooleanValue> f_46133_ = m_46189_("keepInventory", Category.PLAYER, BooleanValue.m_46250_(false));
	private final Map<Key<?>, Object> values = new HashMap<>();

	public static <T> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, category);
		RULES.put(key, type);
		return key;
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return (Boolean) value(key);
	}

	public int m_46215_(Key<IntegerValue> key) {
		return (Integer) value(key);
	}

	/** Sets a rule as /gamerule would. */
	public <T> void set(Key<T> key, Object value) {
		values.put(key, value);
	}

	/** Each registered rule, with the argument its value is typed as (what the game's rule visitor hands /gamerule). */
	public static void forEachRule(BiConsumer<Key<?>, ArgumentType<?>> visitor) {
		RULES.forEach((key, type) -> visitor.accept(key, type.argument));
	}

	/** A rule's value, or its default where it was never set. */
	public Object value(Key<?> key) {
		Object value = values.get(key);
		return value != null ? value : RULES.get(key).defaultValue;
	}

	public static final class Key<T> {
		private final String id;
		private final Category category;

		Key(String id, Category category) {
			this.id = id;
			this.category = category;
		}

		public String m_46328_() {
			return id;
		}
	}

	public static final class Type<T> {
		final Object defaultValue;
		final ArgumentType<?> argument;

		Type(Object defaultValue, ArgumentType<?> argument) {
			this.defaultValue = defaultValue;
			this.argument = argument;
		}
	}

	public enum Category {
		PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC
	}

	public static class BooleanValue {
		public static Type<BooleanValue> m_46250_(boolean defaultValue) {
			return new Type<>(defaultValue, BoolArgumentType.bool());
		}
	}

	public static class IntegerValue {
		public static Type<IntegerValue> m_46312_(int defaultValue) {
			return new Type<>(defaultValue, IntegerArgumentType.integer());
		}
	}
}
