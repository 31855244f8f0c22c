/*
 * Defines the block registered as "snack_cabinet". It has the computer block's material, sound and
 * pair of numbers but no m_60955_ call, and using it passes the acting player to
 * SnackCabinetOnBlockRightClickedProcedure.
 */
package net.evleto.backroomsexpanded.block;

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
import net.evleto.backroomsexpanded.procedures.SnackCabinetOnBlockRightClickedProcedure;

public class SnackCabinetBlock extends Block {
	public SnackCabinetBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60918_(SoundType.f_56743_).m_60913_(2f, 6f));
		this.setRegistryName("snack_cabinet");
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Only the player reaches the procedure, with no side check first, so it runs on each call
		// to this method.
		SnackCabinetOnBlockRightClickedProcedure.execute(entity);
		// SUCCESS is returned on every use, whatever the superclass call or the procedure did.
		return InteractionResult.SUCCESS;
	}
}
