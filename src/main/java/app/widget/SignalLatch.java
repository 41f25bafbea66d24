package app.widget;

public final class SignalLatch {
	public boolean signaled;

	/**
	 * Only true wakes waiters; false just clears the flag.
	 */
	public final synchronized void signal(boolean signal) {
		this.signaled = signal;
		if (signal) {
			notifyAll();
		}
	}

	// Waits up to the timeout unless already signaled; an interrupt ends the wait early.
	public final synchronized void awaitSignal(long timeout) {
		// Single wait with no loop, so it can return still unsignaled.
		if (!signaled) {
			try {
				wait(timeout);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}
}
