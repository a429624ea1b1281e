// Stand-in for Forge's ParallelDispatchEvent, written for this mod: a loading event whose queued work runs when the event ends.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();

	public CompletableFuture<Void> enqueueWork(Runnable runnable) {
		work.add(runnable);
		// Completes before the work runs, unlike Forge.
		return CompletableFuture.completedFuture(null);
	}

	/** Runs the queued work, as the game does at the end of the event. */
	public void runQueuedWork() {
		work.forEach(Runnable::run);
		work.clear();
	}
}
