// Stand-in for Forge's FakePlayerFactory, written for this mod: one fake player, "[Minecraft]", per server level, made when first asked for.
package net.minecraftforge.common.util;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.server.level.ServerLevel;

public class FakePlayerFactory {
	private static final Map<ServerLevel, FakePlayer> FAKE_PLAYERS = new WeakHashMap<>();

	public static FakePlayer getMinecraft(ServerLevel level) {
		return FAKE_PLAYERS.computeIfAbsent(level, key -> new FakePlayer(key, "[Minecraft]"));
	}
}
