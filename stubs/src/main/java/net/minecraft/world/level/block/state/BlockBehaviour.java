// Stand-in for Minecraft 1.17.1's BlockBehaviour and its Properties.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class BlockBehaviour extends ForgeRegistryEntry<Block> {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	public static class Properties {
		private ToIntFunction<BlockState> lightEmission = state -> 0;

		private Properties() {
		}

		/**
		 * The material is ignored, unlike Minecraft, which records it.
		 */
		public static Properties m_60939_(Material material) {
			return new Properties();
		}

		/**
		 * Sound type, strength and occlusion are ignored here; Minecraft records them.
		 */
		public Properties m_60918_(SoundType soundType) {
			return this;
		}

		public Properties m_60913_(float destroyTime, float explosionResistance) {
			return this;
		}

		public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
			this.lightEmission = lightEmission;
			return this;
		}

		public Properties m_60955_() {
			return this;
		}

		// Stand-in only.
		int lightEmission(BlockState state) {
			return lightEmission.applyAsInt(state);
		}
	}
}
