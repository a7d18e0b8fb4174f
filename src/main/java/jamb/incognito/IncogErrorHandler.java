/*
 * Draws a two-line red out-of-date warning on the main menu; Incognito.init registers it in place
 * of the normal listeners when the version check fails.
 */
package jamb.incognito;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

// Renders an out-of-date warning on the main menu when the version check failed
public class IncogErrorHandler {
	@SubscribeEvent
	public void onRender(GuiScreenEvent.DrawScreenEvent e) {
		// The event fires for every screen, so all but the main menu are skipped.
		if (!(e.gui instanceof GuiMainMenu)) return;
		e.gui.func_73732_a(Minecraft.func_71410_x().field_71466_p, "Incognito is out of date!", e.gui.field_146294_l / 2, e.gui.field_146295_m - 35, Color.red.getRGB());
		e.gui.func_73732_a(Minecraft.func_71410_x().field_71466_p, "Please visit incognito-updates.example", e.gui.field_146294_l / 2, e.gui.field_146295_m - 20, Color.red.getRGB());
	}
}
