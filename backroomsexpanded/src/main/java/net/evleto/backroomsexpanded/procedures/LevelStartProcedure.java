/*
 * On each server-side player tick, matches the player's dimension key against groups of
 * backrooms_expanded dimensions. The first tick in a matching group, while the persistent flag
 * "playerDimensionLoaded" is false, sets the flag and places the player at that group's
 * coordinates. Most groups also start a one-shot listener that places the player again two server
 * ticks later. A tick outside all groups clears the flag.
 */
package net.evleto.backroomsexpanded.procedures;

import java.util.Collections;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LevelStartProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in a START and an END phase, and keeping only END runs the checks
		// once per player tick.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			execute(event, entity.f_19853_, entity);
		}
	}

	/**
	 * Entry point for callers that have no event; it runs the same checks with event set to null.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// Only the server places the player; its teleport moves the client too. A client has no
		// server ticks, so a listener started there would never run or unregister.
		if (entity == null || entity.f_19853_.m_5776_())
			return;
		// These nine keys share one placement: (0, 2, 0) now and (8, 2, 8) two ticks later. The
		// else-if chain picks at most one group per tick, and because each key appears in only one
		// group, the order of the branches does not change which group matches.
		if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("backrooms_expanded:level_0")) || entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("backrooms_expanded:level_1"))
				|| entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("backrooms_expanded:level_2")) || entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("backrooms_expanded:level_3"))
				|| entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("backrooms_expanded:level_4")) || entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("backrooms_expanded:level_6"))
				|| entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("backrooms_expanded:level_9")) || entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("backrooms_expanded:level_13"))
				|| entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("backrooms_expanded:level_3999"))) {
			// "playerDimensionLoaded" makes the arrival placement happen once per stay. It is set
			// on the first tick in any dimension handled here and cleared on any tick outside all
			// of them. Moving straight from one listed dimension to another leaves it true, so the
			// second one gets no placement.
			if (!entity.getPersistentData().m_128471_("playerDimensionLoaded")) {
				// The flag is set before the placement, so the next tick in the same dimension
				// skips this block even though the delayed listener has not run yet.
				entity.getPersistentData().m_128379_("playerDimensionLoaded", true);
				entity.m_6021_(0, 2, 0);
				// A ServerPlayer also gets the coordinates through its f_8906_ connection, with
				// its own m_146908_ and m_146909_ values passed through unchanged.
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9780_(0, 2, 0, entity.m_146908_(), entity.m_146909_(), Collections.emptySet());
				// teleport again after the given number of server ticks
				new Object() {
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					// Registers this object on MinecraftForge.EVENT_BUS so its tick method
					// receives ServerTickEvent. It stays registered until run unregisters it.
					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// With waitTicks 2, the first END tick brings ticks to 1 and the
							// second brings it to 2, so run fires on the second server tick after
							// start.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// The anonymous object captures entity from execute, so run moves that same
					// entity wherever it is by then. It then unregisters so it fires only once.
					private void run() {
						entity.m_6021_(8, 2, 8);
						if (entity instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9780_(8, 2, 8, entity.m_146908_(), entity.m_146909_(), Collections.emptySet());
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 2);
			}
		} else if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("backrooms_expanded:level_11"))) {
			if (!entity.getPersistentData().m_128471_("playerDimensionLoaded")) {
				entity.getPersistentData().m_128379_("playerDimensionLoaded", true);
				entity.m_6021_(0, 2, 0);
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9780_(0, 2, 0, entity.m_146908_(), entity.m_146909_(), Collections.emptySet());
				// This is the same two-tick listener as in the first group and differs only in the
				// target of run.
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
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						entity.m_6021_(16, 2, 16);
						if (entity instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9780_(16, 2, 16, entity.m_146908_(), entity.m_146909_(), Collections.emptySet());
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 2);
			}
		} else if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("backrooms_expanded:level_5"))) {
			if (!entity.getPersistentData().m_128471_("playerDimensionLoaded")) {
				entity.getPersistentData().m_128379_("playerDimensionLoaded", true);
				entity.m_6021_(0, 9, 0);
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9780_(0, 9, 0, entity.m_146908_(), entity.m_146909_(), Collections.emptySet());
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
		} else if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("backrooms_expanded:level_7and_8")) || entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("backrooms_expanded:level_10"))) {
			if (!entity.getPersistentData().m_128471_("playerDimensionLoaded")) {
				entity.getPersistentData().m_128379_("playerDimensionLoaded", true);
				// The y comes from world.m_6924_ for MOTION_BLOCKING_NO_LEAVES at x 0, z 0. If it
				// reports 64, the entity lands at (0, 64, 0). When called from onPlayerTick, world
				// is the entity's own f_19853_.
				entity.m_6021_(0, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 0, 0), 0);
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9780_(0, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 0, 0), 0, entity.m_146908_(), entity.m_146909_(), Collections.emptySet());
			}
		} else {
			// Clearing the flag on every tick spent outside all listed dimensions re-arms the
			// arrival placement for the next visit.
			entity.getPersistentData().m_128379_("playerDimensionLoaded", false);
		}
	}
}
