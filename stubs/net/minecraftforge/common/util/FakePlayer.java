// Stand-in for Forge's FakePlayer, written for this mod: a server player that no client plays: it is in no level's entity list and not
// online, and messages to it go nowhere.
package net.minecraftforge.common.util;

import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, String name) {
		super(level, name, new Connection());
	}

	@Override
	public void m_5661_(Component message, boolean overlay) {
	}
}
