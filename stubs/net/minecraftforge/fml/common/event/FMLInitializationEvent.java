package net.minecraftforge.fml.common.event;

// Stand-in for Forge: a loading stage
public class FMLInitializationEvent {
}
