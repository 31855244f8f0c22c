// Stand-in for Minecraft 1.17.1's Items: the vanilla items the mod and the launcher name.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Blocks;

/**
 * Apart from air, Minecraft places these items in creative tabs; here none is given a tab.
 */
public class Items {
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	public static final Item BRICKS = register("bricks", new BlockItem(Blocks.f_50076_, new Item.Properties()));
	public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
	public static final Item f_42516_ = register("paper", new Item(new Item.Properties()));
	public static final Item f_42535_ = register("white_dye", new Item(new Item.Properties()));
	public static final Item f_42495_ = register("brown_dye", new Item(new Item.Properties()));
	public static final Item f_42496_ = register("green_dye", new Item(new Item.Properties()));
	public static final Item f_42497_ = register("red_dye", new Item(new Item.Properties()));
	public static final Item f_42498_ = register("black_dye", new Item(new Item.Properties()));
	public static final Item f_42589_ = register("potion", new PotionItem(new Item.Properties().m_41487_(1)));
	public static final Item f_42590_ = register("glass_bottle", new Item(new Item.Properties()));

	private static Item register(String name, Item item) {
		return item.setRegistryName("minecraft", name);
	}
}
