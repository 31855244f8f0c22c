/*
 * Describes one biome. createBiome chains builders for visual effects, generation settings and
 * spawn settings into a Biome with Precipitation.NONE, and init registers the surface builder
 * under backrooms_expanded:level_0_biome. Both methods use the one static SURFACE_BUILDER, so the
 * builder inside the biome and the registered one are the same object.
 */
package net.evleto.backroomsexpanded.world.biome;

import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.level.levelgen.surfacebuilders.SurfaceBuilderBaseConfiguration;

public class Level0BiomeBiome {
	/**
	 * All three configuration slots get the same block state, from Blocks.f_50016_.m_49966_().
	 */
	private static final ConfiguredSurfaceBuilder<?> SURFACE_BUILDER = SurfaceBuilder.f_75214_
			.m_75223_(new SurfaceBuilderBaseConfiguration(Blocks.f_50016_.m_49966_(), Blocks.f_50016_.m_49966_(), Blocks.f_50016_.m_49966_()));

	public static Biome createBiome() {
		// The same colour int goes to m_48019_ and m_48040_. The sound event built from
		// backrooms_expanded:humbuzz appears in no other biome class here.
		BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder().m_48019_(-2763411).m_48034_(4159204).m_48037_(329011).m_48040_(-2763411).m_48043_(10387789).m_48045_(9470285)
				.m_48023_(new SoundEvent(new ResourceLocation("backrooms_expanded:humbuzz"))).m_48018_();
		BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().m_47851_(SURFACE_BUILDER);
		MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder().m_48367_();
		return new Biome.BiomeBuilder().m_47597_(Biome.Precipitation.NONE).m_47595_(Biome.BiomeCategory.NONE).m_47593_(0f).m_47607_(0f).m_47609_(0.5f).m_47611_(0f).m_47603_(effects)
				.m_47605_(mobSpawnInfo.m_48381_()).m_47601_(biomeGenerationSettings.m_47831_()).m_47592_();
	}

	public static void init() {
		Registry.m_122965_(BuiltinRegistries.f_123859_, new ResourceLocation("backrooms_expanded", "level_0_biome"), SURFACE_BUILDER);
	}
}
