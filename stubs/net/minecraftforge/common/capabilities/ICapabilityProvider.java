// Stand-in for Forge's ICapabilityProvider, written for this mod.
package net.minecraftforge.common.capabilities;

import javax.annotation.Nullable;

import net.minecraftforge.common.util.LazyOptional;

import net.minecraft.core.Direction;

public interface ICapabilityProvider {
	<T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side);
}
