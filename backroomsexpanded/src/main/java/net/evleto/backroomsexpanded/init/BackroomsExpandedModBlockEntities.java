/*
 * Collects block entity types into a list as the class's static fields are initialised. It hands
 * them all to Forge when the block entity registry event fires on the mod bus.
 */
package net.evleto.backroomsexpanded.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.evleto.backroomsexpanded.block.entity.BackroomsComputerBlockEntity;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BackroomsExpandedModBlockEntities {
	/**
	 * Declared before BACKROOMS_COMPUTER, so the list already exists when that field's initialiser
	 * calls register. Reversing the two would call add on a null list.
	 */
	private static final List<BlockEntityType<?>> REGISTRY = new ArrayList<>();

	/**
	 * Reads BackroomsExpandedModBlocks.BACKROOMS_COMPUTER when this class initialises, so the type
	 * is bound to whatever that field holds at that moment.
	 */
	public static final BlockEntityType<?> BACKROOMS_COMPUTER = register("backrooms_computer", BackroomsExpandedModBlocks.BACKROOMS_COMPUTER, BackroomsComputerBlockEntity::new);

	private static BlockEntityType<?> register(String registryname, Block block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// Builds the type from the supplier and the single block, passes null to m_58966_, and
		// names it before it is stored.
		BlockEntityType<?> blockEntityType = BlockEntityType.Builder.m_155273_(supplier, block).m_58966_(null).setRegistryName(registryname);
		REGISTRY.add(blockEntityType);
		return blockEntityType;
	}

	@SubscribeEvent
	public static void registerBlockEntities(RegistryEvent.Register<BlockEntityType<?>> event) {
		// Registers every collected type in the order it was added. An empty list registers
		// nothing.
		event.getRegistry().registerAll(REGISTRY.toArray(new BlockEntityType[0]));
	}
}
