/*
 * Shows a player the bold red text "ERROR: Not downloaded" through m_5661_ with flag true, unless
 * f_19853_.m_5776_() returns true; null or non-player entities get nothing.
 */
package net.evleto.backroomsexpanded.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TerrariaArcadeConsoleOnBlockRightClickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("\u00A7c\u00A7lERROR:\u00A7r\u00A7c Not downloaded"), true);
	}
}
