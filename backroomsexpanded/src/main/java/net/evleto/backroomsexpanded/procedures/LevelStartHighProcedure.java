/*
 * Reacts to a player entering backrooms_expanded:level_5 by placing it at (0, 9, 0) at once and at
 * (8, 9, 8) two server ticks later. The event handler only filters on the destination key. execute
 * does the first placement and starts a one-shot server-tick listener that removes itself after
 * its single run.
 */
package net.evleto.backroomsexpanded.procedures;

import java.util.Collections;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LevelStartHighProcedure {
	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		// Only the destination key is checked, so arriving from any source dimension triggers the
		// placement.
		if (event.getTo() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("backrooms_expanded:level_5")))
			execute(event.getPlayer().f_19853_, event.getPlayer());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (true) {
			entity.m_6021_(0, 9, 0);
			// A ServerPlayer also gets the same coordinates through its f_8906_ connection, with
			// its own m_146908_ and m_146909_ values passed along unchanged.
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9780_(0, 9, 0, entity.m_146908_(), entity.m_146909_(), Collections.emptySet());
			// teleport again after the given number of server ticks
			new Object() {
				private int ticks = 0;
				private float waitTicks;
				private LevelAccessor world;

				public void start(LevelAccessor world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// With start(world, 2), the first END tick makes ticks 1 and the second
						// makes it 2, so run fires on the second server tick.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					entity.m_6021_(8, 9, 8);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9780_(8, 9, 8, entity.m_146908_(), entity.m_146909_(), Collections.emptySet());
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 2);
		}
	}
}
