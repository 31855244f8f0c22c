/*
 * Moves a server-side player who is in the level_11 dimension to the level_3999 dimension. The
 * player lands one block above the position that the target level's m_8900_() returns, keeping
 * their own two angle values. After the move, the code resends the player's abilities, each active
 * effect, and a level event to the player's connection. Nothing happens if the target level cannot
 * be found.
 */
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

public class GlitchedPurpleWallUseProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// All three tests must pass: the entity is a Player, its level key equals level_11, and it
		// is a ServerPlayer, which also binds _player for the rest of the method.
		if ((entity instanceof Player) && entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("backrooms_expanded:level_11"))
				&& (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_())) {
			ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("backrooms_expanded:level_3999"));
			if (_player.f_19853_.m_46472_() == destinationType)
				return;
			// The lookup result is null-checked, so if no level with the level_3999 key is
			// returned, the player stays where they are and no packets are sent.
			ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
			if (nextLevel != null) {
				_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
				// The destination is the target level's m_8900_() position raised by one on y. For
				// example, a position of (0, 64, 0) puts the player at (0, 65, 0).
				_player.m_8999_(nextLevel, nextLevel.m_8900_().m_123341_(), nextLevel.m_8900_().m_123342_() + 1, nextLevel.m_8900_().m_123343_(), _player.m_146908_(), _player.m_146909_());
				// These are sent after the move so that the player's client gets their abilities
				// and every current effect again in the new level.
				_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
				for (MobEffectInstance _effectinstance : _player.m_21220_())
					_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
				_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
			}
		}
	}
}
