package net.minecraftforge.fml.common.eventhandler;

// Stand-in for Forge: an event, cancelable where a subclass says so
public class Event {
	private boolean canceled;

	public boolean isCancelable() {
		return false;
	}

	public boolean isCanceled() {
		return this.canceled;
	}

	/**
	 * Forge throws when cancelling a non-cancelable event; this stub accepts it.
	 */
	public void setCanceled(boolean canceled) {
		this.canceled = canceled;
	}
}
