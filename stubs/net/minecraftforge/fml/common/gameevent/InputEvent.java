package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

// Stand-in for Forge: input events
public class InputEvent extends Event {
	public static class KeyInputEvent extends InputEvent {
	}
}
