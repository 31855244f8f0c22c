/*
 * Handles button presses sent as a button id plus an x, y, z position. Id 0 reopens the MEGGUI
 * menu at that position, while any other id is ignored.
 */
package net.evleto.backroomsexpanded.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.evleto.backroomsexpanded.init.BackroomsExpandedModMenus;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Level1MEGButtonMessage extends ButtonMessage {
	public Level1MEGButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public Level1MEGButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Button 0 is Back: it returns to the MEG database screen at the same position.
		if (buttonID == 0)
			openMenu(entity, BackroomsExpandedModMenus.MEGGUI, x, y, z);
	}

	/**
	 * Because of the Bus.MOD subscription this runs during common setup, passing this class, its
	 * constructor and its handler to ButtonMessage.register.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		register(Level1MEGButtonMessage.class, Level1MEGButtonMessage::new, Level1MEGButtonMessage::handleButtonAction);
	}
}
