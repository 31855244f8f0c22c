/*
 * Switches a player between dimension Level.f_46428_ and backrooms_expanded:level_0, depending on
 * where the entity is. From Level.f_46428_, a server-side ServerPlayer is sent to level_0, and the
 * entity is then placed at (0, 2, 0) when world is a ServerLevel. From anywhere else, the player
 * is sent to Level.f_46428_ with no extra placement.
 */
package net.evleto.backroomsexpanded.procedures;

import java.util.Collections;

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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class NoclipperRightClickedInAirProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The branch depends only on how the entity's current dimension key compares with
		// Level.f_46428_. A non-player entity there gets only the (0, 2, 0) placement.
		if (entity.f_19853_.m_46472_() == Level.f_46428_) {
			if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
				ResourceKey<Level> _dimType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("backrooms_expanded:level_0"));
				if (_player.f_19853_.m_46472_() == _dimType) {
					return;
				}
				// If the f_8924_.m_129880_ lookup returns null, the move and every packet below
				// are skipped without an error.
				ServerLevel _nextLevel = _player.f_8924_.m_129880_(_dimType);
				if (_nextLevel != null) {
					// The ClientboundGameEventPacket goes out before m_8999_. Afterwards the
					// player is resent its abilities, one ClientboundUpdateMobEffectPacket for
					// each active effect, and a ClientboundLevelEventPacket.
					_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					// The target is the m_8900_ position of _nextLevel with y raised by one,
					// keeping the player's m_146908_ and m_146909_ values.
					_player.m_8999_(_nextLevel, _nextLevel.m_8900_().m_123341_(), _nextLevel.m_8900_().m_123342_() + 1, _nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
					_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
					for (MobEffectInstance _effectinstance : _player.m_21220_())
						_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
					_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
			if (world instanceof ServerLevel _level) {
				{
					// The looked-up level only decides whether the placement happens. The
					// placement acts on entity, and world is put back before the block ends.
					LevelAccessor _worldBeforeDim = world;
					world = _level.m_142572_().m_129880_(Level.f_46428_);
					if (world != null) {
						entity.m_6021_(0, 2, 0);
						if (entity instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9780_(0, 2, 0, entity.m_146908_(), entity.m_146909_(), Collections.emptySet());
					}
					world = _worldBeforeDim;
				}
			}
		} else {
			// From any other dimension, a ServerPlayer is sent to Level.f_46428_ by the same
			// steps, with no (0, 2, 0) placement afterwards.
			if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
				ResourceKey<Level> _dimType = Level.f_46428_;
				if (_player.f_19853_.m_46472_() == _dimType) {
					return;
				}
				ServerLevel _nextLevel = _player.f_8924_.m_129880_(_dimType);
				if (_nextLevel != null) {
					_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					_player.m_8999_(_nextLevel, _nextLevel.m_8900_().m_123341_(), _nextLevel.m_8900_().m_123342_() + 1, _nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
					_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
					for (MobEffectInstance _effectinstance : _player.m_21220_())
						_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
					_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
		}
	}
}
