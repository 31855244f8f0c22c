package net.evleto.backroomsexpanded.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Portal hop between the mod's levels: level_9 leads to level_11, and level_11 leads to level_13.
 * Any other dimension is not moved.
 */
public class SecondaryPortalUseProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			// The else-if means one call moves a player at most one level, so a player arriving in
			// level_11 is not sent on to level_13 in the same call.
			if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("backrooms_expanded:level_9"))) {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> dimensionType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("backrooms_expanded:level_11"));
					if (_player.f_19853_.m_46472_() == dimensionType)
						return;
					// If the target dimension is not loaded on this server, nextLevel is null and
					// nothing is sent or moved.
					ServerLevel nextLevel = ((ServerPlayer) _player).f_8924_.m_129880_(dimensionType);
					if (nextLevel != null) {
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						// Lands one block above the target level's m_8900_ position and keeps the
						// player's current yaw and pitch.
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
						// Abilities and every active effect are re-sent after the move, so each
						// packet goes out once the player is in the new level.
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						// Sent last, after the move and the state packets.
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			} else if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("backrooms_expanded:level_11"))) {
				if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
					ResourceKey<Level> dimensionType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("backrooms_expanded:level_13"));
					if (_player.f_19853_.m_46472_() == dimensionType)
						return;
					// If level_13 is not loaded, nextLevel is null and the player stays in
					// level_11.
					ServerLevel nextLevel = ((ServerPlayer) _player).f_8924_.m_129880_(dimensionType);
					if (nextLevel != null) {
						_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
						_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
		}
		// Runs for every non-null entity, including non-players and players in other dimensions,
		// so the flag is always cleared.
		entity.getPersistentData().m_128379_("playerDimensionLoaded", false);
	}
}
