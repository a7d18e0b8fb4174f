package jamb.incognito;

import java.lang.reflect.Field;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModContainer;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.apache.logging.log4j.LogManager;

public class InputHandler {

	// Whether incognito mode is on (nametags and chat hidden); flipped when the key bind is pressed
	public static boolean toggled;

	// Reflected reference to the sidebar GUI's "enabled" field
	Field sidebarEnabled = null;
	Object sidebarGui = null;
	private Object sidebarInstance;

	/**
	 * Constructing this resets the shared static toggle, so loadConfig must run after
	 * construction, as it does in preInit.
	 */
	public InputHandler() {
		toggled = false;
	}

	/**
	 * This throws if sidebarmod lacks getSidebarGui or an "enabled" field. If the field lookup
	 * fails, sidebarEnabled stays null and updateToggle does nothing.
	 */
	void bindSidebar() throws Exception {
		ModContainer sidebarmod = Loader.instance().getIndexedModList().get("sidebarmod");
		this.sidebarInstance = sidebarmod.getMod();
		this.sidebarGui = this.sidebarInstance.getClass().getMethod("getSidebarGui").invoke(this.sidebarInstance);
		this.sidebarEnabled = this.sidebarGui.getClass().getDeclaredField("enabled");
		// The state was restored before the sidebar was bound, so the sidebar follows it now
		this.sidebarEnabled.setBoolean(this.sidebarGui, !toggled);
	}

	public void updateToggle() {
		if (this.sidebarEnabled != null) {
			try {
				// This flips the sidebar's current value rather than copying toggled, so the two
				// stay in step only if every toggle change passes through here exactly once.
				this.sidebarEnabled.setBoolean(this.sidebarGui, !this.sidebarEnabled.getBoolean(this.sidebarGui));
			} catch (IllegalArgumentException | IllegalAccessException e) {
				e.printStackTrace();
				LogManager.getLogger("incognito").error("Failed to toggle sidebar");
			}
		}
	}

	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent e) {
		if (Keybind.keyBinding.func_151470_d()) {
			toggled = !toggled;
			// The state is saved on every press so it survives a restart.
			Incognito.instance.saveConfig();
			updateToggle();
		}
	}
}
