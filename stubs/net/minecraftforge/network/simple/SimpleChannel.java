// Stand-in for Forge's SimpleChannel: one process plays client and server, so a message sent is encoded, decoded and handled at once.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                              BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}
    private final Map<Class<?>, Message<?>> messages = new HashMap<>();

    /**
     * The index is ignored and messages are keyed by class, so registering a class twice replaces
     * the first entry; Forge writes the index as the packet's id.
     */
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, new Message<>(encoder, decoder, handler));
    }

    public <M> void sendToServer(M message) { sendTo(message, Minecraft.m_91087_().f_91074_.connection, NetworkDirection.PLAY_TO_SERVER); }

    @SuppressWarnings("unchecked")
    public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
        Message<M> registered = (Message<M>) messages.get(message.getClass());
        if (registered == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        registered.encoder().accept(message, buf);
        connection.sent.add(message);
        NetworkEvent.Context context = new NetworkEvent.Context(direction == NetworkDirection.PLAY_TO_SERVER ? connection.player : null);
        registered.handler().accept(registered.decoder().apply(buf), () -> context);
    }
}
