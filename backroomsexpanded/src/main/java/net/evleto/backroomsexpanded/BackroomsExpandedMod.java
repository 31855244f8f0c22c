/*
 * Sets up the mod's network channel and loads the creative tab when the mod is constructed. Other
 * classes add their messages to the channel through addNetworkMessage, which numbers the messages
 * in the order they are added.
 */
package net.evleto.backroomsexpanded;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fmllegacy.network.NetworkEvent;
import net.minecraftforge.fmllegacy.network.NetworkRegistry;
import net.minecraftforge.fmllegacy.network.simple.SimpleChannel;
import net.evleto.backroomsexpanded.init.BackroomsExpandedModTabs;

@Mod("backrooms_expanded")
public class BackroomsExpandedMod {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server each accept the other side only when its version string equals "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("backrooms_expanded", "backrooms_expanded"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public BackroomsExpandedMod() {
		// The tab must exist before any item is built, because every item constructor reads it.
		BackroomsExpandedModTabs.load();
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Ids come from a post-increment, so the first message gets 0 and the second gets 1. Both
		// sides must register messages in the same order for their ids to match.
		PACKET_HANDLER.registerMessage(messageID++, messageType, encoder, decoder, messageConsumer);
	}
}
