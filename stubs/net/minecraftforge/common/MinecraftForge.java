package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

// Stand-in for Forge: the bus that the game posts its events on
public class MinecraftForge {
	/**
	 * Not final, unlike Forge, so tests can swap in a fresh bus.
	 */
	public static EventBus EVENT_BUS = new EventBus();
}
