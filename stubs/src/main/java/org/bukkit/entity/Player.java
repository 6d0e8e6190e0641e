// Stand-in for the Bukkit API, which no registry serves here: only what the Effect plug-in calls.
// What the player would see is printed as [NAME] text.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class Player implements CommandSender, InventoryHolder {

	private final String name;
	private final Inventory inventory = new Inventory(36, "Inventory");
	public final Set<String> permissions = new HashSet<>();
	public Inventory open;
	public Location location;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	/**
	 * Only granted nodes count here; Bukkit also honors permission defaults and operator status.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	@Override
	public Inventory getInventory() {
		return inventory;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		System.out.println("[" + name + "] opens " + inventory);
	}

	public void closeInventory() {
		if(open != null) System.out.println("[" + name + "] closes \"" + open.getTitle() + "\"");
		open = null;
	}
}
