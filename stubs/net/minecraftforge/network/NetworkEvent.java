// Stand-in for Forge's NetworkEvent, written for this mod: the context a message handler gets.
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		private final NetworkDirection direction;
		private final ServerPlayer sender;
		private final List<Runnable> work = new ArrayList<>();
		private boolean packetHandled;

		public Context(NetworkDirection direction, ServerPlayer sender) {
			this.direction = direction;
			this.sender = sender;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		/** The player who sent the message to the server; null for a message to the client. */
		public ServerPlayer getSender() {
			return sender;
		}

		/** Queued work runs on the receiving side's thread right after the handler returns. */
		public void enqueueWork(Runnable runnable) {
			work.add(runnable);
		}

		public void setPacketHandled(boolean packetHandled) {
			this.packetHandled = packetHandled;
		}

		public boolean getPacketHandled() {
			return packetHandled;
		}

		public void runQueuedWork() {
			work.forEach(Runnable::run);
			work.clear();
		}
	}
}
