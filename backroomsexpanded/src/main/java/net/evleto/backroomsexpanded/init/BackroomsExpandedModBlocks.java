/*
 * Builds each mod block once as a static constant, collects them in a list in declaration order,
 * and hands that list to the block registry when Forge fires its block register event on the mod
 * bus. Touching any constant, or the event handler itself, runs the class initializer, which fills
 * the list before registerBlocks can read it. A nested client-only subscriber separately asks
 * seven block classes to set their render layers during client setup. The item table reads these
 * constants to build matching block items.
 */
package net.evleto.backroomsexpanded.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.evleto.backroomsexpanded.block.ArcadeMachineBlock;
import net.evleto.backroomsexpanded.block.BackroomsCarpetBlock;
import net.evleto.backroomsexpanded.block.BackroomsComputerBlock;
import net.evleto.backroomsexpanded.block.BackroomsLightBlock;
import net.evleto.backroomsexpanded.block.BackroomsWallpaperBlock;
import net.evleto.backroomsexpanded.block.BlueArcadeTileBlock;
import net.evleto.backroomsexpanded.block.BlueWallpaperBlock;
import net.evleto.backroomsexpanded.block.ConcreteBricksBlock;
import net.evleto.backroomsexpanded.block.DarkRedArcadeTileBlock;
import net.evleto.backroomsexpanded.block.DoomArcadeConsoleBlock;
import net.evleto.backroomsexpanded.block.FrontroomsPortalBlock;
import net.evleto.backroomsexpanded.block.GlitchBlock;
import net.evleto.backroomsexpanded.block.GlitchedPurpleWallBlock;
import net.evleto.backroomsexpanded.block.GrayWallpaperBlock;
import net.evleto.backroomsexpanded.block.GreenArcadeTileBlock;
import net.evleto.backroomsexpanded.block.GreenWallpaperBlock;
import net.evleto.backroomsexpanded.block.LevelPortalBlock;
import net.evleto.backroomsexpanded.block.LightBlueWallpaperBlock;
import net.evleto.backroomsexpanded.block.MinecraftArcadeConsoleBlock;
import net.evleto.backroomsexpanded.block.PacmanArcadeConsoleBlock;
import net.evleto.backroomsexpanded.block.PavementBlock;
import net.evleto.backroomsexpanded.block.PolybiusArcadeConsoleBlock;
import net.evleto.backroomsexpanded.block.RedArcadeTileBlock;
import net.evleto.backroomsexpanded.block.RedBackroomsWallpaperBlock;
import net.evleto.backroomsexpanded.block.RedWallpaperBlock;
import net.evleto.backroomsexpanded.block.SecondaryLevelPortalBlock;
import net.evleto.backroomsexpanded.block.SnackCabinetBlock;
import net.evleto.backroomsexpanded.block.SquarePatternedWallpaperBlock;
import net.evleto.backroomsexpanded.block.TerrariaArcadeConsoleBlock;
import net.evleto.backroomsexpanded.block.WindowGlowBlock;
import net.evleto.backroomsexpanded.block.YellowWallpaperBlock;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BackroomsExpandedModBlocks {
	/**
	 * Must stay declared above the block constants: static initializers run in textual order, so a
	 * constant placed earlier would call register while this list is still null.
	 */
	private static final List<Block> REGISTRY = new ArrayList<>();

	/**
	 * Each constant is constructed and queued here at class load; adding a block means adding a
	 * line like this, and its place in the queue follows its line.
	 */
	public static final Block PATTERNED_WALLPAPER = register(new BackroomsWallpaperBlock());
	public static final Block BACKROOMS_CARPET = register(new BackroomsCarpetBlock());
	public static final Block BACKROOMS_LIGHT = register(new BackroomsLightBlock());
	public static final Block RED_PATTERNED_WALLPAPER = register(new RedBackroomsWallpaperBlock());
	public static final Block CONCRETE_BRICKS = register(new ConcreteBricksBlock());
	public static final Block PAVEMENT = register(new PavementBlock());
	public static final Block LEVEL_PORTAL = register(new LevelPortalBlock());
	public static final Block SECONDARY_LEVEL_PORTAL = register(new SecondaryLevelPortalBlock());
	public static final Block BACKROOMS_COMPUTER = register(new BackroomsComputerBlock());
	public static final Block GRAY_WALLPAPER = register(new GrayWallpaperBlock());
	public static final Block RED_WALLPAPER = register(new RedWallpaperBlock());
	public static final Block YELLOW_WALLPAPER = register(new YellowWallpaperBlock());
	public static final Block GREEN_WALLPAPER = register(new GreenWallpaperBlock());
	public static final Block LIGHT_BLUE_WALLPAPER = register(new LightBlueWallpaperBlock());
	public static final Block BLUE_WALLPAPER = register(new BlueWallpaperBlock());
	public static final Block WINDOW_GLOW = register(new WindowGlowBlock());
	public static final Block SQUARE_PATTERNED_WALLPAPER = register(new SquarePatternedWallpaperBlock());
	public static final Block GLITCHED_PURPLE_WALL = register(new GlitchedPurpleWallBlock());
	public static final Block GLITCH = register(new GlitchBlock());
	public static final Block ARCADE_CONSOLE_GREEN = register(new ArcadeMachineBlock());
	public static final Block DOOM_ARCADE_CONSOLE = register(new DoomArcadeConsoleBlock());
	public static final Block MINECRAFT_ARCADE_CONSOLE = register(new MinecraftArcadeConsoleBlock());
	public static final Block PACMAN_ARCADE_CONSOLE = register(new PacmanArcadeConsoleBlock());
	public static final Block POLYBIUS_ARCADE_CONSOLE = register(new PolybiusArcadeConsoleBlock());
	public static final Block TERRARIA_ARCADE_CONSOLE = register(new TerrariaArcadeConsoleBlock());
	public static final Block BLUE_ARCADE_TILE = register(new BlueArcadeTileBlock());
	public static final Block GREEN_ARCADE_TILE = register(new GreenArcadeTileBlock());
	public static final Block RED_ARCADE_TILE = register(new RedArcadeTileBlock());
	public static final Block DARK_RED_ARCADE_TILE = register(new DarkRedArcadeTileBlock());
	public static final Block FRONTROOMS_PORTAL = register(new FrontroomsPortalBlock());
	public static final Block SNACK_CABINET = register(new SnackCabinetBlock());

	/**
	 * Queues the block and returns it unchanged so a field can be initialized and queued in one
	 * expression; the list accepts duplicates without checking.
	 */
	private static Block register(Block block) {
		REGISTRY.add(block);
		return block;
	}

	/**
	 * Runs on the mod event bus, as the class annotation selects, once the block registry is open
	 * for registration.
	 */
	@SubscribeEvent
	public static void registerBlocks(RegistryEvent.Register<Block> event) {
		// Passes every queued block in one call; a block created without going through register
		// never reaches the registry, even if a constant holds it.
		event.getRegistry().registerAll(REGISTRY.toArray(new Block[0]));
	}

	/**
	 * Subscribed only for the client side, so this render setup does not run on a dedicated
	 * server.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Only these seven block classes get a render layer call; a new block class that needs
			// one must be added to this list.
			BackroomsComputerBlock.registerRenderLayer();
			ArcadeMachineBlock.registerRenderLayer();
			DoomArcadeConsoleBlock.registerRenderLayer();
			MinecraftArcadeConsoleBlock.registerRenderLayer();
			PacmanArcadeConsoleBlock.registerRenderLayer();
			PolybiusArcadeConsoleBlock.registerRenderLayer();
			TerrariaArcadeConsoleBlock.registerRenderLayer();
		}
	}
}
