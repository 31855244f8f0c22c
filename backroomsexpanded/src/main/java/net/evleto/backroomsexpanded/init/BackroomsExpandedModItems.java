/*
 * Builds the mod's items as static constants and queues them in a list that registerItems hands to
 * the item registry on the mod bus. Most entries wrap a block from BackroomsExpandedModBlocks in a
 * BlockItem placed in the mod's creative tab and named after that block, while the rest are
 * standalone item classes constructed directly. Reading the block constants forces the block class
 * to initialize first, so every wrapped block exists before its item is made. Queue order, and
 * thus the order handed to registerAll, follows field declaration order.
 */
package net.evleto.backroomsexpanded.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.evleto.backroomsexpanded.item.DetectedLiquidPainItem;
import net.evleto.backroomsexpanded.item.NoclipperItem;
import net.evleto.backroomsexpanded.item.RawAlmondWaterItem;
import net.evleto.backroomsexpanded.item.RefinedAlmondWaterItem;
import net.evleto.backroomsexpanded.item.RefinedSuperAlmondWaterItem;
import net.evleto.backroomsexpanded.item.RoyalRationItem;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BackroomsExpandedModItems {
	/**
	 * Declared above all constants because static fields initialize top to bottom; moving it down
	 * would leave it null when the first register call runs.
	 */
	private static final List<Item> REGISTRY = new ArrayList<>();

	/**
	 * Block items pass the shared tab explicitly; each new placeable block needs a line like this
	 * or this table gives it no item.
	 */
	public static final Item PATTERNED_WALLPAPER = register(BackroomsExpandedModBlocks.PATTERNED_WALLPAPER,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item BACKROOMS_CARPET = register(BackroomsExpandedModBlocks.BACKROOMS_CARPET,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item BACKROOMS_LIGHT = register(BackroomsExpandedModBlocks.BACKROOMS_LIGHT,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item RED_PATTERNED_WALLPAPER = register(BackroomsExpandedModBlocks.RED_PATTERNED_WALLPAPER,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item CONCRETE_BRICKS = register(BackroomsExpandedModBlocks.CONCRETE_BRICKS,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item PAVEMENT = register(BackroomsExpandedModBlocks.PAVEMENT,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item LEVEL_PORTAL = register(BackroomsExpandedModBlocks.LEVEL_PORTAL,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item SECONDARY_LEVEL_PORTAL = register(BackroomsExpandedModBlocks.SECONDARY_LEVEL_PORTAL,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	/**
	 * Standalone items go through the one-argument overload, so this table assigns them no tab.
	 */
	public static final Item NOCLIPPER = register(new NoclipperItem());
	public static final Item BACKROOMS_COMPUTER = register(BackroomsExpandedModBlocks.BACKROOMS_COMPUTER,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item GRAY_WALLPAPER = register(BackroomsExpandedModBlocks.GRAY_WALLPAPER,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item RED_WALLPAPER = register(BackroomsExpandedModBlocks.RED_WALLPAPER,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item YELLOW_WALLPAPER = register(BackroomsExpandedModBlocks.YELLOW_WALLPAPER,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item GREEN_WALLPAPER = register(BackroomsExpandedModBlocks.GREEN_WALLPAPER,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item LIGHT_BLUE_WALLPAPER = register(BackroomsExpandedModBlocks.LIGHT_BLUE_WALLPAPER,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item BLUE_WALLPAPER = register(BackroomsExpandedModBlocks.BLUE_WALLPAPER,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item WINDOW_GLOW = register(BackroomsExpandedModBlocks.WINDOW_GLOW,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item SQUARE_PATTERNED_WALLPAPER = register(BackroomsExpandedModBlocks.SQUARE_PATTERNED_WALLPAPER,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item RAW_ALMOND_WATER = register(new RawAlmondWaterItem());
	public static final Item REFINED_ALMOND_WATER = register(new RefinedAlmondWaterItem());
	public static final Item UNREFINABLE_LIQUID = register(new DetectedLiquidPainItem());
	public static final Item ROYAL_RATION = register(new RoyalRationItem());
	public static final Item REFINED_SUPER_ALMOND_WATER = register(new RefinedSuperAlmondWaterItem());
	public static final Item GLITCHED_PURPLE_WALL = register(BackroomsExpandedModBlocks.GLITCHED_PURPLE_WALL,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item GLITCH = register(BackroomsExpandedModBlocks.GLITCH, BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item ARCADE_CONSOLE_GREEN = register(BackroomsExpandedModBlocks.ARCADE_CONSOLE_GREEN,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item DOOM_ARCADE_CONSOLE = register(BackroomsExpandedModBlocks.DOOM_ARCADE_CONSOLE,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item MINECRAFT_ARCADE_CONSOLE = register(BackroomsExpandedModBlocks.MINECRAFT_ARCADE_CONSOLE,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item PACMAN_ARCADE_CONSOLE = register(BackroomsExpandedModBlocks.PACMAN_ARCADE_CONSOLE,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item POLYBIUS_ARCADE_CONSOLE = register(BackroomsExpandedModBlocks.POLYBIUS_ARCADE_CONSOLE,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item TERRARIA_ARCADE_CONSOLE = register(BackroomsExpandedModBlocks.TERRARIA_ARCADE_CONSOLE,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item BLUE_ARCADE_TILE = register(BackroomsExpandedModBlocks.BLUE_ARCADE_TILE,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item GREEN_ARCADE_TILE = register(BackroomsExpandedModBlocks.GREEN_ARCADE_TILE,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item RED_ARCADE_TILE = register(BackroomsExpandedModBlocks.RED_ARCADE_TILE,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item DARK_RED_ARCADE_TILE = register(BackroomsExpandedModBlocks.DARK_RED_ARCADE_TILE,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	public static final Item FRONTROOMS_PORTAL = register(BackroomsExpandedModBlocks.FRONTROOMS_PORTAL,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);
	/**
	 * With this entry, every one of the 31 block constants in BackroomsExpandedModBlocks has a
	 * same-named item here, alongside six standalone items; keep the two tables in step when
	 * adding blocks.
	 */
	public static final Item SNACK_CABINET = register(BackroomsExpandedModBlocks.SNACK_CABINET,
			BackroomsExpandedModTabs.TAB_BACKROOMS_TAB);

	/**
	 * Queues an item and returns it so a field can be declared and queued in one expression; both
	 * overloads end here.
	 */
	private static Item register(Item item) {
		REGISTRY.add(item);
		return item;
	}

	/**
	 * Wraps the block in a BlockItem carrying the tab property and copies the block's registry
	 * name, so block and item share one id; the block must already carry its name when this item
	 * class initializes.
	 */
	private static Item register(Block block, CreativeModeTab tab) {
		return register(
				new BlockItem(block, new Item.Properties().m_41491_(tab)).setRegistryName(block.getRegistryName()));
	}

	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) {
		// Copies the queue into an array and registers every entry in one call; items not passed
		// through register are never registered here.
		event.getRegistry().registerAll(REGISTRY.toArray(new Item[0]));
	}
}
