// Stand-in for Forge's @OnlyIn, written for this mod: a marker; the stand-in runs both sides in one process.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Nothing marked is removed here, unlike Forge, whose loader strips members marked for the other
 * side.
 */
@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
	Dist value();
}
