// Stand-in for the Bukkit API, which no registry serves here: only what the Effect plug-in calls.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class ItemMeta {

	private String displayName;
	private List<String> lore = new ArrayList<>();

	public ItemMeta copy() {
		ItemMeta meta = new ItemMeta();
		meta.displayName = displayName;
		meta.lore = new ArrayList<>(lore);
		return meta;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	/**
	 * This keeps the caller's list; Bukkit copies it.
	 */
	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	@Override
	public String toString() {
		return "\"" + displayName + "\" " + lore;
	}
}
