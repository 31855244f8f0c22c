/*
 * On each dimension change whose target is level_11, places the player at (0, 2, 0) at once and
 * then at (16, 2, 16) two server ticks later. The delay comes from an anonymous listener
 * registered on the Forge event bus. It counts END-phase server ticks, runs the second move once
 * the count reaches the wait, and then unregisters itself.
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
public class LargeLevelStartProcedure {
	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (event.getTo() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("backrooms_expanded:level_11")))
			execute(event.getPlayer().f_19853_, event.getPlayer());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The position is set on the entity, and a ServerPlayer's connection also gets the same
		// coordinates with an empty set as the last argument, so the client is moved as well.
		entity.m_6021_(0, 2, 0);
		if (entity instanceof ServerPlayer _serverPlayer)
			_serverPlayer.f_8906_.m_9780_(0, 2, 0, entity.m_146908_(), entity.m_146909_(), Collections.emptySet());
		new Object() {
			// Counts END-phase server ticks since start registered this listener.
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
					// With waitTicks at 2, the first END tick sets ticks to 1 and does nothing,
					// and the second sets it to 2 and calls run.
					if (this.ticks >= this.waitTicks)
						run();
				}
			}

			private void run() {
				entity.m_6021_(16, 2, 16);
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9780_(16, 2, 16, entity.m_146908_(), entity.m_146909_(), Collections.emptySet());
				// Unregistering stops further ticks. Without it, every later END tick would pass
				// the check and move the player back to (16, 2, 16).
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}.start(world, 2);
	}
}
