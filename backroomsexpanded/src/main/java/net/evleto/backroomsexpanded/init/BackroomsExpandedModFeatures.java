/*
 * Registers three world-generation features with their configured forms and adds them to biomes as
 * those biomes load. A static map keyed by feature holds each feature's generation stage, its
 * allowed biome names and its configured feature. The mod-bus handler registers the features, then
 * records each configured feature under its feature's registry name. A nested handler on the Forge
 * bus reads the same map on every biome loading event.
 */
package net.evleto.backroomsexpanded.init;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.evleto.backroomsexpanded.world.features.Barn10Feature;
import net.evleto.backroomsexpanded.world.features.Level7and8exitFeature;
import net.evleto.backroomsexpanded.world.features.Tower10Feature;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BackroomsExpandedModFeatures {

	/**
	 * Keys are the Feature instances, so putting the same feature twice keeps only the last
	 * registration, and HashMap iteration does not follow the order of the puts.
	 */
	private static final Map<Feature<?>, FeatureRegistration> REGISTRY = new HashMap<>();

	static {
		// All three entries use the surface-structures stage, so their order relative to each
		// other within that stage comes from the map's iteration order.
		REGISTRY.put(Level7and8exitFeature.FEATURE, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Level7and8exitFeature.GENERATE_BIOMES, Level7and8exitFeature.CONFIGURED_FEATURE));
		REGISTRY.put(Barn10Feature.FEATURE, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Barn10Feature.GENERATE_BIOMES, Barn10Feature.CONFIGURED_FEATURE));
		REGISTRY.put(Tower10Feature.FEATURE, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Tower10Feature.GENERATE_BIOMES, Tower10Feature.CONFIGURED_FEATURE));
	}

	@SubscribeEvent
	public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
		event.getRegistry().registerAll(REGISTRY.keySet().toArray(new Feature[0]));

		// Runs after registerAll and passes Registry.m_122965_ the feature's registry name, its
		// configured feature and BuiltinRegistries.f_123861_, so each configured feature shares
		// its feature's name.
		REGISTRY.forEach((feature, registration) -> Registry.m_122965_(BuiltinRegistries.f_123861_, feature.getRegistryName(), registration.configuredFeature()));
	}

	/**
	 * No bus is given, so this subscribes on the default Forge event bus, where BiomeLoadingEvent
	 * fires, unlike the outer class on the mod bus.
	 */
	@Mod.EventBusSubscriber
	private static class BiomeFeatureLoader {
		@SubscribeEvent
		public static void addFeatureToBiomes(BiomeLoadingEvent event) {
			// Each biome gets a supplier of the configured feature, added to the list of that
			// registration's stage, for every registration that either names the biome or has no
			// biome set.
			for (FeatureRegistration registration : REGISTRY.values()) {
				// A null biome set means the feature generates in every biome
				if (registration.biomes() == null || registration.biomes().contains(event.getName()))
					event.getGeneration().getFeatures(registration.stage()).add(() -> registration.configuredFeature());
			}
		}
	}

	/**
	 * Holds the generation stage, the biome names (null for every biome) and the configured
	 * feature that the feature map pairs with a feature.
	 */
	private record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes, ConfiguredFeature<?, ?> configuredFeature) {
	}

}
