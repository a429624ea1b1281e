// Stand-in for Forge's ICapabilitySerializable, written for this mod: a capability provider whose data is saved with its owner.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.common.util.INBTSerializable;

import net.minecraft.nbt.Tag;

public interface ICapabilitySerializable<T extends Tag> extends ICapabilityProvider, INBTSerializable<T> {
}
