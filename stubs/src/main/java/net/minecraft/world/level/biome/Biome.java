// Stand-in for Minecraft 1.17.1's Biome: what the builder is given; the generation settings hold its features.
package net.minecraft.world.level.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
	private final BiomeGenerationSettings generationSettings;

	private Biome(BiomeGenerationSettings generationSettings) {
		this.generationSettings = generationSettings;
	}

	// Stand-in only: the features its chunks are decorated with.
	public BiomeGenerationSettings getGenerationSettings() {
		return generationSettings;
	}

	public enum Precipitation {
		NONE
	}

	public enum BiomeCategory {
		NONE, PLAINS
	}

	public static class BiomeBuilder {
		private BiomeGenerationSettings generationSettings = new BiomeGenerationSettings.Builder().m_47831_();

		/**
		 * These setters ignore their argument, unlike Minecraft's, which store it.
		 */
		public BiomeBuilder m_47597_(Precipitation precipitation) {
			return this;
		}

		public BiomeBuilder m_47595_(BiomeCategory category) {
			return this;
		}

		public BiomeBuilder m_47593_(float depth) {
			return this;
		}

		public BiomeBuilder m_47607_(float scale) {
			return this;
		}

		public BiomeBuilder m_47609_(float temperature) {
			return this;
		}

		public BiomeBuilder m_47611_(float downfall) {
			return this;
		}

		public BiomeBuilder m_47603_(BiomeSpecialEffects effects) {
			return this;
		}

		public BiomeBuilder m_47605_(MobSpawnSettings mobSpawnSettings) {
			return this;
		}

		public BiomeBuilder m_47601_(BiomeGenerationSettings generationSettings) {
			this.generationSettings = generationSettings;
			return this;
		}

		/**
		 * Builds without checking for missing settings, unlike Minecraft, which throws then.
		 */
		public Biome m_47592_() {
			return new Biome(generationSettings);
		}
	}
}
