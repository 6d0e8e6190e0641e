/*
 * Reads the GiveEffectBox flag and EffectBoxSlot number once from a loaded configuration into
 * public fields.
 */
package mc.effect;

import org.bukkit.configuration.file.FileConfiguration;

public class Config {

	public boolean giveEffectBox;
	public int effectBoxSlot;
	
	public Config(FileConfiguration config) {
		giveEffectBox = config.getBoolean("GiveEffectBox");
		effectBoxSlot = config.getInt("EffectBoxSlot");
	}
	
	public boolean getGiveEffectBox() {
		return giveEffectBox;
	}
	
}
