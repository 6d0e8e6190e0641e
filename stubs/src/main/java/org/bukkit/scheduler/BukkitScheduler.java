// Stand-in for the Bukkit API, which no registry serves here: only what the Effect plug-in calls.
// The stand-in runs no tasks, so there are none to cancel.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	public void cancelTasks(JavaPlugin plugin) {
	}
}
