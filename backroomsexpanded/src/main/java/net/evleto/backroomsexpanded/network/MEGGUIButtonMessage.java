/*
 * Turns a button press on the MEG database screen into opening one of thirteen level menus at the
 * same x, y, z. The button id indexes straight into LEVELS, so no per-button branch is needed. The
 * message is registered with ButtonMessage.register during common setup.
 */
package net.evleto.backroomsexpanded.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.evleto.backroomsexpanded.init.BackroomsExpandedModMenus;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MEGGUIButtonMessage extends ButtonMessage {
	/**
	 * Indexed by button id, in MEGGUIScreen's button order: Level 0 to 7 and 8, 9, 10, 11, 13, 3999.
	 */
	private static final MenuType<?>[] LEVELS = {BackroomsExpandedModMenus.LEVEL_0_MEG, BackroomsExpandedModMenus.LEVEL_1_MEG, BackroomsExpandedModMenus.LEVEL_2_MEG,
			BackroomsExpandedModMenus.LEVEL_3_MEG, BackroomsExpandedModMenus.LEVEL_4_MEG, BackroomsExpandedModMenus.LEVEL_5_MEG, BackroomsExpandedModMenus.LEVEL_6_MEG,
			BackroomsExpandedModMenus.LEVEL_7AND_8_MEG, BackroomsExpandedModMenus.LEVEL_9_MEG, BackroomsExpandedModMenus.LEVEL_10_MEG, BackroomsExpandedModMenus.LEVEL_11_MEG,
			BackroomsExpandedModMenus.LEVEL_13_MEG, BackroomsExpandedModMenus.LEVEL_3999_MEG};

	public MEGGUIButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public MEGGUIButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// buttonID must be from 0 to 12. For example, id 7 opens LEVEL_7AND_8_MEG and id 12 opens
		// LEVEL_3999_MEG, so reordering LEVELS changes which button opens which menu.
		openMenu(entity, LEVELS[buttonID], x, y, z);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		register(MEGGUIButtonMessage.class, MEGGUIButtonMessage::new, MEGGUIButtonMessage::handleButtonAction);
	}
}
