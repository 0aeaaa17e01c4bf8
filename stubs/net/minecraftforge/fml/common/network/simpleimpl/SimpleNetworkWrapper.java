// Stand-in for Forge's net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper: a
// mod's channel. No server is there, so a message sent to it is encoded with toBytes, decoded into
// a fresh copy with fromBytes, and the copy is kept as the server would receive it.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.ArrayList;
import java.util.List;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class SimpleNetworkWrapper {
    public final String channelName;
    public final List<IMessage> sentToServer = new ArrayList<>();

    public SimpleNetworkWrapper(String channelName) {
        this.channelName = channelName;
    }

    public void sendToServer(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage received = message.getClass().getDeclaredConstructor().newInstance();
            received.fromBytes(buf);
            sentToServer.add(received);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A message needs a public constructor without arguments", e);
        }
    }
}
