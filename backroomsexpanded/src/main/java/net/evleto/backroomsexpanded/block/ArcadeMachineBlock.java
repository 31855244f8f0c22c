/*
 * Defines the block registered as "arcade_console_green", with a static hook that limits its
 * rendering to one layer.
 */
package net.evleto.backroomsexpanded.block;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.evleto.backroomsexpanded.init.BackroomsExpandedModBlocks;

public class ArcadeMachineBlock extends Block {
	public ArcadeMachineBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60913_(2f, 3f).m_60955_());
		this.setRegistryName("arcade_console_green");
	}

	public static void registerRenderLayer() {
		// Reads ARCADE_CONSOLE_GREEN from BackroomsExpandedModBlocks, so it must run after that
		// field holds this block. The predicate accepts only RenderType.m_110463_().
		ItemBlockRenderTypes.setRenderLayer(BackroomsExpandedModBlocks.ARCADE_CONSOLE_GREEN, renderType -> renderType == RenderType.m_110463_());
	}
}
