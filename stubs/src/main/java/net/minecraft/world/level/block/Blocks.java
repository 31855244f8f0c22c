// Stand-in for Minecraft 1.17.1's Blocks: the vanilla blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class Blocks {
	/**
	 * Plain block; the game's air block lacks collision.
	 */
	public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76296_)));
	public static final Block f_50076_ = register("bricks", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(2f, 6f)));

	private static Block register(String name, Block block) {
		return block.setRegistryName("minecraft", name);
	}
}
