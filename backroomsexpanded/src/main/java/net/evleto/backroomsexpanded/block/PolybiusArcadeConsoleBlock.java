/*
 * Defines the block registered as "polybius_arcade_console". It has the same properties as the
 * other arcade consoles. Using it passes the acting player to
 * PolybiusArcadeConsoleOnBlockRightClickedProcedure, and a static hook limits its rendering to one
 * layer.
 */
package net.evleto.backroomsexpanded.block;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.evleto.backroomsexpanded.init.BackroomsExpandedModBlocks;
import net.evleto.backroomsexpanded.procedures.PolybiusArcadeConsoleOnBlockRightClickedProcedure;

public class PolybiusArcadeConsoleBlock extends Block {
	public PolybiusArcadeConsoleBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60913_(2f, 3f).m_60955_());
		this.setRegistryName("polybius_arcade_console");
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Only the player reaches the procedure; world, pos and hand are dropped. No side check
		// guards the call, so it runs on each call to this method.
		PolybiusArcadeConsoleOnBlockRightClickedProcedure.execute(entity);
		// SUCCESS is returned on every use, whatever the superclass call or the procedure did.
		return InteractionResult.SUCCESS;
	}

	public static void registerRenderLayer() {
		// Reads POLYBIUS_ARCADE_CONSOLE from BackroomsExpandedModBlocks, so it must run after that
		// field holds this block. The predicate accepts only RenderType.m_110463_().
		ItemBlockRenderTypes.setRenderLayer(BackroomsExpandedModBlocks.POLYBIUS_ARCADE_CONSOLE, renderType -> renderType == RenderType.m_110463_());
	}
}
