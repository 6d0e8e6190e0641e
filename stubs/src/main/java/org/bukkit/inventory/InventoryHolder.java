// Stand-in for the Bukkit API, which no registry serves here: only what the Effect plug-in calls.
package org.bukkit.inventory;

public interface InventoryHolder {

	Inventory getInventory();
}
