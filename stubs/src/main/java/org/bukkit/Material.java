// Stand-in for the Bukkit API, which no registry serves here: only what the Effect plug-in calls.
package org.bukkit;

public enum Material {
	COAL, BLAZE_POWDER, POTION, BONE, EYE_OF_ENDER, NOTE_BLOCK, LAVA_BUCKET, EMERALD, REDSTONE, ENCHANTMENT_TABLE,
	WEB, IRON_BOOTS, TNT, SUGAR, NETHER_STAR, ARROW, BOOK, BED, CHEST
}
