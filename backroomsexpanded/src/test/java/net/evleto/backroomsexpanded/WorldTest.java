/*
 * Reads the launcher's per-tick output to check arrival positions, the templates each level's
 * generator places around the player and the chunk features of levels 7 and 8 and 10. PLACED picks
 * out placement lines, giving the template id and its x and z, and the tests group these by cell
 * or by id. Moving the player between ticks lets one Game sample many cells or chunks, and the
 * fixed seed 7 makes the feature walks repeat.
 */
package net.evleto.backroomsexpanded;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.core.Registry;
import net.minecraft.world.level.block.Blocks;

/**
 * Arrival in a level, the generation around the player and the features of level 7 and 8 and level 10.
 */
class WorldTest {
	/**
	 * Matches lines indented by two spaces that name a template, its position with y 0 and one
	 * more word; a line such as "  ns:id at (-4, 0, 12) word" gives groups ns:id, -4 and 12.
	 */
	private static final Pattern PLACED = Pattern.compile("^  (\\S+) at \\((-?\\d+), 0, (-?\\d+)\\) (\\S+)$", Pattern.MULTILINE);

	private static String position(Game game) {
		return game.player().m_20185_() + ", " + game.player().m_20186_() + ", " + game.player().m_20189_();
	}

	@Test
	void arrivingPlacesThePlayerAtTheLevelsStart() {
		Game game = new Game();
		game.run("/level 0", "tick");
		// One tick after arriving the player is at the start with the loaded flag set, and a
		// further tick moves them to (8, 8).
		assertEquals("0.0, 2.0, 0.0", position(game));
		assertTrue(game.dimensionLoaded());
		game.run("tick");
		assertEquals("8.0, 2.0, 8.0", position(game));
		game.run("/level 5");
		// Level 5 places the player at y 9 at once; after three ticks they stand at (8, 8) as on
		// level 0.
		assertEquals("0.0, 9.0, 0.0", position(game));
		game.run("tick 3");
		assertEquals("8.0, 9.0, 8.0", position(game));
		game.run("/level 11");
		assertEquals("0.0, 2.0, 0.0", position(game));
		game.run("tick 3");
		// Level 11 ends at (16, 16) rather than (8, 8), in step with its cell size of 16 below.
		assertEquals("16.0, 2.0, 16.0", position(game));
		game.run("hold backrooms_expanded:noclipper", "use", "tick");
		// Going back to the overworld clears the loaded flag again.
		assertFalse(game.dimensionLoaded());
		// A block put at y 6 at level 10's origin makes arrival land the player at y 7, on top of
		// it.
		game.main.getServer().m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("backrooms_expanded:level_10"))).m_7731_(new BlockPos(0, 6, 0), Blocks.f_50076_.m_49966_(), 3);
		game.run("/level 10", "tick");
		assertEquals("0.0, 7.0, 0.0", position(game));
	}

	@Test
	void level7And8PlacesAnArrivingPlayerOnTheSurface() {
		Game game = new Game();
		// As with level 10: a block at y 11 gives an arrival height of 12.
		game.main.getServer().m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("backrooms_expanded:level_7and_8"))).m_7731_(new BlockPos(0, 11, 0), Blocks.f_50076_.m_49966_(), 3);
		game.run("/level 7-8");
		assertEquals("0.0, 12.0, 0.0", position(game));
	}

	@Test
	void level0GeneratesItsThreeByThreeCellsAroundThePlayer() {
		Game game = new Game().in("0");
		String out = game.run("tick");
		Matcher placed = PLACED.matcher(out);
		int count = 0;
		while (placed.find()) {
			count++;
			assertTrue(Set.of("backrooms_expanded:1a1", "backrooms_expanded:1a2", "backrooms_expanded:1a3").contains(placed.group(1)), placed.group());
			// The x of each placement, taken mod 8, must be 3 or 4; for example -4 gives 4 and 11
			// gives 3.
			int corner = Math.floorMod(Integer.parseInt(placed.group(2)), 8);
			assertTrue(corner == 4 || corner == 3, placed.group());
			// Game.in has already ticked three times, so the player stands at (8, 8) and every
			// template lies within 19 blocks of it on both axes.
			assertTrue(Math.abs(Integer.parseInt(placed.group(2)) - 8) <= 19 && Math.abs(Integer.parseInt(placed.group(3)) - 8) <= 19, placed.group());
		}
		// Exactly nine placements, one per cell of the 3 by 3 grid.
		assertEquals(9, count, out);
	}

	@Test
	void eachLevelsGeneratorPlacesItsOwnTemplatesAndTheOverworldNone() {
		Game game = new Game();
		// The overworld places no templates at all.
		assertTrue(game.run("tick").contains("templates placed: 0"));
		// Maps each checked level to the prefix its templates must share; levels 0, 3, 7 and 8,
		// and 10 are not checked here.
		Map<String, String> prefixes = Map.of("1", "2a", "2", "3a", "4", "5", "5", "6", "6", "7a", "9", "10a", "11", "12", "13", "14a", "3999", "exita");
		for (String level : List.of("1", "2", "4", "5", "6", "9", "11", "13", "3999")) {
			game.in(level);
			// Templates stay empty here, so every tick fills the nine cells anew with fresh draws.
			for (int tick = 0; tick < 100; tick++) {
				String out = game.run("tick");
				assertFalse(out.contains("templates placed: 0"), level + ":\n" + out);
				Matcher placed = PLACED.matcher(out);
				while (placed.find())
					assertTrue(placed.group(1).startsWith("backrooms_expanded:" + prefixes.get(level)), level + " placed another level's template: " + placed.group());
			}
		}
	}

	@Test
	void eachGeneratorVisitsTheNineCellsAroundThePlayerOnce() {
		Game game = new Game();
		Map<String, Integer> cellSizes = Map.of("0", 8, "1", 8, "2", 8, "4", 8, "5", 8, "6", 8, "13", 8, "3999", 8, "9", 14, "11", 16);
		for (Map.Entry<String, Integer> cellSize : cellSizes.entrySet()) {
			// Moves the player to x 40, z 40, so the nine cells are taken away from the arrival
			// point.
			game.in(cellSize.getKey()).player().m_6021_(40, 64, 40);
			// Cells of 8 start at 8k - 4, those of 14 and 16 at multiples of their size.
			int size = cellSize.getValue(), shift = size == 8 ? 4 : 0;
			Set<String> cells = new java.util.HashSet<>();
			Matcher placed = PLACED.matcher(game.run("tick"));
			while (placed.find())
				cells.add(Math.floorDiv(Integer.parseInt(placed.group(2)) + shift, size) + "," + Math.floorDiv(Integer.parseInt(placed.group(3)) + shift, size));
			// Nine distinct keys mean every cell of the 3 by 3 grid got at least one placement.
			assertEquals(9, cells.size(), cellSize.getKey() + ": " + cells);
		}
	}

	@Test
	void theFeaturesDecorateTheChunksOfTheirLevelsWhereThePlayerWalks() {
		// Level 7 and 8 gets only its exit feature, and level 10 gets only its barn and tower.
		assertEquals(Set.of("backrooms_expanded:level_7and8exit"), walk("7-8"));
		assertEquals(Set.of("backrooms_expanded:barn_10", "backrooms_expanded:tower_10"), walk("10"));
		Game game = new Game(7);
		for (int chunk = 0; chunk < 100; chunk++) {
			game.player().m_6021_(chunk * 16, 64, 0);
			// In the overworld, 100 chunks with seed 7 show no level 10 feature.
			assertFalse(game.run("tick").contains("_10 at"));
		}
	}

	private static Set<String> walk(String level) {
		Game game = new Game(7).in(level);
		Set<String> features = new java.util.TreeSet<>();
		// About one chunk in a hundred gets each feature; the walk decorates some nine hundred.
		for (int chunk = 0; chunk < 300; chunk++) {
			// Each step moves the player on by one chunk of 16 blocks along x.
			game.player().m_6021_(chunk * 16, 64, 0);
			Matcher placed = PLACED.matcher(game.run("tick"));
			while (placed.find())
				features.add(placed.group(1));
		}
		// The TreeSet drops repeated ids, so equality with Set.of compares which features
		// appeared, not how often.
		return features;
	}
}
