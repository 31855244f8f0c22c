/*
 * Follows the backrooms computer block through its screens by clicking it and pressing buttons by
 * their labels, checking the printed screen description and the player's inventory. atTheComputer
 * gives each test a fresh Game already on the home screen, so the first press acts there.
 */
package net.evleto.backroomsexpanded;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ComputerTest {
	private static Game atTheComputer() {
		Game game = new Game();
		game.run("click backrooms_expanded:backrooms_computer");
		return game;
	}

	@Test
	void rightClickingTheComputerOpensItsHomeScreen() {
		String out = new Game().run("click backrooms_expanded:backrooms_computer");
		// Keyboard repeat is switched on while the screen is open; the Escape test below checks
		// that closing turns it off again.
		assertTrue(out.contains("screen: HomescreenScreen (keyboard repeat on)"), out);
		assertTrue(out.contains("text \"Backrooms OS\""), out);
		assertTrue(out.contains("button [Trade Items]") && out.contains("button [Print File]") && out.contains("button [MEG Database]"), out);
	}

	@Test
	void tradingWithoutBricksTakesNothing() {
		Game game = atTheComputer();
		String out = game.run("press Trade Items");
		// The message is red, and the empty inventory line shows that nothing was taken or given.
		assertTrue(out.contains("[chat] \u00A7cYou do not have bricks to trade with."), out);
		assertTrue(out.contains("inventory: empty"), out);
	}

	@Test
	void eachTradeTakesOneBrickForOneReward() {
		Game game = atTheComputer();
		game.run("hold minecraft:bricks 3", "press Trade Items");
		// Three bricks and one press leave two bricks, while all stacks together still hold three
		// items, so the one brick bought exactly one reward item.
		assertEquals(2, game.count("minecraft:bricks"));
		int items = 0;
		// The sum runs over every slot, the bricks included.
		for (var stack : game.player().m_150109_().items)
			items += stack.m_41613_();
		assertEquals(3, items);
	}

	@Test
	void printFileGivesOnePaper() {
		Game game = atTheComputer();
		game.run("press Print File");
		assertEquals(1, game.count("minecraft:paper"));
	}

	@Test
	void theMegDatabaseOpensEachLevelsEntryAndBackReturnsToIt() {
		Game game = atTheComputer();
		String out = game.run("press MEG Database");
		assertTrue(out.contains("screen: MEGGUIScreen"), out);
		Map<String, String> entries = new LinkedHashMap<>();
		// Every level except 7 and 8 follows one naming pattern for button label and screen class;
		// the combined level is added by hand below.
		for (String level : new String[] { "0", "1", "2", "3", "4", "5", "6", "9", "10", "11", "13", "3999" })
			entries.put("Level " + level, "Level" + level + "MEGScreen");
		entries.put("Level 7 and 8", "Level7and8MEGScreen");
		for (Map.Entry<String, String> entry : entries.entrySet()) {
			out = game.run("press " + entry.getKey());
			assertTrue(out.contains("screen: " + entry.getValue()), out);
			assertTrue(out.contains("text \"\u00A7l" + entry.getKey() + "\""), out);
			// Back has to return to the database screen before the next entry's button can be
			// pressed.
			assertTrue(game.run("press Back").contains("screen: MEGGUIScreen"));
		}
	}

	@Test
	void escapeClosesTheScreenAndTheKeyRepeat() {
		Game game = atTheComputer();
		// Key code 256 is the GLFW code for Escape.
		String out = game.run("press MEG Database", "key 256");
		assertTrue(out.contains("screen: none (keyboard repeat off)"), out);
	}
}
