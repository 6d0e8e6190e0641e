// Stand-in for the Bukkit API, which no registry serves here: only what the Effect plug-in calls.
// load() is the stand-in's plug-in loader: it reads plugin.yml from the jar and creates its main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private Server server;
	private ClassLoader loader;
	private File dataFolder;
	private Logger logger;

	public static JavaPlugin load(Server server, File jar, File pluginsFolder) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, JavaPlugin.class.getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		// Only name, main and commands are read; Bukkit rejects a plugin.yml that lacks a version,
		// which this loader never checks.
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = server;
		plugin.loader = loader;
		plugin.dataFolder = new File(pluginsFolder, name);
		plugin.logger = Logger.getLogger(name);
		Map<?, ?> commands = (Map<?, ?>) description.get("commands");
		if(commands != null) {
			for(Object command : commands.keySet()) server.commands.put(command.toString(), new PluginCommand());
		}
		return plugin;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Logger getLogger() {
		return logger;
	}

	public InputStream getResource(String fileName) {
		return loader.getResourceAsStream(fileName);
	}

	public PluginCommand getCommand(String name) {
		return server.commands.get(name);
	}
}
