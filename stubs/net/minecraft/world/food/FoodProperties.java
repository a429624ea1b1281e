// Stand-in for Minecraft's FoodProperties, written for this mod: what eating an item gives: food points and saturation, and whether it
// can be eaten when full and is eaten fast (the mod's foods give no effects, so effects are left out).
package net.minecraft.world.food;

public class FoodProperties {
	private final int nutrition;
	private final float saturationModifier;
	private final boolean isMeat;
	private final boolean canAlwaysEat;
	private final boolean fastFood;

	FoodProperties(Builder builder) {
		this.nutrition = builder.nutrition;
		this.saturationModifier = builder.saturationModifier;
		this.isMeat = builder.isMeat;
		this.canAlwaysEat = builder.canAlwaysEat;
		this.fastFood = builder.fastFood;
	}

	/** The food points it gives. */
	public int m_38744_() {
		return nutrition;
	}

	/** The saturation modifier: saturation gained is points x modifier x 2. */
	public float m_38745_() {
		return saturationModifier;
	}

	public boolean m_38746_() {
		return isMeat;
	}

	/** Whether it can be eaten with a full food bar. */
	public boolean m_38747_() {
		return canAlwaysEat;
	}

	/** Whether it is eaten in 16 ticks instead of 32. */
	public boolean m_38748_() {
		return fastFood;
	}

	public static class Builder {
		private int nutrition;
		private float saturationModifier;
		private boolean isMeat;
		private boolean canAlwaysEat;
		private boolean fastFood;

		public Builder m_38760_(int nutrition) {
			this.nutrition = nutrition;
			return this;
		}

		public Builder m_38758_(float saturationModifier) {
			this.saturationModifier = saturationModifier;
			return this;
		}

		public Builder m_38757_() {
			this.isMeat = true;
			return this;
		}

		public Builder m_38765_() {
			this.canAlwaysEat = true;
			return this;
		}

		public Builder m_38766_() {
			this.fastFood = true;
			return this;
		}

		public FoodProperties m_38767_() {
			return new FoodProperties(this);
		}
	}
}
