// Stand-in for Mojang DataFixerUpper's Type, written for this mod: the type of saved data that a data fixer updates. The mod builds its block
// entity type with none (null), so the stand-in holds nothing.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
