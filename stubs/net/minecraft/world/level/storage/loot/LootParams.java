// Stand-in for Minecraft's LootParams, written for this mod: the level, the context values and the luck a loot roll is made with.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

/**
 * Holds the level, context values and luck for one loot roll.
 */
public class LootParams {
	private final ServerLevel level;
	private final Map<LootContextParam<?>, Object> params;
	private final float luck;
	private final Random random = new Random();

	LootParams(ServerLevel level, Map<LootContextParam<?>, Object> params, float luck) {
		this.level = level;
		this.params = params;
		this.luck = luck;
	}

	public Random random() {
		return random;
	}

	public ServerLevel level() {
		return level;
	}

	public static class Builder {
		private final ServerLevel level;
		private final Map<LootContextParam<?>, Object> params = new HashMap<>();
		private float luck;

		public Builder(ServerLevel level) {
			this.level = level;
		}

		public <T> Builder m_287286_(LootContextParam<T> param, T value) {
			params.put(param, value);
			return this;
		}

		public <T> Builder m_287289_(LootContextParam<T> param, T value) {
			if (value != null)
				params.put(param, value);
			return this;
		}

		public Builder m_287239_(float luck) {
			this.luck = luck;
			return this;
		}

		/**
		 * The set is ignored here, unlike Minecraft, which throws when a required value is missing
		 * or a value the set does not allow is given.
		 */
		public LootParams m_287235_(LootContextParamSet set) {
			return new LootParams(level, params, luck);
		}
	}
}
