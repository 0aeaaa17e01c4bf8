package com.syvarex.core.network.packetHandlers;

import io.netty.buffer.ByteBuf;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * The player's choice of starter: its index in the server's starter list.
 */
public class ChooseStarter implements IMessage {
    public int starterIndex;

    public ChooseStarter() {
    }

    public ChooseStarter(int starterIndex) {
        this.starterIndex = starterIndex;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        starterIndex = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(starterIndex);
    }
}
