// Stand-in for Minecraft 1.17.1's MinecraftServer: its levels by key, its players and commands, and the tick:
// ServerTickEvent START, each player's tick (PlayerTickEvent START, effects, END) and chunk decoration, then END.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final List<ServerPlayer> players = new ArrayList<>();
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return levels.get(key);
	}

	// Stand-in only, from here on.
	public void addLevel(ServerLevel level) {
		levels.put(level.m_46472_(), level);
	}

	public Collection<ServerLevel> getAllLevels() {
		return levels.values();
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	public CommandDispatcher<CommandSourceStack> getCommandDispatcher() {
		return dispatcher;
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerPlayer player : new ArrayList<>(players)) {
			// Between a player's START and END, only its effects tick here, and nothing else in
			// the level ticks, while the game ticks whole levels and every entity in them.
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			player.tickEffects();
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
			((ServerLevel) player.f_19853_).decorateAround(new BlockPos(player.m_20185_(), player.m_20186_(), player.m_20189_()));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
