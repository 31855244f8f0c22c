/*
 * Checks what each of the mod's right-clickable blocks does, driving a Game with click lines and
 * reading back the level, status effects, items and printed output. The two portals are tested as
 * chains: PORTAL and SECONDARY name the blocks, and Game.in sets the level a click starts from.
 * Each test builds its own Game, so no state carries over between them.
 */
package net.evleto.backroomsexpanded;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class BlocksTest {
	private static final String PORTAL = "click backrooms_expanded:level_portal";
	private static final String SECONDARY = "click backrooms_expanded:secondary_level_portal";

	@Test
	void theLevelPortalMovesOneStepAlongTheChain() {
		// A portal click in the overworld leaves the player there, so the chain is only walked
		// once the player is in level 0.
		Game game = new Game();
		game.run(PORTAL);
		assertEquals("minecraft:overworld", game.level());
		game.in("0");
		// Each click moves one step along this list; 7 and 8 share the dimension level_7and_8, and
		// level 10 leads back to 9 rather than on to 11.
		for (String next : List.of("1", "2", "3", "4", "5", "6", "7and_8", "9", "10", "9")) {
			game.run(PORTAL);
			assertEquals("backrooms_expanded:level_" + next, game.level());
		}
		// Level 13 leads to 11, and from 11 the portal lands on one of levels 0 to 4, so the last
		// check takes any of them.
		game.in("13").run(PORTAL);
		assertEquals("backrooms_expanded:level_11", game.level());
		game.run(PORTAL);
		assertTrue(Set.of("0", "1", "2", "3", "4").contains(game.level().substring("backrooms_expanded:level_".length())), game.level());
	}

	@Test
	void theSecondaryPortalLeadsFromLevels6And9ToLevel11AndOnToLevel13() {
		Game game = new Game();
		// The secondary portal does nothing on level 0; only levels 6 and 9 send the player to 11.
		game.in("0").run(SECONDARY);
		assertEquals("backrooms_expanded:level_0", game.level());
		game.in("6").run(SECONDARY);
		assertEquals("backrooms_expanded:level_11", game.level());
		// The flag read by dimensionLoaded is still false right after the jump, before any tick
		// has run.
		assertFalse(game.dimensionLoaded());
		game.run(SECONDARY);
		assertEquals("backrooms_expanded:level_13", game.level());
		game.in("9").run(SECONDARY);
		assertEquals("backrooms_expanded:level_11", game.level());
	}

	@Test
	void theGlitchedPurpleWallLeadsFromLevel11To3999AndTheFrontroomsPortalHome() {
		Game game = new Game();
		// Neither block moves a player who is on level 0.
		game.in("0").run("click backrooms_expanded:glitched_purple_wall", "click backrooms_expanded:frontrooms_portal");
		assertEquals("backrooms_expanded:level_0", game.level());
		game.in("11").run("click backrooms_expanded:glitched_purple_wall");
		assertEquals("backrooms_expanded:level_3999", game.level());
		game.run("click backrooms_expanded:frontrooms_portal");
		assertEquals("minecraft:overworld", game.level());
	}

	@Test
	void thePolybiusConsoleGivesItsThreeEffects() {
		Game game = new Game();
		game.run("click backrooms_expanded:polybius_arcade_console");
		for (String effect : List.of("minecraft:nausea", "minecraft:wither", "minecraft:hunger")) {
			// Each of the three effects lasts 3600 ticks at amplifier 0.
			assertEquals(3600, game.effect(effect).m_19557_());
			assertEquals(0, game.effect(effect).m_19564_());
		}
	}

	@Test
	void theTerrariaConsoleShowsItsErrorAndTheOthersOnlyStand() {
		Game game = new Game();
		String out = game.run("click backrooms_expanded:terraria_arcade_console");
		// The expected text carries Minecraft formatting codes: red and bold for ERROR:, then a
		// reset and red again for the rest.
		assertTrue(out.contains("[action bar] \u00A7c\u00A7lERROR:\u00A7r\u00A7c Not downloaded"), out);
		out = game.run("click backrooms_expanded:doom_arcade_console");
		assertFalse(out.contains("[action bar]"), out);
		// The Doom console neither writes to the action bar nor adds any effect.
		assertTrue(game.player().m_21220_().isEmpty());
	}

	@Test
	void theSnackCabinetGivesARoyalRationPerClick() {
		Game game = new Game();
		// Two clicks with no tick between them give two rations, one per click.
		game.run("click backrooms_expanded:snack_cabinet", "click backrooms_expanded:snack_cabinet");
		assertEquals(2, game.count("backrooms_expanded:royal_ration"));
	}
}
