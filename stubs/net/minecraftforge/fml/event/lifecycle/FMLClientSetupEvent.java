// Stand-in for Forge's FMLClientSetupEvent, written for this mod.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
