// Stand-in for the Bukkit API, which no registry serves here: only what the Effect plug-in calls.
package org.bukkit;

public enum Effect {
	LARGE_SMOKE, MOBSPAWNER_FLAMES, POTION_SWIRL, HEART, ENDER_SIGNAL, FIREWORKS_SPARK, NOTE, LAVA_POP,
	HAPPY_VILLAGER, COLOURED_DUST, FLYING_GLYPH, CLOUD, FOOTSTEP, EXPLOSION, MAGIC_CRIT
}
