package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Event;

// Stand-in for Forge: screen events
public class GuiScreenEvent extends Event {
	public static class DrawScreenEvent extends GuiScreenEvent {
		public final GuiScreen gui;

		/**
		 * Holds only the screen; Forge's also carries mouse position and partial ticks.
		 */
		public DrawScreenEvent(GuiScreen gui) {
			this.gui = gui;
		}
	}
}
