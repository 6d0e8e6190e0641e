// Stand-in for the Bukkit API, which no registry serves here: only what the Effect plug-in calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(InputStream stream) {
		YamlConfiguration config = new YamlConfiguration();
		Map<?, ?> root = new Yaml().load(stream);
		config.root = root == null ? new HashMap<>() : root;
		return config;
	}

	public static YamlConfiguration loadConfiguration(File file) {
		try(InputStream stream = new FileInputStream(file)) {
			return loadConfiguration(stream);
		} catch (IOException e) {
			// Rethrown here; Bukkit instead logs the failure and returns an empty configuration.
			throw new UncheckedIOException(e);
		}
	}
}
