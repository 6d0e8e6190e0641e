/*
 * Builds and opens the effect menu for a player. The menu is a 45-slot inventory titled with the
 * configured menu title and holds 18 items, each with a display name and lore taken from
 * Main.message. MenuListener recognises this inventory only by that title, and it acts on clicks
 * by each item's material. The title string and the material used for each slot must therefore
 * stay in step with MenuListener. PlayerListener also calls onCommand directly when a player uses
 * the menu chest.
 */
package mc.effect.commands;

import java.util.ArrayList;

import mc.effect.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Commands implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			// The null holder makes a plain inventory that belongs to no block or entity, and its
			// size must be a multiple of 9. Slot n sits at row n / 9 and column n % 9, so slot 24
			// is row 2, column 6. The title is the only mark MenuListener uses to identify this
			// menu.
			Inventory inv = Bukkit.createInventory(null, 45, Main.message.TittleMenu);
			
			// Each block below repeats one pattern: a new stack, a name and lore from
			// Main.message, then a copy placed into a fixed slot. Reusing item and meta is fine
			// because each block reassigns both before using them.
			ItemStack item = new ItemStack(Material.COAL);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(Main.message.nameSmoke);
			// The lore lines are copied into a fresh ArrayList, so the meta is handed this new
			// list rather than the list held by Main.message.
			ArrayList<String> smokeLore = new ArrayList<>();
			smokeLore.addAll(Main.message.loreSmoke);
			meta.setLore(smokeLore);
			item.setItemMeta(meta);
			// Effect toggles fill three rows of five: slots 2-6 in row 0, 11-15 in row 1 and 20-24
			// in row 2.
			inv.setItem(24, item.clone());
			
			item = new ItemStack(Material.BLAZE_POWDER);
			meta = item.getItemMeta();
			meta.setDisplayName(Main.message.nameFire);
			ArrayList<String> fireLore = new ArrayList<>();
			fireLore.addAll(Main.message.loreFire);
			meta.setLore(fireLore);
			item.setItemMeta(meta);
			inv.setItem(23, item.clone());
			
			item = new ItemStack(Material.POTION);
			meta = item.getItemMeta();
			meta.setDisplayName(Main.message.namePotion);
			ArrayList<String> potionLore = new ArrayList<>();
			potionLore.addAll(Main.message.lorePotion);
			meta.setLore(potionLore);
			item.setItemMeta(meta);
			inv.setItem(22, item.clone());
			
			item = new ItemStack(Material.BONE);
			meta = item.getItemMeta();
			meta.setDisplayName(Main.message.nameHeart);
			ArrayList<String> heartLore = new ArrayList<>();
			heartLore.addAll(Main.message.loreHeart);
			meta.setLore(heartLore);
			item.setItemMeta(meta);
			inv.setItem(21, item.clone());
			
			item = new ItemStack(Material.EYE_OF_ENDER);
			meta = item.getItemMeta();
			meta.setDisplayName(Main.message.nameEnd);
			ArrayList<String> endLore = new ArrayList<>();
			endLore.addAll(Main.message.loreEnd);
			meta.setLore(endLore);
			item.setItemMeta(meta);
			inv.setItem(15, item.clone());
			
			item = new ItemStack(Material.NOTE_BLOCK);
			meta = item.getItemMeta();
			meta.setDisplayName(Main.message.nameNote);
			ArrayList<String> noteLore = new ArrayList<>();
			noteLore.addAll(Main.message.loreNote);
			meta.setLore(noteLore);
			item.setItemMeta(meta);
			inv.setItem(14, item.clone());
			
			item = new ItemStack(Material.LAVA_BUCKET);
			meta = item.getItemMeta();
			meta.setDisplayName(Main.message.nameLava);
			ArrayList<String> lavaLore = new ArrayList<>();
			lavaLore.addAll(Main.message.loreLava);
			meta.setLore(lavaLore);
			item.setItemMeta(meta);
			inv.setItem(13, item.clone());
			
			item = new ItemStack(Material.EMERALD);
			meta = item.getItemMeta();
			meta.setDisplayName(Main.message.nameVillage);
			ArrayList<String> villageLore = new ArrayList<>();
			villageLore.addAll(Main.message.loreVillage);
			meta.setLore(villageLore);
			item.setItemMeta(meta);
			inv.setItem(12, item.clone());
			
			item = new ItemStack(Material.REDSTONE);
			meta = item.getItemMeta();
			meta.setDisplayName(Main.message.nameColored);
			ArrayList<String> coloredLore = new ArrayList<>();
			coloredLore.addAll(Main.message.loreColored);
			meta.setLore(coloredLore);
			item.setItemMeta(meta);
			inv.setItem(11, item.clone());
			
			// The ENCHANTMENT_TABLE at slot 6 closes out row 0 on the right.
			item = new ItemStack(Material.ENCHANTMENT_TABLE);
			meta = item.getItemMeta();
			meta.setDisplayName(Main.message.nameEnchant);
			ArrayList<String> enchantLore = new ArrayList<>();
			enchantLore.addAll(Main.message.loreEnchant);
			meta.setLore(enchantLore);
			item.setItemMeta(meta);
			inv.setItem(6, item.clone());
			
			item = new ItemStack(Material.WEB);
			meta = item.getItemMeta();
			meta.setDisplayName(Main.message.nameWeb);
			ArrayList<String> webLore = new ArrayList<>();
			webLore.addAll(Main.message.loreWeb);
			meta.setLore(webLore);
			item.setItemMeta(meta);
			inv.setItem(5, item.clone());
			
			item = new ItemStack(Material.IRON_BOOTS);
			meta = item.getItemMeta();
			meta.setDisplayName(Main.message.nameFoot);
			ArrayList<String> footLore = new ArrayList<>();
			footLore.addAll(Main.message.loreFoot);
			meta.setLore(footLore);
			item.setItemMeta(meta);
			inv.setItem(4, item.clone());
			
			item = new ItemStack(Material.TNT);
			meta = item.getItemMeta();
			meta.setDisplayName(Main.message.nameTnt);
			ArrayList<String> tntLore = new ArrayList<>();
			tntLore.addAll(Main.message.loreTnt);
			meta.setLore(tntLore);
			item.setItemMeta(meta);
			inv.setItem(3, item.clone());
			
			// MenuListener handles SUGAR as the Spark toggle, although its label here comes from
			// the Green name and lore.
			item = new ItemStack(Material.SUGAR);
			meta = item.getItemMeta();
			meta.setDisplayName(Main.message.nameGreen);
			ArrayList<String> greenLore = new ArrayList<>();
			greenLore.addAll(Main.message.loreGreen);
			meta.setLore(greenLore);
			item.setItemMeta(meta);
			inv.setItem(2, item.clone());
			
			item = new ItemStack(Material.NETHER_STAR);
			meta = item.getItemMeta();
			meta.setDisplayName(Main.message.nameStar);
			ArrayList<String> starLore = new ArrayList<>();
			starLore.addAll(Main.message.loreStar);
			meta.setLore(starLore);
			item.setItemMeta(meta);
			// The NETHER_STAR at slot 20 completes row 2, to the left of BONE at 21.
			inv.setItem(20, item.clone());
			
			// The bottom row (row 4) holds three control buttons at columns 2, 4 and 6: BOOK at
			// 38, BED at 40 and ARROW at 42. In MenuListener, ARROW clears every effect and BED
			// closes the menu, while a BOOK click is only cancelled.
			item = new ItemStack(Material.ARROW);
			meta = item.getItemMeta();
			meta.setDisplayName(Main.message.nameOff);
			ArrayList<String> offLore = new ArrayList<>();
			offLore.addAll(Main.message.loreOff);
			meta.setLore(offLore);
			item.setItemMeta(meta);
			inv.setItem(42, item.clone());
			
			item = new ItemStack(Material.BOOK);
			meta = item.getItemMeta();
			meta.setDisplayName(Main.message.nameAbout);
			ArrayList<String> aboutLore = new ArrayList<>();
			aboutLore.addAll(Main.message.loreAbout);
			meta.setLore(aboutLore);
			item.setItemMeta(meta);
			inv.setItem(38, item.clone());
			
			item = new ItemStack(Material.BED);
			meta = item.getItemMeta();
			meta.setDisplayName(Main.message.nameClose);
			ArrayList<String> closeLore = new ArrayList<>();
			closeLore.addAll(Main.message.loreClose);
			meta.setLore(closeLore);
			item.setItemMeta(meta);
			inv.setItem(40, item.clone());
			
			// A new inventory is built on every call, so each opening shows the current
			// Main.message text and no menu instance is shared between players.
			p.openInventory(inv);
		}
		return true;
	}

}
