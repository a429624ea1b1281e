// Stand-in for Minecraft's CommandSourceStack, written for this mod: who runs a command, where, at which permission level, and where its
// messages go (nowhere once its output is suppressed).
package net.minecraft.commands;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final CommandSource source;
	private final Vec3 worldPosition;
	private final Vec2 rotation;
	private final ServerLevel level;
	private final int permissionLevel;
	private final String textName;
	private final Component displayName;
	private final MinecraftServer server;
	private final Entity entity;
	private final boolean silent;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permissionLevel, String textName,
			Component displayName, MinecraftServer server, @Nullable Entity entity) {
		this(source, position, rotation, level, permissionLevel, textName, displayName, server, entity, false);
	}

	private CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permissionLevel, String textName,
			Component displayName, MinecraftServer server, @Nullable Entity entity, boolean silent) {
		this.source = source;
		this.worldPosition = position;
		this.rotation = rotation;
		this.level = level;
		this.permissionLevel = permissionLevel;
		this.textName = textName;
		this.displayName = displayName;
		this.server = server;
		this.entity = entity;
		this.silent = silent;
	}

	/** The same source, whose messages go nowhere. */
	public CommandSourceStack m_81324_() {
		return silent ? this : new CommandSourceStack(source, worldPosition, rotation, level, permissionLevel, textName, displayName, server, entity, true);
	}

	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	public Vec3 m_81371_() {
		return worldPosition;
	}

	@Nullable
	public Entity m_81373_() {
		return entity;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	/** Forge's: the source's level, whichever side it is on. */
	public Level getUnsidedLevel() {
		return m_81372_();
	}

	public MinecraftServer m_81377_() {
		return server;
	}

	/** Tells the source what its command did, unless its output is suppressed (the stand-in has no other operators to tell). */
	public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) {
		// Sent whatever the source accepts; the game first asks the source whether it takes
		// success messages.
		if (!silent)
			source.m_213846_(message.get());
	}

	/** Tells the source why its command failed, unless its output is suppressed. */
	public void m_81352_(Component message) {
		if (!silent)
			source.m_213846_(message);
	}
}
