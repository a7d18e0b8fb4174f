package net.minecraft.client.gui;

// Stand-in for the game's main menu
public class GuiMainMenu extends GuiScreen {
}
