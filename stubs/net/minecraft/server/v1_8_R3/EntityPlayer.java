// Minecraft server stand-in: a connection prints each packet.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {
	public final PlayerConnection playerConnection = new PlayerConnection();

	public class PlayerConnection {
		public void sendPacket(Object packet) { System.out.println(packet); }
	}
}
