/*
 * Creates twelve biomes as static fields, each named in the backrooms_expanded namespace, and
 * collects them in REGISTRY. On the mod bus, the Biome registry event hands the whole list to the
 * registry. Common setup then queues each biome class's init. The list fills during class
 * initialisation, before any handler can read it.
 */
package net.evleto.backroomsexpanded.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.evleto.backroomsexpanded.world.biome.Level0BiomeBiome;
import net.evleto.backroomsexpanded.world.biome.Level11BiomeBiome;
import net.evleto.backroomsexpanded.world.biome.Level13BiomeBiome;
import net.evleto.backroomsexpanded.world.biome.Level1BiomeBiome;
import net.evleto.backroomsexpanded.world.biome.Level2BiomeBiome;
import net.evleto.backroomsexpanded.world.biome.Level3999BiomeBiome;
import net.evleto.backroomsexpanded.world.biome.Level3BiomeBiome;
import net.evleto.backroomsexpanded.world.biome.Level4BiomeBiome;
import net.evleto.backroomsexpanded.world.biome.Level5BiomeBiome;
import net.evleto.backroomsexpanded.world.biome.Level6BiomeBiome;
import net.evleto.backroomsexpanded.world.biome.Level7and8BiomeBiome;
import net.evleto.backroomsexpanded.world.biome.Level9BiomeBiome;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BackroomsExpandedModBiomes {
	/**
	 * Must stay declared above the biome fields: static initialisers run in textual order, and
	 * register would otherwise add to a null list.
	 */
	private static final List<Biome> REGISTRY = new ArrayList<>();
	public static Biome LEVEL_0_BIOME = register("level_0_biome", Level0BiomeBiome.createBiome());
	public static Biome LEVEL_1_BIOME = register("level_1_biome", Level1BiomeBiome.createBiome());
	public static Biome LEVEL_2_BIOME = register("level_2_biome", Level2BiomeBiome.createBiome());
	public static Biome LEVEL_3_BIOME = register("level_3_biome", Level3BiomeBiome.createBiome());
	public static Biome LEVEL_4_BIOME = register("level_4_biome", Level4BiomeBiome.createBiome());
	public static Biome LEVEL_5_BIOME = register("level_5_biome", Level5BiomeBiome.createBiome());
	public static Biome LEVEL_6_BIOME = register("level_6_biome", Level6BiomeBiome.createBiome());
	public static Biome LEVEL_7AND_8_BIOME = register("level_7and_8_biome", Level7and8BiomeBiome.createBiome());
	public static Biome LEVEL_9_BIOME = register("level_9_biome", Level9BiomeBiome.createBiome());
	public static Biome LEVEL_11_BIOME = register("level_11_biome", Level11BiomeBiome.createBiome());
	public static Biome LEVEL_13_BIOME = register("level_13_biome", Level13BiomeBiome.createBiome());
	public static Biome LEVEL_3999_BIOME = register("level_3999_biome", Level3999BiomeBiome.createBiome());
	/**
	 * Sets the registry name, appends the biome to REGISTRY, and returns the same biome so the
	 * field holds the registered instance. Fields are registered in declaration order.
	 */
	private static Biome register(String registryname, Biome biome) {
		REGISTRY.add(biome.setRegistryName(new ResourceLocation("backrooms_expanded", registryname)));
		return biome;
	}

	@SubscribeEvent
	public static void registerBiomes(RegistryEvent.Register<Biome> event) {
		// toArray with an empty array allocates one of the list's size, so all twelve biomes are
		// registered in one call.
		event.getRegistry().registerAll(REGISTRY.toArray(new Biome[0]));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork hands the init calls to the main thread instead of running them during the
		// parallel setup phase, and they run in the order listed.
		event.enqueueWork(() -> {
			Level0BiomeBiome.init();
			Level1BiomeBiome.init();
			Level2BiomeBiome.init();
			Level3BiomeBiome.init();
			Level4BiomeBiome.init();
			Level5BiomeBiome.init();
			Level6BiomeBiome.init();
			Level7and8BiomeBiome.init();
			Level9BiomeBiome.init();
			Level11BiomeBiome.init();
			Level13BiomeBiome.init();
			Level3999BiomeBiome.init();
		});
	}
}
