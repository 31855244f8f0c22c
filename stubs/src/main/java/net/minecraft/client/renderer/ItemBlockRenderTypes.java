// Stand-in for Minecraft 1.17.1's ItemBlockRenderTypes, with Forge's setRenderLayer and canRenderInLayer.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.world.level.block.Block;

public class ItemBlockRenderTypes {
	private static final Map<Block, Predicate<RenderType>> BLOCK_RENDER_CHECKS = new HashMap<>();

	public static void setRenderLayer(Block block, Predicate<RenderType> predicate) {
		BLOCK_RENDER_CHECKS.put(block, predicate);
	}

	public static boolean canRenderInLayer(Block block, RenderType type) {
		// A block with no registered predicate gives false here, while Forge falls back to the
		// block's default layer.
		Predicate<RenderType> check = BLOCK_RENDER_CHECKS.get(block);
		return check != null && check.test(type);
	}
}
