// Stand-in for the Bukkit API, which no registry serves here: only what the Effect plug-in calls.
package org.bukkit.inventory;

public class Inventory {

	private final ItemStack[] items;
	private final String title;

	/**
	 * Any size is accepted here; Bukkit requires a multiple of nine.
	 */
	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("\"" + title + "\" (" + items.length + " slots)");
		for(int i = 0; i < items.length; i++) {
			if(items[i] != null) text.append("\n  slot ").append(i).append(": ").append(items[i]);
		}
		return text.toString();
	}
}
