/*
 * Defines the block registered as "backrooms_computer", which carries a block entity and opens
 * that entity's menu when used. m_142194_ builds a BackroomsComputerBlockEntity for each placed
 * block. m_6227_ later looks that entity up by position and, for a server player, opens its screen
 * through Forge's NetworkHooks.
 */
package net.evleto.backroomsexpanded.block;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fmllegacy.network.NetworkHooks;
import net.evleto.backroomsexpanded.block.entity.BackroomsComputerBlockEntity;
import net.evleto.backroomsexpanded.init.BackroomsExpandedModBlocks;

public class BackroomsComputerBlock extends Block implements EntityBlock {
	public BackroomsComputerBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60918_(SoundType.f_56743_).m_60913_(2f, 6f).m_60955_());
		this.setRegistryName("backrooms_computer");
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new BackroomsComputerBlockEntity(pos, state);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The superclass result is discarded. The method returns SUCCESS whether or not a menu
		// opened, for example when the player is not a ServerPlayer or when no MenuProvider sits
		// at pos.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// The block entity is the menu provider: its menu is the home screen, and the position
		// goes to the client as the menu's extra data.
		if (entity instanceof ServerPlayer player && world.m_7702_(pos) instanceof MenuProvider provider)
			NetworkHooks.openGui(player, provider, pos);
		return InteractionResult.SUCCESS;
	}

	public static void registerRenderLayer() {
		// Reads BACKROOMS_COMPUTER from BackroomsExpandedModBlocks, so it must run after that
		// block is built. Only RenderType.m_110463_() passes the predicate.
		ItemBlockRenderTypes.setRenderLayer(BackroomsExpandedModBlocks.BACKROOMS_COMPUTER, renderType -> renderType == RenderType.m_110463_());
	}
}
