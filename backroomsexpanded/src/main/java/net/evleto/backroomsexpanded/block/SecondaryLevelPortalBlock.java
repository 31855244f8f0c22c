/*
 * Defines the block registered as "secondary_level_portal". It has the same property values as the
 * other portal blocks, and using it passes the acting player to SecondaryPortalUseProcedure.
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
import net.evleto.backroomsexpanded.procedures.SecondaryPortalUseProcedure;

public class SecondaryLevelPortalBlock extends Block {
	public SecondaryLevelPortalBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(-1f, 3600000f));
		this.setRegistryName("secondary_level_portal");
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Unlike LevelPortalBlock, only the player is passed; the world is dropped along with pos
		// and hand. No side check is made before the call.
		SecondaryPortalUseProcedure.execute(entity);
		// SUCCESS is returned on every use, and the superclass result above is discarded.
		return InteractionResult.SUCCESS;
	}
}
