package mc.effect;

import org.bukkit.configuration.file.FileConfiguration;

public class Config {

	public boolean geb;
	public int ebs;
	
	public Config(FileConfiguration config) {
		geb = config.getBoolean("GiveEffectBox");
		ebs = config.getInt("EffectBoxSlot");
	}
	
	public boolean getGiveBoxEffect() {
		return geb;
	}
	
}
