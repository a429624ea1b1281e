// Stand-in for playerAnimator's PlayerAnimationAccess, written for this mod: each client player's animation layers, made by the registered factories.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.stream.Collectors;

import dev.kosmx.playerAnim.api.layered.IAnimation;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public class PlayerAnimationAccess {
	private static final Map<AbstractClientPlayer, PlayerAssociatedAnimationData> DATA = new WeakHashMap<>();

	public static PlayerAssociatedAnimationData getPlayerAssociatedData(AbstractClientPlayer player) {
		return DATA.computeIfAbsent(player, PlayerAssociatedAnimationData::new);
	}

	public static class PlayerAssociatedAnimationData {
		private final AbstractClientPlayer player;
		private final Map<ResourceLocation, IAnimation> layers = new HashMap<>();

		PlayerAssociatedAnimationData(AbstractClientPlayer player) {
			this.player = player;
		}

		/** The player's layer of that id, or null when no factory registered one. */
		public IAnimation get(ResourceLocation id) {
			var factory = PlayerAnimationFactory.ANIMATION_DATA_FACTORY.factories().get(id);
			return factory == null ? null : layers.computeIfAbsent(id, key -> factory.apply(player));
		}

		/** What plays on the player's layers now, each active layer's animation; "none" when nothing plays. */
		public String playing() {
			String playing = PlayerAnimationFactory.ANIMATION_DATA_FACTORY.factories().keySet().stream().map(this::get)
					.filter(layer -> layer != null && layer.isActive()).map(String::valueOf).collect(Collectors.joining(", "));
			return playing.isEmpty() ? "none" : playing;
		}
	}
}
