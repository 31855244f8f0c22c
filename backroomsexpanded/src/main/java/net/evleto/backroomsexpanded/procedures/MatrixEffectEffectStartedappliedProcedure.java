package net.evleto.backroomsexpanded.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.evleto.backroomsexpanded.init.BackroomsExpandedModMobEffects;

public class MatrixEffectEffectStartedappliedProcedure {
	/**
	 * Shows the effect's description id in the action bar. Only the server-side player gets it.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent(BackroomsExpandedModMobEffects.MATRIX_EFFECT.m_19481_()), true);
	}
}
