package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Properties;

// Stand-in for Forge's config file: one "category.key=value" line a value
public class Configuration {
	private final File file;
	private final Properties values = new Properties();

	public Configuration(File file) {
		this.file = file;
	}

	// A missing file leaves the defaults
	public void load() {
		if (!this.file.exists()) return;
		try (Reader in = new FileReader(this.file)) {
			this.values.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save() {
		this.file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(this.file)) {
			// Writes java.util.Properties text with a date comment, unlike Forge, which writes
			// braced category blocks with typed keys such as B:.
			this.values.store(out, null);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Property get(String category, String key, boolean defaultValue) {
		String name = category + "." + key;
		this.values.putIfAbsent(name, String.valueOf(defaultValue));
		return new Property(this.values, name);
	}
}
