// Stand-in for Minecraft's ExplosionDamageCalculator, written for this mod: what would change how an explosion treats blocks and entities;
// the mod always passes none, so an explosion uses the plain rules (see Level.m_254877_).
package net.minecraft.world.level;

/**
 * Empty, unlike the game's, which weighs block resistance and which blocks break.
 */
public class ExplosionDamageCalculator {
}
