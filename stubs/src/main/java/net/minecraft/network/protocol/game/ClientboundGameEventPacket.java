// Stand-in for Minecraft 1.17.1's ClientboundGameEventPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ClientboundGameEventPacket implements Packet<Object> {
	public static final Type f_132157_ = new Type(4);

	/**
	 * Keeps neither the event nor the value.
	 */
	public ClientboundGameEventPacket(Type event, float param) {
	}

	public static class Type {
		public Type(int id) {
		}
	}
}
