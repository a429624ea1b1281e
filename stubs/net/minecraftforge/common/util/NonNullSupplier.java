// Stand-in for Forge's NonNullSupplier, written for this mod.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
	T get();
}
