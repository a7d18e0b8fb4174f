package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

// Stand-in for Forge: events around drawing the overlay
public class RenderGameOverlayEvent extends Event {
	// Before the chat overlay is drawn
	public static class Chat extends RenderGameOverlayEvent {
		@Override
		public boolean isCancelable() {
			return true;
		}
	}
}
