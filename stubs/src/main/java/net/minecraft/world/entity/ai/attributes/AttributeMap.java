// Stand-in for Minecraft 1.17.1's AttributeMap: an entity's attributes; the mod's effect changes none.
package net.minecraft.world.entity.ai.attributes;

public class AttributeMap {
}
