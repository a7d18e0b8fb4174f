package sidebarmod;

// Stand-in for sidebarmod: a mod whose sidebar is shown while enabled
public class SidebarMod {
	private final SidebarGui sidebarGui = new SidebarGui();

	public SidebarGui getSidebarGui() {
		return this.sidebarGui;
	}

	public static class SidebarGui {
		public boolean enabled = true;
	}
}
