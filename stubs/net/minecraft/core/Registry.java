// Stand-in for Minecraft's Registry, written for this mod: the type that a registry key names.
package net.minecraft.core;

public interface Registry<T> {
}
