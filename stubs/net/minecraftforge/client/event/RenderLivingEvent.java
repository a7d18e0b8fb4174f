package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

// Stand-in for Forge: events around drawing a living entity
public class RenderLivingEvent extends Event {
	public static class Specials extends RenderLivingEvent {
		// Before a name tag is drawn
		public static class Pre extends Specials {
			@Override
			public boolean isCancelable() {
				return true;
			}
		}
	}
}
