// Stand-in for Forge's PacketDistributor, written for this mod: who a message from the server goes to.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	/** One player. */
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
	/** Every player. */
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(player -> player == input.get());
	}

	public PacketTarget noArg() {
		return new PacketTarget(player -> true);
	}

	public static class PacketTarget {
		private final Predicate<ServerPlayer> receives;

		PacketTarget(Predicate<ServerPlayer> receives) {
			this.receives = receives;
		}

		/** Whether the client of this player gets the message. */
		public boolean test(ServerPlayer player) {
			return receives.test(player);
		}
	}
}
