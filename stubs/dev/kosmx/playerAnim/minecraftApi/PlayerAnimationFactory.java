// Stand-in for playerAnimator's PlayerAnimationFactory, written for this mod: the layers a mod adds to every client player.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import dev.kosmx.playerAnim.api.layered.IAnimation;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public class PlayerAnimationFactory {
	public static final PlayerAnimationFactory ANIMATION_DATA_FACTORY = new PlayerAnimationFactory();
	private final Map<ResourceLocation, Function<AbstractClientPlayer, IAnimation>> factories = new LinkedHashMap<>();

	public void registerFactory(ResourceLocation id, int priority, Function<AbstractClientPlayer, IAnimation> factory) {
		// The priority is ignored; playerAnimator orders the layers by it.
		factories.put(id, factory);
	}

	Map<ResourceLocation, Function<AbstractClientPlayer, IAnimation>> factories() {
		return factories;
	}
}
