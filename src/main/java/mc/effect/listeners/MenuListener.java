/*
 * Handles clicks in the effect menu that Commands opens, and recognises that menu only by its
 * inventory title. When the clicked stack is non-null, its material picks the action. Each effect
 * material first checks a permission, then toggles the player's membership in the matching Main
 * collection and reports on or off. ARROW removes the player from all fifteen collections, and BED
 * closes the menu. Every click in that menu is then cancelled, so its items cannot be taken out or
 * moved.
 */
package mc.effect.listeners;

import mc.effect.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class MenuListener implements Listener {

	/**
	 * HIGHEST priority runs this handler after the lower-priority listeners, so its cancellation
	 * overrides what they set.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onClick(InventoryClickEvent event) {
		Player p = (Player) event.getWhoClicked();
		ItemStack click = event.getCurrentItem();
		// A null current item skips every action below, but the click still reaches the
		// cancellation at the end.
		if(event.getInventory().getTitle().equals(Main.message.TittleMenu) && click != null) {
			Material type = event.getCurrentItem().getType();
			
			// The permission gate comes first, so a player without it gets no message and no
			// change. Each click flips membership: the first COAL click adds the player and sends
			// onSmoke, and the next one removes them and sends offSmoke.
			if(p.hasPermission("Effect.Drug")) {
				// Matching uses the material only, not the slot or display name, so any clicked
				// stack of this material in the menu counts.
				if(type == Material.COAL) {
					if(Main.EffectDrug.contains(p)) {
						p.sendMessage(Main.message.offSmoke);
						Main.EffectDrug.remove(p);
					}else {
						p.sendMessage(Main.message.onSmoke);
						Main.EffectDrug.add(p);
					}
				}
			}
			if(p.hasPermission("Effect.Fire")) {
				if(type == Material.BLAZE_POWDER) {
					if(Main.EffectFire.contains(p)) {
						p.sendMessage(Main.message.offFire);
						Main.EffectFire.remove(p);
					}else {
						p.sendMessage(Main.message.onFire);
						Main.EffectFire.add(p);
					}
				}
			}
			if(p.hasPermission("Effect.Potion")) {
				if(type == Material.POTION) {
					if(Main.EffectPotion.contains(p)) {
						p.sendMessage(Main.message.offPotion);
						Main.EffectPotion.remove(p);
					}else {
						p.sendMessage(Main.message.onPotion);
						Main.EffectPotion.add(p);
					}
				}
			}
			if(p.hasPermission("Effect.Love")) {
				if(type == Material.BONE) {
					if(Main.EffectLove.contains(p)) {
						p.sendMessage(Main.message.offHeart);
						Main.EffectLove.remove(p);
					}else {
						p.sendMessage(Main.message.onHeart);
						Main.EffectLove.add(p);
					}
				}
			}
			if(p.hasPermission("Effect.End")) {
				if(type == Material.EYE_OF_ENDER) {
					if(Main.EffectEnd.contains(p)) {
						p.sendMessage(Main.message.offEnd);
						Main.EffectEnd.remove(p);
					}else {
						p.sendMessage(Main.message.onEnd);
						Main.EffectEnd.add(p);
					}
				}
			}
			if(p.hasPermission("Effect.Spark")) {
				if(type == Material.SUGAR) {
					if(Main.EffectSpark.contains(p)) {
						p.sendMessage(Main.message.offSpark);
						Main.EffectSpark.remove(p);
					}else {
						p.sendMessage(Main.message.onSpark);
						Main.EffectSpark.add(p);
					}
				}
			}
			if(p.hasPermission("Effect.Note")) {
				if(type == Material.NOTE_BLOCK) {
					if(Main.EffectNote.contains(p)) {
						p.sendMessage(Main.message.offNote);
						Main.EffectNote.remove(p);
					}else {
						p.sendMessage(Main.message.onNote);
						Main.EffectNote.add(p);
					}
				}
			}
			if(p.hasPermission("Effect.Lava")) {
				if(type == Material.LAVA_BUCKET) {
					if(Main.EffectLava.contains(p)) {
						p.sendMessage(Main.message.offLava);
						Main.EffectLava.remove(p);
					}else {
						p.sendMessage(Main.message.onLava);
						Main.EffectLava.add(p);
					}
				}
			}
			if(p.hasPermission("Effect.Villager")) {
				if(type == Material.EMERALD) {
					if(Main.EffectVillager.contains(p)) {
						p.sendMessage(Main.message.offVillage);
						Main.EffectVillager.remove(p);
					}else {
						p.sendMessage(Main.message.onVillage);
						Main.EffectVillager.add(p);
					}
				}
			}
			if(p.hasPermission("Effect.Colored")) {
				if(type == Material.REDSTONE) {
					if(Main.EffectColored.contains(p)) {
						p.sendMessage(Main.message.offColored);
						Main.EffectColored.remove(p);
					}else {
						p.sendMessage(Main.message.onColored);
						Main.EffectColored.add(p);
					}
				}
			}
			if(p.hasPermission("Effect.Enchant")) {
				if(type == Material.ENCHANTMENT_TABLE) {
					if(Main.EffectEnchant.contains(p)) {
						p.sendMessage(Main.message.offEnchant);
						Main.EffectEnchant.remove(p);
					}else {
						p.sendMessage(Main.message.onEnchant);
						Main.EffectEnchant.add(p);
					}
				}
			}
			if(p.hasPermission("Effect.Cloud")) {
				if(type == Material.WEB) {
					if(Main.EffectCloud.contains(p)) {
						p.sendMessage(Main.message.offCloud);
						Main.EffectCloud.remove(p);
					}else {
						p.sendMessage(Main.message.onCloud);
						Main.EffectCloud.add(p);
					}
				}
			}
			if(p.hasPermission("Effect.Footstep")) {
				if(type == Material.IRON_BOOTS) {
					if(Main.EffectFootstep.contains(p)) {
						p.sendMessage(Main.message.offFoot);
						Main.EffectFootstep.remove(p);
					}else {
						p.sendMessage(Main.message.onFoot);
						Main.EffectFootstep.add(p);
					}
				}
			}
			if(p.hasPermission("Effect.Explo")) {
				if(type == Material.TNT) {
					if(Main.EffectExplo.contains(p)) {
						p.sendMessage(Main.message.offExplo);
						Main.EffectExplo.remove(p);
					}else {
						p.sendMessage(Main.message.onExplo);
						Main.EffectExplo.add(p);
					}
				}
			}
			if(p.hasPermission("Effect.Star")) {
				if(type == Material.NETHER_STAR) {
					if(Main.EffectStar.contains(p)) {
						p.sendMessage(Main.message.offStar);
						Main.EffectStar.remove(p);
					}else {
						p.sendMessage(Main.message.onStar);
						Main.EffectStar.add(p);
					}
				}
			}
			// ARROW has no permission check and sends no message. It removes the player from all
			// fifteen effect collections, including ones they lack permission to toggle.
			if(type == Material.ARROW){
				Main.EffectDrug.remove(p);
				Main.EffectFire.remove(p);
				Main.EffectPotion.remove(p);
				Main.EffectLove.remove(p);
				Main.EffectEnd.remove(p);
				Main.EffectSpark.remove(p);
				Main.EffectNote.remove(p);
				Main.EffectLava.remove(p);
				Main.EffectVillager.remove(p);
				Main.EffectColored.remove(p);
				Main.EffectEnchant.remove(p);
				Main.EffectCloud.remove(p);
				Main.EffectFootstep.remove(p);
				Main.EffectExplo.remove(p);
				Main.EffectStar.remove(p);
			}
			// Closing the menu here does not skip the cancellation below, which still applies to
			// this click.
			if(type == Material.BED){
				p.closeInventory();
			}
		}
		// This sits outside the null check so that clicks on empty slots are cancelled too, which
		// keeps the whole menu read-only.
		if(event.getInventory().getTitle().equals(Main.message.TittleMenu)) {
			event.setCancelled(true);
		}
	}
}
