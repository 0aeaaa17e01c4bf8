// Stand-in for Forge's net.minecraftforge.fml.relauncher.Side: the client or the server.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT,
    SERVER
}
