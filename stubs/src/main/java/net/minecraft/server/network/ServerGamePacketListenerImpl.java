// Stand-in for Minecraft 1.17.1's ServerGamePacketListenerImpl: keeps the packets sent to the player; a teleport
// moves the player.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundPlayerPositionPacket;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;
	private final List<Packet<?>> sent = new ArrayList<>();

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void m_141995_(Packet<?> packet) {
		sent.add(packet);
	}

	public void m_9780_(double x, double y, double z, float yRot, float xRot, Set<ClientboundPlayerPositionPacket.RelativeArgument> relativeArguments) {
		player.moveTo(x, y, z, yRot, xRot);
		m_141995_(new ClientboundPlayerPositionPacket(x, y, z, yRot, xRot, relativeArguments));
	}

	// Stand-in only: the packets sent since the last call.
	public List<Packet<?>> takeSent() {
		List<Packet<?>> taken = new ArrayList<>(sent);
		sent.clear();
		return taken;
	}
}
