// Stand-in for Minecraft 1.17.1's ChunkGenerator: no terrain is generated here.
package net.minecraft.world.level.chunk;

public abstract class ChunkGenerator {
}
