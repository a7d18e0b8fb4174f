/*
 * Tests drive the Incognito mod through Game's load and key-press helpers, then observe it through
 * the shared Forge event bus, the key registry, a config file in a temporary game directory and
 * what the main menu prints. The update check is faked by pointing the incognito.updates property
 * at a temp folder whose incognito.json serve rewrites; setUp serves version 1.1, with which the
 * menu shows no warning. start resets the static bus, mod list and key bindings before loading, so
 * a second start in one test acts as a restart that keeps the config file.
 */
package jamb.incognito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import example.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import sidebarmod.SidebarMod;

public class IncognitoTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private File config;
	private File updates;

	@Before
	public void setUp() throws IOException {
		// The game directory is the temp folder, so each test begins with no config file and
		// restarts within a test share one.
		Minecraft.func_71410_x().field_71412_D = tmp.getRoot();
		this.config = new File(tmp.getRoot(), "config/Incognito.config");
		this.updates = tmp.newFolder("updates");
		// Given as a file: URL so the check reads the temp folder instead of a server.
		System.setProperty("incognito.updates", "file:" + this.updates.getPath());
		serve("{\"version\": \"1.1\"}");
	}

	@After
	public void tearDown() {
		System.clearProperty("incognito.updates");
	}

	private void serve(String data) throws IOException {
		File file = new File(this.updates, "incognito.json");
		// Null deletes the file, so the check gets no answer at all.
		if (data == null) file.delete();
		else Files.write(file.toPath(), data.getBytes());
	}

	// A new start of the game: nothing on the bus, no mods or key bindings from the last one
	private static void start(Object sidebarMod) {
		// The stubs keep this state in statics, so without the reset listeners and bindings from
		// the last start would pile up.
		MinecraftForge.EVENT_BUS = new EventBus();
		Loader.instance().getIndexedModList().clear();
		ClientRegistry.keyBindings.clear();
		Game.load(sidebarMod);
	}

	private static boolean nametagHidden() {
		// True means a listener cancelled the event, that is, the tag is hidden.
		return MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Specials.Pre());
	}

	private static boolean chatHidden() {
		return MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Chat());
	}

	private static String drawn(GuiScreen gui) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// The stub screen prints each draw call instead of drawing, so capturing stdout shows what
		// a listener drew.
		System.setOut(new PrintStream(buffer, true));
		try {
			MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent(gui));
		} finally {
			// Restored in finally so a failing listener cannot leave stdout redirected for later
			// tests.
			System.setOut(out);
		}
		return buffer.toString();
	}

	private String saved() throws IOException {
		return new String(Files.readAllBytes(this.config.toPath()));
	}

	@Test
	public void loadRegistersKey184() {
		start(null);
		assertEquals(1, ClientRegistry.keyBindings.size());
		assertEquals(184, ClientRegistry.keyBindings.get(0).keyCode);
	}

	@Test
	public void keyTogglesAndSavesAtOnce() throws IOException {
		start(null);
		Game.pressKey(184);
		// The file is read right after the press, with no shutdown step, so the state must be
		// saved on each toggle.
		assertTrue(saved().contains("General.enabled=true"));
		Game.pressKey(184);
		assertTrue(saved().contains("General.enabled=false"));
	}

	@Test
	public void nametagsHiddenWhileIncognito() {
		start(null);
		assertFalse(nametagHidden());
		Game.pressKey(184);
		assertTrue(nametagHidden());
	}

	@Test
	public void chatHiddenWhileIncognito() {
		start(null);
		assertFalse(chatHidden());
		Game.pressKey(184);
		assertTrue(chatHidden());
	}

	@Test
	public void restartRestoresIncognito() {
		start(null);
		Game.pressKey(184);
		// The second load must read the saved true back from the config file.
		start(null);
		assertTrue(nametagHidden());
	}

	@Test
	public void ignoreUpdatesWorksWithNoAnswer() throws IOException {
		this.config.getParentFile().mkdirs();
		Files.write(this.config.toPath(), "VerCheck.ignore_updates=true\n".getBytes());
		serve(null);
		start(null);
		Game.pressKey(184);
		assertTrue(nametagHidden());
	}

	@Test
	public void otherVersionNoAnswerOrNotJsonObjectOnlyWarn() throws IOException {
		// Cases are an older version, no file, non-JSON, empty text and an object without a
		// version; each must disable the mod entirely yet still warn.
		for (String data : new String[] { "{\"version\": \"1.0\"}", null, "not json", "", "{}" }) {
			serve(data);
			start(null);
			Game.pressKey(184);
			assertTrue(ClientRegistry.keyBindings.isEmpty());
			// Since the disabled mod never saves, the file stays absent across all iterations.
			assertFalse(this.config.exists());
			assertFalse(nametagHidden());
			assertFalse(chatHidden());
			assertTrue(drawn(new GuiMainMenu()).contains("Incognito is out of date!"));
		}
	}

	@Test
	public void warningOnMainMenuOnlyWhenOutOfDate() throws IOException {
		start(null);
		assertEquals("", drawn(new GuiMainMenu()));
		serve("{\"version\": \"1.0\"}");
		start(null);
		// x=427 is half the stub's 854 width; the lines sit 35 and 20 above its 480 height.
		assertEquals("draw \"Incognito is out of date!\" centred on x=427 y=445 colour=FFFF0000\n"
				+ "draw \"Please visit incognito-updates.example\" centred on x=427 y=460 colour=FFFF0000\n", drawn(new GuiMainMenu()));
		// Only the main menu gets the warning.
		assertEquals("", drawn(new GuiScreen()));
	}

	@Test
	public void sidebarHiddenExactlyWhileIncognitoAlsoAfterRestart() {
		SidebarMod sidebar = new SidebarMod();
		start(sidebar);
		assertTrue(sidebar.getSidebarGui().enabled);
		Game.pressKey(184);
		assertFalse(sidebar.getSidebarGui().enabled);
		sidebar = new SidebarMod();
		start(sidebar);
		// The fresh sidebar starts enabled, so being hidden here shows the mod applies the
		// restored state at load.
		assertFalse(sidebar.getSidebarGui().enabled);
		Game.pressKey(184);
		assertTrue(sidebar.getSidebarGui().enabled);
		Game.pressKey(184);
		assertFalse(sidebar.getSidebarGui().enabled);
	}

	@Test
	public void sidebarModWithoutSidebarGuiStillToggles() {
		// Registered as sidebarmod but with no sidebar; loading and toggling must not fail on it.
		start(new Object());
		Game.pressKey(184);
		assertTrue(nametagHidden());
	}
}
