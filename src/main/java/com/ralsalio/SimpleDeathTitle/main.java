/*
 * Shows a title and subtitle to each player who dies, using text from the plugin config in which
 * %player% becomes the player's name and & color codes are translated. onEnable writes the default
 * config and registers the death listener. The simpledeathtitle command reloads the config, so new
 * text takes effect on the next death. The listener builds both strings and passes each to
 * TitleLib, which wraps the text in JSON and sends a text packet followed by a timing packet.
 */
package com.ralsalio.SimpleDeathTitle;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;

import org.apache.commons.lang.StringUtils;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	/**
	 * Set in onEnable; the listener and the command read the config through it, so both rely on
	 * onEnable having run first.
	 */
	Plugin plugin;

	public void onEnable() {
		plugin = this;
		plugin.saveDefaultConfig();

		getServer().getPluginManager().registerEvents(new PlayerDeath(), this);
		getLogger().info("Enabled " + getDescription().getName() + " " + getDescription().getVersion());
	}

	public void onDisable() {
		getLogger().info("Disabled " + getDescription().getName() + " " + getDescription().getVersion());
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("simpledeathtitle")) {
			if (sender.hasPermission("SimpleDeathTitle.reload")){
				plugin.reloadConfig();
				sender.sendMessage(ChatColor.GRAY + "[SimpleDeathTitle] " + ChatColor.GREEN + "Reloaded config");
				return true;
			} else {
				// Returning false makes Bukkit show the command's usage message instead of
				// reloading.
				return false;
			}
		}
		return false;
	}



	public class PlayerDeath implements Listener {
		@EventHandler(priority = EventPriority.LOW)
		public void onPlayerDeath(final PlayerDeathEvent event) {
			Player p = event.getEntity();

			String title = ChatColor.translateAlternateColorCodes('&', StringUtils.replace(plugin.getConfig().getString("config.title"), "%player%", p.getName()));
			String subtitle = ChatColor.translateAlternateColorCodes('&', StringUtils.replace(plugin.getConfig().getString("config.subtitle"), "%player%", p.getName()));
			// displaytime is scaled by 10 to get the show time; for example, a value of 3 gives
			// 30.
			int time = plugin.getConfig().getInt("config.displaytime")*10;


			// Both calls use the same fade-in of 20 and fade-out of 10; gold and green are given
			// as the JSON color of each line.
			TitleLib(p, PacketPlayOutTitle.EnumTitleAction.TITLE, title, 20, time, 10, ChatColor.GOLD);
			TitleLib(p, PacketPlayOutTitle.EnumTitleAction.SUBTITLE, subtitle, 20, time, 10, ChatColor.GREEN);
		}
	}

	public void TitleLib(Player player, PacketPlayOutTitle.EnumTitleAction titleType, String text, int fadeInTime, int showTime, int fadeOutTime, ChatColor color) {
		// escape backslashes and quotes so the text cannot break out of the JSON string
		String escaped = text == null ? null : text.replace("\\", "\\\\").replace("\"", "\\\"");
		// The color name is lowercased to form the JSON color, for example GOLD becomes "gold". A
		// null text becomes the literal word null in the JSON.
		IChatBaseComponent chatTitle= IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + escaped + "\",color:" + color.name().toLowerCase() + "}");
		// Other actions send nothing.
		if (titleType == PacketPlayOutTitle.EnumTitleAction.TITLE || titleType == PacketPlayOutTitle.EnumTitleAction.SUBTITLE) {
			PacketPlayOutTitle title = new PacketPlayOutTitle(titleType, chatTitle);
			PacketPlayOutTitle length = new PacketPlayOutTitle(fadeInTime, showTime, fadeOutTime);
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(title);
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(length);

		}
	}
}
