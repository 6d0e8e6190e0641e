/*
 * Gives a joining player a chest named with the menu title when the config enables it, and opens
 * the menu through Commands when a player uses that chest.
 */
package mc.effect.listeners;

import mc.effect.Main;
import mc.effect.commands.Commands;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerListener implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		Player p = event.getPlayer();
		if(Main.config.getGiveEffectBox()) {
			ItemStack item = new ItemStack(Material.CHEST);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(Main.message.TittleMenu);
			item.setItemMeta(meta);
			// Whatever is in the configured slot is overwritten on every join.
			p.getInventory().setItem(Main.config.effectBoxSlot, item);
		}
	}

	@EventHandler
	public void onUse(PlayerInteractEvent event) {
		ItemStack item = event.getItem();
		if(item != null && item.getType() == Material.CHEST && Main.message.TittleMenu.equals(item.getItemMeta().getDisplayName())) {
			// A null Command works because onCommand reads only the sender. Cancelling the event
			// stops the chest from being placed or used normally.
			new Commands().onCommand(event.getPlayer(), null, "emenu", new String[0]);
			event.setCancelled(true);
		}
	}
}
