/*
 * Turns a home-screen button press, sent as a button id plus an x, y, z position, into an action:
 * id 0 runs TradeItemsProcedure, id 1 runs PrintFileProcedure, and id 2 opens the MEGGUI menu at
 * the same position. The handler and constructor are handed to ButtonMessage.register during the
 * mod's common setup.
 */
package net.evleto.backroomsexpanded.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.evleto.backroomsexpanded.init.BackroomsExpandedModMenus;
import net.evleto.backroomsexpanded.procedures.PrintFileProcedure;
import net.evleto.backroomsexpanded.procedures.TradeItemsProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HomescreenButtonMessage extends ButtonMessage {
	public HomescreenButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public HomescreenButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			TradeItemsProcedure.execute(entity);
		if (buttonID == 1)
			PrintFileProcedure.execute(entity);
		// The three checks are separate ifs, but an id can match only one of them, and any id
		// other than 0, 1 or 2 does nothing.
		if (buttonID == 2)
			openMenu(entity, BackroomsExpandedModMenus.MEGGUI, x, y, z);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		register(HomescreenButtonMessage.class, HomescreenButtonMessage::new, HomescreenButtonMessage::handleButtonAction);
	}
}
