// Stand-in for Minecraft 1.17.1's ServerLevel: a level of the server, with the shared spawn position, a structure
// manager and the game's part of chunk decoration: a chunk is decorated once, the first time a player stands in or
// beside it, with the surface-structure features of its biome.
package net.minecraft.server.level;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final BlockPos sharedSpawnPos;
	private final StructureManager structureManager = new StructureManager();
	private final Set<Long> decoratedChunks = new HashSet<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, Biome biome, BlockPos sharedSpawnPos, long seed) {
		super(dimension, biome, false, seed);
		this.server = server;
		this.sharedSpawnPos = sharedSpawnPos;
	}

	public BlockPos m_8900_() {
		return sharedSpawnPos;
	}

	public StructureManager m_8875_() {
		return structureManager;
	}

	@Override
	public MinecraftServer m_142572_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	// Stand-in only: decorates the chunks in and around the one that holds the given block.
	public void decorateAround(BlockPos pos) {
		int chunkX = Math.floorDiv(pos.m_123341_(), 16);
		int chunkZ = Math.floorDiv(pos.m_123343_(), 16);
		for (int x = chunkX - 1; x <= chunkX + 1; x++) {
			for (int z = chunkZ - 1; z <= chunkZ + 1; z++) {
				if (!decoratedChunks.add(((long) x << 32) ^ (z & 0xffffffffL)))
					continue;
				BlockPos origin = new BlockPos(x * 16, 0, z * 16);
				for (Supplier<ConfiguredFeature<?, ?>> feature : m_46857_(origin).getGenerationSettings().getFeatures(GenerationStep.Decoration.SURFACE_STRUCTURES))
					feature.get().place(this, f_46441_, origin);
			}
		}
	}
}
