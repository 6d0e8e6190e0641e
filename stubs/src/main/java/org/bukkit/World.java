// Stand-in for the Bukkit API, which no registry serves here: only what the Effect plug-in calls.
// It renders nothing: each effect played is printed and kept in played.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public class World {

	final String name;
	public final List<String> played = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	/**
	 * The data argument is ignored here.
	 */
	public void playEffect(Location location, Effect effect, int data) {
		played.add(effect + " at " + location);
		System.out.println("effect " + effect + " at " + location);
	}
}
