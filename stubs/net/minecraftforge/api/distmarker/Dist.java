// Stand-in for Forge's Dist, written for this mod: the physical side a subscriber is loaded on.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
