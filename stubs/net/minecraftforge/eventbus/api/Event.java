// Stand-in for Forge's Event, written for this mod: the base of every event posted on a bus; it can be canceled.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;

	public boolean isCancelable() {
		return getClass().isAnnotationPresent(Cancelable.class);
	}

	public boolean isCanceled() {
		return canceled;
	}

	/**
	 * Forge throws if not cancelable; no check here.
	 */
	public void setCanceled(boolean cancel) {
		canceled = cancel;
	}
}
