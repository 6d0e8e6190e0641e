package mc.effect.listeners;

import org.bukkit.event.Listener;

public class PlayerListener implements Listener {
}
