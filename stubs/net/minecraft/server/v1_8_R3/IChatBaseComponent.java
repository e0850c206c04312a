// Minecraft server stand-in.
package net.minecraft.server.v1_8_R3;

public interface IChatBaseComponent {
	class ChatSerializer {
		/**
		 * Keeps the raw string unparsed, while the real serializer parses the JSON into a
		 * component.
		 */
		public static IChatBaseComponent a(String json) { return new IChatBaseComponent() { public String toString() { return json; } }; }
	}
}
