// Stand-in for a Minecraft server, which no registry serves here: it loads one plug-in jar by its plugin.yml
// and reads console lines standing in for what players do, printing what they would see.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

	final PluginManager pluginManager = new PluginManager();
	final BukkitScheduler scheduler = new BukkitScheduler();
	private final Messenger messenger = new Messenger();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final File pluginsFolder;
	private JavaPlugin plugin;
	public final Map<String, PluginCommand> commands = new HashMap<>();
	public final Map<String, Player> players = new HashMap<>();
	public final World world = new World("world");

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		// Replaces the static server on every construction, which the tests' restarts rely on;
		// Bukkit.setServer in the real API throws once a server is already set.
		Bukkit.server = this;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public Messenger getMessenger() {
		return messenger;
	}

	public void enable(File jar) throws Exception {
		plugin = JavaPlugin.load(this, jar, pluginsFolder);
		plugin.onEnable();
	}

	/**
	 * Only calls onDisable; Bukkit, when disabling a plug-in, also cancels its tasks and
	 * unregisters its listeners, which this stub does not do.
	 */
	public void disable() {
		plugin.onDisable();
	}

	// One console line: join NAME, perm NAME PERMISSION, cmd NAME|console COMMAND, click NAME SLOT,
	// use NAME SLOT (he right-clicks holding the item in that slot of his own inventory), move NAME X Y Z
	public void run(String line) throws Exception {
		String[] a = line.trim().split(" +");
		Player p = players.get(a.length > 1 ? a[1] : "");
		if(a[0].equals("join")) {
			p = new Player(a[1], new Location(world, 0, 64, 0));
			players.put(a[1], p);
			pluginManager.callEvent(new PlayerJoinEvent(p));
		}else if(a[0].equals("cmd") && (p != null || a[1].equals("console"))) {
			PluginCommand command = commands.get(a[2]);
			if(command == null) System.out.println("Unknown command: " + a[2]);
			else command.execute(p == null ? console : p, a[2], new String[0]);
		}else if(a[0].equals("perm") && p != null) {
			p.permissions.add(a[2]);
		}else if(a[0].equals("click") && p != null) {
			Inventory inventory = p.open != null ? p.open : p.getInventory();
			InventoryClickEvent event = new InventoryClickEvent(p, inventory, inventory.getItem(Integer.parseInt(a[2])));
			pluginManager.callEvent(event);
			if(event.isCancelled()) System.out.println("[" + a[1] + "] click cancelled");
		}else if(a[0].equals("use") && p != null) {
			pluginManager.callEvent(new PlayerInteractEvent(p, p.getInventory().getItem(Integer.parseInt(a[2]))));
		}else if(a[0].equals("move") && p != null) {
			Location to = new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
			pluginManager.callEvent(new PlayerMoveEvent(p, to));
			p.location = to;
		}else if(p == null && a.length > 1) {
			System.out.println("Unknown player: " + a[1]);
		}else if(!line.trim().isEmpty()) {
			System.out.println("Unknown line: " + line);
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		server.enable(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while((line = in.readLine()) != null && !line.trim().equals("stop")) {
			try {
				server.run(line);
			} catch (Exception e) {
				System.out.println("Error: " + e);
			}
		}
		server.disable();
	}
}
