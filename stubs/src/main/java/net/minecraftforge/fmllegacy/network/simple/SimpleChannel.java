// Stand-in for Forge 37's SimpleChannel: a message sent to the server is encoded with its index, decoded on the
// other side and handed to its handler with the client's player on the integrated server as sender.
package net.minecraftforge.fmllegacy.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fmllegacy.network.NetworkEvent;

public class SimpleChannel {
	private record Registration<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Registration<?>> byType = new HashMap<>();
	private final Map<Integer, Registration<?>> byIndex = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		Registration<M> registration = new Registration<>(index, encoder, decoder, handler);
		if (byIndex.putIfAbsent(index, registration) != null)
			throw new IllegalArgumentException("Message index " + index + " is taken on channel " + name);
		byType.put(messageType, registration);
	}

	@SuppressWarnings("unchecked")
	public <M> void sendToServer(M message) {
		Registration<M> registration = (Registration<M>) byType.get(message.getClass());
		if (registration == null)
			throw new IllegalArgumentException("Invalid message " + message.getClass().getName());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		buffer.writeByte(registration.index());
		registration.encoder().accept(message, buffer);
		// Handled at once, on the calling thread; Forge sends it over the connection and handles
		// it on arrival.
		receive(buffer, new NetworkEvent.Context(Minecraft.m_91087_().f_91074_.getServerPlayer()));
	}

	@SuppressWarnings("unchecked")
	private <M> void receive(FriendlyByteBuf buffer, NetworkEvent.Context context) {
		Registration<M> registration = (Registration<M>) byIndex.get((int) buffer.readByte());
		M message = registration.decoder().apply(buffer);
		registration.handler().accept(message, () -> context);
	}
}
