// Stand-in for GeckoLib's GeoBone, written for this mod: one named bone of a GeckoLib model, as a renderer picks it out (armor renderers
// name the bone each armor part is drawn from). Bones of the model files are art and never loaded; a bone keeps its name, parent, the
// flags it was made with, and whether it is hidden.
package software.bernie.geckolib.cache.object;

import javax.annotation.Nullable;

public class GeoBone {
	@Nullable
	private final GeoBone parent;
	private final String name;
	private final Boolean mirror;
	@Nullable
	private final Double inflate;
	private final boolean dontRender;
	private final boolean reset;
	private boolean hidden;

	public GeoBone(@Nullable GeoBone parent, String name, Boolean mirror, @Nullable Double inflate, @Nullable Boolean dontRender, @Nullable Boolean reset) {
		this.parent = parent;
		this.name = name;
		this.mirror = mirror;
		this.inflate = inflate;
		this.dontRender = dontRender != null && dontRender;
		this.reset = reset != null && reset;
	}

	public String getName() {
		return name;
	}

	@Nullable
	public GeoBone getParent() {
		return parent;
	}

	public Boolean getMirror() {
		return mirror;
	}

	@Nullable
	public Double getInflate() {
		return inflate;
	}

	public boolean shouldNeverRender() {
		return dontRender;
	}

	public boolean getReset() {
		return reset;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	@Override
	public String toString() {
		return "GeoBone[" + name + (hidden ? ", hidden" : "") + "]";
	}
}
