/*
 * Uses each of the mod's items from the main hand and checks what it does to the level, the held
 * stack, food and status effects. A hold line puts the stack in hand and use triggers it. The two
 * refined almond water tests first click the Polybius console so its three effects are there to be
 * removed.
 */
package net.evleto.backroomsexpanded;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

class ItemsTest {
	@Test
	void theNoclipperGoesFromTheOverworldToLevel0AndFromAnyOtherLevelBack() {
		Game game = new Game();
		// The three ticks let the arrival steps run, as Game.in does.
		game.run("hold backrooms_expanded:noclipper", "use", "tick 3");
		assertEquals("backrooms_expanded:level_0", game.level());
		// From level 4 the noclipper goes straight to the overworld, with no tick needed.
		game.run("/level 4", "use");
		assertEquals("minecraft:overworld", game.level());
	}

	@Test
	void rawAlmondWaterTurnsIntoExactlyOneDrinkOfTheThreeBands() {
		Game game = new Game();
		Set<String> drinks = Set.of("backrooms_expanded:refined_almond_water", "backrooms_expanded:refined_super_almond_water", "backrooms_expanded:unrefinable_liquid");
		// Twenty rounds, each of which must turn a held stack of five raw bottles into a single
		// drink from the three allowed kinds.
		for (int i = 0; i < 20; i++) {
			game.run("hold backrooms_expanded:raw_almond_water 5", "use");
			ItemStack held = game.player().m_21120_(InteractionHand.MAIN_HAND);
			assertEquals(1, held.m_41613_());
			assertTrue(drinks.contains(held.m_41720_().getRegistryName().toString()), held.toString());
		}
	}

	@Test
	void refinedAlmondWaterEndsOtherEffectsAndRegenerates() {
		Game game = new Game();
		game.run("click backrooms_expanded:polybius_arcade_console", "hold backrooms_expanded:refined_almond_water", "use");
		// Of the console's three effects none is left, so the single remaining effect must be
		// regeneration.
		assertEquals(1, game.player().m_21220_().size());
		MobEffectInstance regeneration = game.effect("minecraft:regeneration");
		// Regeneration lasts 400 ticks at amplifier 0, and the bottle is used up, leaving the hand
		// empty.
		assertEquals(400, regeneration.m_19557_());
		assertEquals(0, regeneration.m_19564_());
		assertTrue(game.player().m_21120_(InteractionHand.MAIN_HAND).m_41619_());
	}

	@Test
	void refinedSuperAlmondWaterGivesRegenerationTwoAndResistanceThree() {
		Game game = new Game();
		game.run("click backrooms_expanded:polybius_arcade_console", "hold backrooms_expanded:refined_super_almond_water", "use");
		// The console's effects are gone; the two left are regeneration at amplifier 1 and
		// resistance at amplifier 2, which the test name counts as levels Two and Three.
		assertEquals(2, game.player().m_21220_().size());
		assertEquals(1, game.effect("minecraft:regeneration").m_19564_());
		assertEquals(2, game.effect("minecraft:resistance").m_19564_());
	}

	@Test
	void unrefinableLiquidPoisons() {
		Game game = new Game();
		game.run("hold backrooms_expanded:unrefinable_liquid", "use");
		assertEquals(400, game.effect("minecraft:poison").m_19557_());
		// Poison lasts 400 ticks at amplifier 1.
		assertEquals(1, game.effect("minecraft:poison").m_19564_());
	}

	@Test
	void theRoyalRationIsEaten() {
		Game game = new Game();
		// The food level starts at 6, so the rise to 20 can only come from eating; one ration of
		// the three is used.
		game.player().m_36324_().m_38705_(6);
		game.run("hold backrooms_expanded:royal_ration 3", "use");
		assertEquals(20, game.player().m_36324_().m_38702_());
		assertEquals(2, game.player().m_21120_(InteractionHand.MAIN_HAND).m_41613_());
	}

	@Test
	void theMatrixPotionStartsItsEffectAndTheOverlayLastsWhileItDoes() {
		Game game = new Game();
		String out = game.run("hold backrooms_expanded:matrix_potion", "use");
		assertNotNull(game.effect("backrooms_expanded:matrix_effect"));
		// The action bar shows the effect's translation key, not a translated name.
		assertTrue(out.contains("[action bar] effect.backrooms_expanded.matrix_effect"), out);
		assertTrue(out.contains("hud overlay: texture backrooms_expanded:textures/arcade_overlay.png at (0, 0) size 427x240"), out);
		// After 3600 ticks the effect has ended, and the overlay ends with it.
		out = game.run("tick 3600");
		assertNull(game.effect("backrooms_expanded:matrix_effect"));
		assertTrue(out.contains("hud overlay: nothing"), out);
	}
}
