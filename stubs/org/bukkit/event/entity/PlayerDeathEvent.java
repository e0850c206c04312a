// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * An interface here, unlike Bukkit, where PlayerDeathEvent is a class.
 */
public interface PlayerDeathEvent {
	Player getEntity();
}
