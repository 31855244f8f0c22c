/*
 * Covers the /level command: which arguments move the player to which dimension, how any other
 * argument is answered, and the permission level the command needs. The last test builds its own
 * command source with permission level 2 and calls the server's dispatcher directly instead of
 * going through the launcher.
 */
package net.evleto.backroomsexpanded;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;

class LevelCommandTest {
	@Test
	void levelMovesThePlayerToThatLevel() {
		Game game = new Game();
		for (String level : new String[] { "0", "1", "2", "3", "4", "5", "6", "9", "10", "11", "13", "3999" }) {
			game.run("/level " + level);
			assertEquals("backrooms_expanded:level_" + level, game.level());
		}
		// The combined level is typed as 7-8 but its dimension is named level_7and_8.
		game.run("/level 7-8");
		assertEquals("backrooms_expanded:level_7and_8", game.level());
	}

	@Test
	void anyOtherArgumentIsAnsweredInvalidLevel() {
		Game game = new Game();
		assertTrue(game.run("/level 12").contains("[chat] Invalid level \"12\""));
		// A missing argument is quoted as an empty string, and neither answer moves the player.
		assertTrue(game.run("/level").contains("[chat] Invalid level \"\""));
		assertEquals("minecraft:overworld", game.level());
	}

	@Test
	void itNeedsPermissionLevelThree() {
		Game game = new Game();
		CommandSourceStack source = new CommandSourceStack(game.player(), game.player().m_20182_(), (ServerLevel) game.player().f_19853_, 2);
		// With permission 2 the level node fails its requirement, so the dispatcher finds no
		// usable command and throws.
		assertThrows(CommandSyntaxException.class, () -> game.main.getServer().getCommandDispatcher().execute("level 3", source));
		assertEquals("minecraft:overworld", game.level());
	}
}
