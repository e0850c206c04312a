// Bukkit stand-in: an operator holds every permission.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player {
	private final String name;
	private final boolean op;

	public CraftPlayer(String name, boolean op) { this.name = name; this.op = op; }

	public String getName() { return name; }
	/**
	 * Ignores the node: operators hold all, others none, unlike Bukkit.
	 */
	public boolean hasPermission(String node) { return op; }
	public void sendMessage(String message) { System.out.println(message); }
	public EntityPlayer getHandle() { return new EntityPlayer(); }
}
