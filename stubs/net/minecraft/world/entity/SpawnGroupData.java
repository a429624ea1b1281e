// Stand-in for Minecraft's SpawnGroupData, written for this mod: what the mobs of one spawned group share (handed from one to the next).
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
