package com.syvarex.core.network.packetHandlers;

import io.netty.buffer.ByteBuf;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * Asks the server where and when a species spawns, by its national number.
 */
public class RequestSpawnInfo implements IMessage {
    public int dexNumber;

    public RequestSpawnInfo() {
    }

    public RequestSpawnInfo(int dexNumber) {
        this.dexNumber = dexNumber;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        dexNumber = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(dexNumber);
    }
}
