// Bukkit stand-in: its own server; main is the console.
package org.bukkit.plugin.java;

import java.lang.reflect.Method;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private final List<Listener> listeners = new ArrayList<>();
	private FileConfiguration config;

	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public JavaPlugin getServer() { return this; }
	public JavaPlugin getPluginManager() { return this; }
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
	public Logger getLogger() { return Logger.getLogger(getDescription().getName()); }
	public FileConfiguration getDescription() { return new FileConfiguration("plugin.yml"); }
	/**
	 * Loads config.yml instead of writing it to the data folder as Bukkit does.
	 */
	public void saveDefaultConfig() { reloadConfig(); }
	public void reloadConfig() { config = new FileConfiguration("config.yml"); }
	public FileConfiguration getConfig() { return config; }

	public static void main(String[] operators) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName(new FileConfiguration("plugin.yml").getString("main")).newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNext()) {
			String name = in.next(), command = in.next();
			CraftPlayer player = new CraftPlayer(name, Arrays.asList(operators).contains(name));
			if (command.equals("kill")) {
				for (Listener listener : plugin.listeners) {
					for (Method method : listener.getClass().getMethods()) {
						// Calls every annotated method with a death event, ignoring parameter type
						// and priority, unlike Bukkit.
						if (method.isAnnotationPresent(EventHandler.class)) {
							method.invoke(listener, (PlayerDeathEvent) () -> player);
						}
					}
				}
			} else {
				plugin.onCommand(player, () -> command, command, new String[0]);
			}
		}
		plugin.onDisable();
	}
}
