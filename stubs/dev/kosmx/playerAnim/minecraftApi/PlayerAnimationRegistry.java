// Stand-in for playerAnimator's PlayerAnimationRegistry, written for this mod: animations by id, accepted by name.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

import net.minecraft.resources.ResourceLocation;

public class PlayerAnimationRegistry {
	public static KeyframeAnimation getAnimation(ResourceLocation id) {
		// Never null here; playerAnimator's gives null for an unknown id.
		return new KeyframeAnimation(id.toString());
	}
}
