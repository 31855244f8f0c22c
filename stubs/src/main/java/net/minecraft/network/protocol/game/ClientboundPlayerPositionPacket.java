// Stand-in for Minecraft 1.17.1's ClientboundPlayerPositionPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ClientboundPlayerPositionPacket implements Packet<Object> {
	public enum RelativeArgument {
	}
}
