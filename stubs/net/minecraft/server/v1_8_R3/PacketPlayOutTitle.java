// Minecraft server stand-in.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle {
	private final String text;
	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent component) { text = action + " " + component; }
	public PacketPlayOutTitle(int fadeIn, int stay, int fadeOut) { text = "TIMES " + fadeIn + " " + stay + " " + fadeOut; }
	public String toString() { return text; }
	/**
	 * Lacks the real TIMES, CLEAR and RESET actions.
	 */
	public enum EnumTitleAction { TITLE, SUBTITLE }
}
