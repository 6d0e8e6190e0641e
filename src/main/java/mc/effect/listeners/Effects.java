/*
 * On every player move, checks the player against fifteen static sets on Main and plays one world
 * effect at the move's destination for each set that holds him. The checks are separate ifs, not
 * else-if, so a player in several sets gets several effects on one move, in the order written
 * below, and a player in none gets nothing.
 */
package mc.effect.listeners;

import mc.effect.Main;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Effects implements Listener {

	@EventHandler
	public void onMove(PlayerMoveEvent event) {
		Player p = event.getPlayer();
		// The destination, not the starting point, so each effect appears where the player is
		// arriving.
		Location loc = event.getTo();
		if(Main.EffectDrug.contains(p)) {
			// The data argument is 0 for every effect in this method.
			p.getWorld().playEffect(loc, Effect.LARGE_SMOKE, 0);
		}
		if(Main.EffectFire.contains(p)) {
			p.getWorld().playEffect(loc, Effect.MOBSPAWNER_FLAMES, 0);
		}
		if(Main.EffectPotion.contains(p)) {
			p.getWorld().playEffect(loc, Effect.POTION_SWIRL, 0);
		}
		if(Main.EffectLove.contains(p)) {
			p.getWorld().playEffect(loc, Effect.HEART, 0);
		}
		if(Main.EffectEnd.contains(p)) {
			p.getWorld().playEffect(loc, Effect.ENDER_SIGNAL, 0);
		}
		if(Main.EffectSpark.contains(p)) {
			p.getWorld().playEffect(loc, Effect.FIREWORKS_SPARK, 0);
		}
		if(Main.EffectNote.contains(p)) {
			p.getWorld().playEffect(loc, Effect.NOTE, 0);
		}
		if(Main.EffectLava.contains(p)) {
			p.getWorld().playEffect(loc, Effect.LAVA_POP, 0);
		}
		if(Main.EffectVillager.contains(p)) {
			p.getWorld().playEffect(loc, Effect.HAPPY_VILLAGER, 0);
		}
		if(Main.EffectColored.contains(p)) {
			p.getWorld().playEffect(loc, Effect.COLOURED_DUST, 0);
		}
		if(Main.EffectEnchant.contains(p)) {
			p.getWorld().playEffect(loc, Effect.FLYING_GLYPH, 0);
		}
		if(Main.EffectCloud.contains(p)) {
			p.getWorld().playEffect(loc, Effect.CLOUD, 0);
		}
		if(Main.EffectFootstep.contains(p)) {
			p.getWorld().playEffect(loc, Effect.FOOTSTEP, 0);
		}
		if(Main.EffectExplo.contains(p)) {
			p.getWorld().playEffect(loc, Effect.EXPLOSION, 0);
		}
		if(Main.EffectStar.contains(p)) {
			p.getWorld().playEffect(loc, Effect.MAGIC_CRIT, 0);
		}
	}
}
