/*
 * Starts and stops the plugin. On enable it creates an empty player list for each effect, loads
 * message.yml and config.yml into the shared static Message and Config, then registers the emenu
 * command and three listeners. Other classes read these static fields directly, so the fields are
 * only set once onEnable has run. loadConfigFile and saveConfigFile keep YAML files in the plugin
 * data folder, and loadConfigFile seeds a missing file from the bundled resource.
 */
package mc.effect;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Logger;

import mc.effect.commands.Commands;
import mc.effect.listeners.Effects;
import mc.effect.listeners.MenuListener;
import mc.effect.listeners.PlayerListener;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Logger log;
	public static Message message;
	public static Config config;
	private static ConsoleCommandSender console;
	public static ArrayList<Player> EffectDrug;
	public static ArrayList<Player> EffectFire;
	public static ArrayList<Player> EffectPotion;
	public static ArrayList<Player> EffectLove;
	public static ArrayList<Player> EffectEnd;
	public static ArrayList<Player> EffectSpark;
	public static ArrayList<Player> EffectNote;
	public static ArrayList<Player> EffectLava;
	public static ArrayList<Player> EffectVillager;
	public static ArrayList<Player> EffectColored;
	public static ArrayList<Player> EffectEnchant;
	public static ArrayList<Player> EffectCloud;
	public static ArrayList<Player> EffectFootstep;
	public static ArrayList<Player> EffectExplo;
	public static ArrayList<Player> EffectStar;
	
	@Override
	public void onEnable() {
		// Each list holds the players who have one effect; the lists start empty on every enable,
		// and nothing here fills them from disk.
		EffectStar = new ArrayList<Player>();
		EffectExplo = new ArrayList<Player>();
		EffectFootstep = new ArrayList<Player>();
		EffectCloud = new ArrayList<Player>();
		EffectEnchant = new ArrayList<Player>();
		EffectColored = new ArrayList<Player>();
		EffectVillager = new ArrayList<Player>();
		EffectLava = new ArrayList<Player>();
		EffectNote = new ArrayList<Player>();
		EffectSpark = new ArrayList<Player>();
		EffectEnd = new ArrayList<Player>();
		EffectLove = new ArrayList<Player>();
		EffectPotion = new ArrayList<Player>();
		EffectDrug = new ArrayList<Player>();
		EffectFire = new ArrayList<Player>();
		console = getServer().getConsoleSender();
		// log must be set before loadConfigFile runs below, because its error path writes to it.
		log = getLogger();
		
		message = new Message(loadConfigFile("message.yml"));
		config = new Config(loadConfigFile("config.yml"));
		getCommand("emenu").setExecutor(new Commands());
		Bukkit.getPluginManager().registerEvents(new MenuListener(), this);
		Bukkit.getPluginManager().registerEvents(new Effects(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerListener(), this);
		// Registers the outgoing BungeeCord plugin messaging channel so the plugin can send
		// messages on it.
		this.getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
		
		console.sendMessage(ChatColor.GREEN + "Effect enable");
	}
	
	@Override
	public void onDisable() {
			console = getServer().getConsoleSender();
			// Cancels every scheduler task this plugin started so none keep running after disable.
			Bukkit.getScheduler().cancelTasks(this);
			console.sendMessage(ChatColor.RED + "Effect disable");
	}
	
	// Loads a YAML file from the data folder, copying the bundled default on first use
	public FileConfiguration loadConfigFile(String fileName) {
		if(!getDataFolder().exists()) getDataFolder().mkdirs();
		File yamlFile = new File(getDataFolder(), fileName);
		if(!yamlFile.exists()) {
			// A missing file is seeded from the resource of the same name in the plugin jar and
			// then written to disk.
			FileConfiguration config = YamlConfiguration.loadConfiguration(getResource(fileName));
			try {
				yamlFile.createNewFile();
				config.save(yamlFile);
			} catch (IOException e) {
				// If writing fails, the error is only logged and the in-memory defaults are still
				// returned, so the plugin runs on the bundled values.
				log.info("Error while creating file " + yamlFile.getName());
			} 
			return config;
		}
		return YamlConfiguration.loadConfiguration(yamlFile);
	}
	
	public void saveConfigFile(FileConfiguration config, String fileName){
		if(!getDataFolder().exists()) getDataFolder().mkdirs();
		File yamlFile = new File(getDataFolder(), fileName);
		try {
			// The existing file is removed and recreated before the configuration is written into
			// it; any IOException is only logged.
			yamlFile.delete();
			yamlFile.createNewFile();
			config.save(yamlFile);
		} catch (IOException e) {
			log.info("Error while saving file " + yamlFile.getName());
		} 
	}
}
