// Stand-in for Minecraft's PlayerAdvancements, written for this mod: one player's progress; a finished advancement is announced in chat.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
	private ServerPlayer player;
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public PlayerAdvancements(ServerPlayer player) {
		this.player = player;
	}

	/** The player object these belong to; a new one after each respawn. */
	public void setPlayer(ServerPlayer player) {
		this.player = player;
	}

	public AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(advancement, AdvancementProgress::new);
	}

	public AdvancementProgress getOrStartProgress(Advancement advancement) {
		return m_135996_(advancement);
	}

	/** Grants a criterion; when that finishes the advancement, every player is told, as the game does. */
	public boolean m_135988_(Advancement advancement, String criterion) {
		AdvancementProgress progress = m_135996_(advancement);
		boolean wasDone = progress.m_8193_();
		if (!progress.m_8196_(criterion))
			return false;
		// The announceAdvancements game rule is not checked, unlike the game.
		if (!wasDone && progress.m_8193_() && advancement.title() != null && advancement.announceToChat())
			for (ServerPlayer other : player.f_8924_.players())
				other.m_5661_(Component.m_237113_(player.m_7755_().getString() + " has made the advancement [" + advancement.title() + "]"), false);
		return true;
	}

	public boolean award(Advancement advancement, String criterion) {
		return m_135988_(advancement, criterion);
	}
}
