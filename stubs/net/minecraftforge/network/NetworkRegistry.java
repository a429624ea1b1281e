// Stand-in for Forge's NetworkRegistry, written for this mod: makes the mod's channel.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraftforge.network.simple.SimpleChannel;

import net.minecraft.resources.ResourceLocation;

public class NetworkRegistry {
	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions,
			Predicate<String> serverAcceptedVersions) {
		// The version arguments are ignored here, unlike Forge, which checks them.
		return new SimpleChannel(name);
	}
}
