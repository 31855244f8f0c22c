/*
 * Starts one Game and counts what the launcher left in the Forge registries under the
 * backrooms_expanded namespace, comparing counts and some names with fixed values. It also checks
 * that every menu type has a screen, that every mod item sits in the mod's tab, and a few block
 * settings made at load time. Adding or removing a block, item, biome, feature or menu changes a
 * count here.
 */
package net.evleto.backroomsexpanded;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.evleto.backroomsexpanded.init.BackroomsExpandedModBlocks;
import net.evleto.backroomsexpanded.init.BackroomsExpandedModTabs;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest {
	/**
	 * Keeps the paths of the keys whose namespace is backrooms_expanded, sorted so that a list
	 * compares by content alone.
	 */
	private static List<String> ours(ForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(key -> key.m_135827_().equals("backrooms_expanded")).map(ResourceLocation::m_135815_).sorted().collect(Collectors.toList());
	}

	@Test
	void theLauncherRegistersEverythingUnderTheModIdAndBindsEachMenuToAScreen() {
		// Building a Game runs the launcher, which does the registering; the instance itself is
		// not needed.
		new Game();
		assertEquals(31, ours(ForgeRegistries.BLOCKS).size());
		assertEquals(37, ours(ForgeRegistries.ITEMS).size());
		assertTrue(ours(ForgeRegistries.ITEMS).containsAll(List.of("noclipper", "raw_almond_water", "refined_almond_water", "refined_super_almond_water", "unrefinable_liquid", "royal_ration", "snack_cabinet")));
		assertEquals(List.of("matrix_effect"), ours(ForgeRegistries.MOB_EFFECTS));
		assertEquals(List.of("matrix_potion"), ours(ForgeRegistries.POTIONS));
		assertEquals(List.of("humbuzz", "humbuzz_unnerving"), ours(ForgeRegistries.SOUND_EVENTS));
		assertEquals(List.of("backrooms_computer"), ours(ForgeRegistries.BLOCK_ENTITIES));
		assertEquals(List.of("barn_10", "level_7and8exit", "tower_10"), ours(ForgeRegistries.FEATURES));
		assertEquals(12, ours(ForgeRegistries.BIOMES).size());
		assertEquals(15, ours(ForgeRegistries.CONTAINERS).size());
		// Every menu type in the registry must have a screen, not only the mod's.
		for (MenuType<?> menu : ForgeRegistries.CONTAINERS.getValues())
			assertTrue(MenuScreens.hasScreen(menu), menu.getRegistryName() + " has no screen");
		// Every item of the mod must be in the one backrooms tab.
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (item.getRegistryName().m_135827_().equals("backrooms_expanded"))
				assertEquals(BackroomsExpandedModTabs.TAB_BACKROOMS_TAB, item.getItemCategory(), item.getRegistryName() + " is in no tab");
		assertTrue(ItemBlockRenderTypes.canRenderInLayer(BackroomsExpandedModBlocks.BACKROOMS_COMPUTER, RenderType.m_110463_()));
		assertTrue(ItemBlockRenderTypes.canRenderInLayer(BackroomsExpandedModBlocks.TERRARIA_ARCADE_CONSOLE, RenderType.m_110463_()));
		assertEquals(15, BackroomsExpandedModBlocks.BACKROOMS_LIGHT.m_49966_().m_60791_());
		// These two counts match the 12 biomes and 3 features counted above.
		assertEquals(12, BuiltinRegistries.f_123859_.keySet().size());
		assertEquals(3, BuiltinRegistries.f_123861_.keySet().size());
	}
}
