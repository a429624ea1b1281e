// Stand-in for Minecraft's DifficultyInstance, written for this mod: how hard the game is at a place (what a mob's start in the world may
// read); the stand-in's levels keep no local difficulty, so it is the one it was made with.
package net.minecraft.world;

public class DifficultyInstance {
	private final float effectiveDifficulty;

	/**
	 * The game works this value out from difficulty, time and moon; here it is given.
	 */
	public DifficultyInstance(float effectiveDifficulty) {
		this.effectiveDifficulty = effectiveDifficulty;
	}

	public float m_19056_() {
		return effectiveDifficulty;
	}
}
