// Stand-in for Minecraft 1.17.1's BlockEntityType: it makes nothing.
package net.minecraft.world.level.block.entity;

import com.mojang.datafixers.types.Type;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class BlockEntityType<T extends BlockEntity> extends ForgeRegistryEntry<BlockEntityType<?>> {
	private BlockEntityType() {
	}

	@FunctionalInterface
	public interface BlockEntitySupplier<T extends BlockEntity> {
		T m_155267_(BlockPos pos, BlockState state);
	}

	public static final class Builder<T extends BlockEntity> {
		private Builder() {
		}

		/**
		 * The factory and blocks are dropped here, unlike Minecraft, which keeps them in the type.
		 */
		public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... blocks) {
			return new Builder<>();
		}

		public BlockEntityType<T> m_58966_(Type<?> dataType) {
			return new BlockEntityType<>();
		}
	}
}
