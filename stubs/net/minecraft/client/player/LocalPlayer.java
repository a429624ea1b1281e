// Stand-in for Minecraft's LocalPlayer, written for this mod: the client's own player.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	@Override
	public void m_5661_(Component message, boolean overlay) {
		Minecraft.m_91087_().receiveChat(message, overlay);
	}

	/**
	 * Closes the open menu from the client: the client closes its own menu and its screen, and tells the server (as the game's
	 * container-close packet does, delivered after the input being handled), whose player then closes its menu of that container id.
	 */
	@Override
	public void m_6915_() {
		Minecraft client = Minecraft.m_91087_();
		ServerPlayer server = client.serverPlayer();
		int containerId = f_36096_.f_38840_;
		Runnable packet = () -> {
			if (server != null && server.f_36096_ != server.f_36095_ && server.f_36096_.f_38840_ == containerId)
				server.doCloseContainer();
		};
		// Unlike Minecraft, no packet is sent; the server player's menu closes directly, now or
		// once held.
		if (!client.holdServerbound(packet))
			packet.run();
		clientSideCloseContainer();
	}

	/** The client's player is back in its own inventory menu and no screen shows; the closed screen closes its menu on this side. */
	public void clientSideCloseContainer() {
		f_36096_ = f_36095_;
		Minecraft.m_91087_().m_91152_(null);
	}
}
