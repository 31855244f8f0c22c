/*
 * When a player arrives in the dimension keyed "backrooms_expanded:level_7and_8", the player is
 * moved to block column 0,0 at the height the world's MOTION_BLOCKING_NO_LEAVES heightmap reports
 * there.
 */
package net.evleto.backroomsexpanded.procedures;

import java.util.Collections;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Level7and8PlayerEntersDimensionProcedure {
	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		// The target key is built afresh on every event and compared with ==, not equals.
		if (event.getTo() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("backrooms_expanded:level_7and_8")))
			execute(event.getPlayer().f_19853_, event.getPlayer());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The height comes from m_6924_ for column 0,0, so the target is the top of that column,
		// not a fixed Y.
		entity.m_6021_(0, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 0, 0), 0);
		// Server players also get the same coordinates through their f_8906_ connection, with
		// their current m_146908_ and m_146909_ values and an empty set.
		if (entity instanceof ServerPlayer _player)
			_player.f_8906_.m_9780_(0, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 0, 0), 0, entity.m_146908_(), entity.m_146909_(), Collections.emptySet());
	}
}
