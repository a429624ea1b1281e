// Stand-in for Minecraft's NoteBlockInstrument, written for this mod: the instrument a note block plays when this block is under it.
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument {
	HARP, BASEDRUM, SNARE, HAT, BASS
}
