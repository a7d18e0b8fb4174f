package net.minecraftforge.common.config;

import java.util.Properties;

// Stand-in for Forge: one value of a Configuration
public class Property {
	private final Properties values;
	private final String name;

	Property(Properties values, String name) {
		this.values = values;
		this.name = name;
	}

	public boolean getBoolean() {
		// Non-boolean text reads false; Forge returns the default.
		return Boolean.parseBoolean(this.values.getProperty(this.name));
	}

	public void setValue(boolean value) {
		this.values.setProperty(this.name, String.valueOf(value));
	}

	public void set(boolean value) {
		setValue(value);
	}
}
