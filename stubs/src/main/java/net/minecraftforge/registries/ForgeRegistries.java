// Stand-in for Forge 37's ForgeRegistries: the registries the mod fills.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;

public class ForgeRegistries {
	/**
	 * These registries start empty here, unlike Forge, where each already holds the vanilla game's
	 * entries such as minecraft:stone.
	 */
	public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class);
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	public static final ForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>(MobEffect.class);
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);
	public static final ForgeRegistry<Potion> POTIONS = new ForgeRegistry<>(Potion.class);
	public static final ForgeRegistry<BlockEntityType<?>> BLOCK_ENTITIES = new ForgeRegistry<>(BlockEntityType.class);
	public static final ForgeRegistry<MenuType<?>> CONTAINERS = new ForgeRegistry<>(MenuType.class);
	public static final ForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Biome.class);
	public static final ForgeRegistry<Feature<?>> FEATURES = new ForgeRegistry<>(Feature.class);

	// Stand-in only: in the order the game fires their registry events.
	public static List<ForgeRegistry<?>> all() {
		return List.of(BLOCKS, ITEMS, MOB_EFFECTS, SOUND_EVENTS, POTIONS, BLOCK_ENTITIES, CONTAINERS, BIOMES, FEATURES);
	}
}
