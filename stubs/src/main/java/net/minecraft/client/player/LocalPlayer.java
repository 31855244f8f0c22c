// Stand-in for Minecraft 1.17.1's LocalPlayer: the client's player. Its level, position, effects and inventory are
// copied here from its player on the integrated server once per launcher line, when the launcher describes what the
// player sees.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	private final Minecraft minecraft;
	private final ServerPlayer serverPlayer;

	public LocalPlayer(Minecraft minecraft, ServerPlayer serverPlayer) {
		super(null);
		this.minecraft = minecraft;
		this.serverPlayer = serverPlayer;
		syncFromServer();
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
	}

	// Closing the menu closes the screen.
	@Override
	public void m_6915_() {
		minecraft.m_91152_(null);
	}

	// Stand-in only, from here on.
	public ServerPlayer getServerPlayer() {
		return serverPlayer;
	}

	public void syncFromServer() {
		if (f_19853_ == null || f_19853_.m_46472_() != serverPlayer.f_19853_.m_46472_())
			f_19853_ = new ClientLevel(serverPlayer.f_19853_.m_46472_(), serverPlayer.f_19853_.m_46857_(null));
		moveTo(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_(), serverPlayer.m_146908_(), serverPlayer.m_146909_());
		copyEffectsFrom(serverPlayer);
		for (int slot = 0; slot < m_150109_().m_6643_(); slot++)
			m_150109_().items.set(slot, serverPlayer.m_150109_().items.get(slot).m_41777_());
		m_150109_().selected = serverPlayer.m_150109_().selected;
	}
}
