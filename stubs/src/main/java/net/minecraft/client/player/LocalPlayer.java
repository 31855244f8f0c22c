// Stand-in for Minecraft 1.17.1's LocalPlayer: the client's player. What the server sends it each tick (level,
// position, effects, inventory) is copied here from its player on the integrated server.
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	private final Minecraft minecraft;
	private final ServerPlayer serverPlayer;
	private final List<String> messages = new ArrayList<>();

	public LocalPlayer(Minecraft minecraft, ServerPlayer serverPlayer) {
		super(null);
		this.minecraft = minecraft;
		this.serverPlayer = serverPlayer;
		syncFromServer();
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		messages.add((actionBar ? "[action bar] " : "[chat] ") + message.getString());
	}

	// The close goes to the server too; then the screen closes.
	@Override
	public void m_6915_() {
		serverPlayer.m_6915_();
		super.m_6915_();
		minecraft.m_91152_(null);
	}

	// Stand-in only, from here on.
	public ServerPlayer getServerPlayer() {
		return serverPlayer;
	}

	public void syncFromServer() {
		if (f_19853_ == null || f_19853_.m_46472_() != serverPlayer.f_19853_.m_46472_()) {
			f_19853_ = new ClientLevel(serverPlayer.f_19853_.m_46472_(), serverPlayer.f_19853_.m_46857_(null));
			minecraft.level = (ClientLevel) f_19853_;
		}
		moveTo(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_(), serverPlayer.m_146908_(), serverPlayer.m_146909_());
		copyEffectsFrom(serverPlayer);
		for (int slot = 0; slot < m_150109_().m_6643_(); slot++)
			m_150109_().items.set(slot, serverPlayer.m_150109_().items.get(slot).m_41777_());
		m_150109_().selected = serverPlayer.m_150109_().selected;
	}
}
