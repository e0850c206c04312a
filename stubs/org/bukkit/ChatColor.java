// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	GRAY('7'), GREEN('a'), GOLD('6');

	private final char code;
	ChatColor(char code) { this.code = code; }
	public String toString() { return "§" + code; }

	public static String translateAlternateColorCodes(char alt, String text) {
		// Unlike Bukkit, keeps uppercase codes uppercase.
		return text.replaceAll(alt + "(?=[0-9a-fk-orA-FK-OR])", "§");
	}
}
