// Stand-in for the Kleiders player renderer's KleidersIgnoreCancel, written for this mod: marks the Kleiders renderers, so render-event
// handlers can tell their draws from the game's and leave them alone (and a canceled player draw does not cancel them).
package com.kleiders.kleidersplayerrenderer;

public interface KleidersIgnoreCancel {
}
