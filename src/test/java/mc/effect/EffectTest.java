/*
 * Drives the plug-in end to end through the stub Server, which loads target/classes as the plug-in
 * jar. Each test gets a fresh temporary data folder and captured standard output. Console lines go
 * through run(), and assertions check the printed text, Main's static effect sets or the world's
 * played list. restart() disables the plug-in and loads it again, so edits to the copied YAML
 * files in the data folder are read back.
 */
package mc.effect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Runs the plug-in on the stand-in server as it loads it from plugin.yml, fed console lines
class EffectTest {

	@TempDir
	File dir;
	/**
	 * Collects everything printed while a test runs; console keeps the real System.out so
	 * restore() can put it back.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream console = System.out;
	private Server server;

	@BeforeEach
	void start() throws Exception {
		// Output is redirected before the first restart because enabling already prints, and the
		// first test reads that text without calling run.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		restart();
	}

	@AfterEach
	void restore() {
		System.setOut(console);
	}

	private void restart() throws Exception {
		// Null on the first call from start(), so there is nothing to disable yet.
		if(server != null) server.disable();
		server = new Server(dir);
		server.enable(new File("target/classes"));
	}

	private String run(String... lines) throws Exception {
		// Reset so the returned text holds only the output of these lines.
		out.reset();
		for(String line : lines) server.run(line);
		return out.toString("UTF-8");
	}

	@Test
	void startCopiesDefaultsThenReadsEditedMessages() throws Exception {
		// No run() has happened yet, so out still holds what enabling printed.
		assertTrue(out.toString("UTF-8").contains("Effect enable"));
		assertTrue(new File(dir, "Effect/config.yml").exists());
		Path messages = new File(dir, "Effect/message.yml").toPath();
		String text = new String(Files.readAllBytes(messages), StandardCharsets.UTF_8);
		// Changes the title in the copied message file and restarts, showing the menu title is
		// read from the data folder; the expected title begins with a colour code.
		Files.write(messages, text.replace("Effect menu", "Edited menu").getBytes(StandardCharsets.UTF_8));
		restart();
		assertTrue(run("join Steve", "cmd Steve emenu").contains("[Steve] opens \"\u00A75Edited menu\""));
	}

	@Test
	void menuHoldsEighteenItemsNamedFromMessages() throws Exception {
		// Joining and the console command share one run, so the absence of "opens" shows the
		// console is given no menu.
		assertFalse(run("join Steve", "cmd console emenu").contains("opens"));
		String menu = run("cmd Steve emenu");
		assertTrue(menu.contains("(45 slots)"));
		// Each item prints "\n  slot " once, so a header plus 18 items splits into 19 pieces, and
		// 19 - 1 gives 18.
		assertEquals(18, menu.split("\n  slot ").length - 1);
		FileConfiguration yml = YamlConfiguration.loadConfiguration(new File(dir, "Effect/message.yml"));
		// Each entry is "slot material key", where key names the message.yml section whose Name
		// and Lore that slot must show.
		String[] items = { "24 COAL Smoke", "23 BLAZE_POWDER Fire", "22 POTION Potion", "21 BONE Heart", "15 EYE_OF_ENDER End",
				"14 NOTE_BLOCK Note", "13 LAVA_BUCKET Lava", "12 EMERALD Village", "11 REDSTONE Colored", "6 ENCHANTMENT_TABLE Enchant",
				"5 WEB Cloud", "4 IRON_BOOTS FootStep", "3 TNT Explo", "2 SUGAR GreenStar", "20 NETHER_STAR Star", "42 ARROW OffItem",
				"38 BOOK AboutItem", "40 BED CloseItem" };
		for(String item : items) {
			String[] f = item.split(" ");
			// The name is translated the same way the plug-in translates it, so colour codes
			// compare equal.
			String name = ChatColor.translateAlternateColorCodes('&', yml.getString(f[2] + ".Name"));
			assertTrue(menu.contains("slot " + f[0] + ": " + f[1] + " \"" + name + "\" " + yml.getStringList(f[2] + ".Lore")), item);
		}
	}

	@Test
	void clickTogglesOnlyPermittedEffects() throws Exception {
		run("join Steve", "perm Steve Effect.Love", "perm Steve Effect.Spark");
		// With no menu open, clicks land on the player's own empty inventory, and nothing is
		// printed, not even a cancel.
		assertEquals("", run("click Steve 8", "click Steve 0"));
		run("cmd Steve emenu");
		// An empty menu slot still cancels the click but toggles nothing.
		assertEquals("[Steve] click cancelled", run("click Steve 0").trim());
		// Slot 21 holds the Heart item, allowed by the Effect.Love permission given above.
		String on = run("click Steve 21");
		assertTrue(on.contains("[Steve] " + Main.message.onHeart));
		assertTrue(on.contains("[Steve] click cancelled"));
		assertTrue(Main.EffectLove.contains(server.players.get("Steve")));
		assertTrue(run("click Steve 21").contains("[Steve] " + Main.message.offHeart));
		assertTrue(Main.EffectLove.isEmpty());
		assertTrue(run("click Steve 2").contains("[Steve] " + Main.message.onSpark));
		assertTrue(Main.EffectSpark.contains(server.players.get("Steve")));
		// Slot 20 holds the Star item, whose permission Steve lacks: the click is cancelled, no
		// message is sent and EffectStar stays empty.
		assertEquals("[Steve] click cancelled", run("click Steve 20").trim());
		assertTrue(Main.EffectStar.isEmpty());
		assertTrue(run("click Steve 40").contains("[Steve] closes"));
	}

	@Test
	void movePlaysEffectsThatAreOnUntilTurnedOff() throws Exception {
		run("join Steve", "perm Steve Effect.Love", "perm Steve Effect.Spark", "cmd Steve emenu", "click Steve 21");
		assertTrue(run("move Steve 1 64 1").contains("effect HEART at world 1.0 64.0 1.0"));
		run("click Steve 21", "move Steve 2 64 2");
		// Heart was turned off before the move to 2 64 2, so played still holds only the first
		// HEART.
		assertEquals(1, server.world.played.size());
		run("click Steve 21", "click Steve 2");
		assertTrue(run("move Steve 3 64 3").contains("effect FIREWORKS_SPARK at world 3.0 64.0 3.0"));
		// Count: HEART at 1 64 1, then HEART and FIREWORKS_SPARK at 3 64 3, gives 3; the click on
		// slot 42 (OffItem) leaves the move to 4 64 4 adding nothing.
		run("click Steve 42", "move Steve 4 64 4");
		assertEquals(3, server.world.played.size());
	}

	@Test
	void joinGivesEffectBoxInConfiguredSlotThatOpensMenu() throws Exception {
		Path config = new File(dir, "Effect/config.yml").toPath();
		// Overwrites the copied default config with just these two keys.
		Files.write(config, "GiveEffectBox: true\nEffectBoxSlot: 3\n".getBytes(StandardCharsets.UTF_8));
		restart();
		run("join Steve");
		ItemStack box = server.players.get("Steve").getInventory().getItem(3);
		assertEquals(Material.CHEST, box.getType());
		assertEquals(Main.message.TittleMenu, box.getItemMeta().getDisplayName());
		// use right-clicks while holding the item in slot 3 of the player's own inventory.
		assertTrue(run("use Steve 3").contains("[Steve] opens \"" + Main.message.TittleMenu + "\" (45 slots)"));
		Files.write(config, "GiveEffectBox: false\nEffectBoxSlot: 3\n".getBytes(StandardCharsets.UTF_8));
		restart();
		// With GiveEffectBox false, slot 3 stays empty, so both join and use print nothing.
		assertEquals("", run("join Alex", "use Alex 3"));
	}
}
