// Stand-in for the Bukkit API, which no registry serves here: only what the Effect plug-in calls.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {

	@Override
	public void sendMessage(String message) {
		System.out.println(message);
	}
}
