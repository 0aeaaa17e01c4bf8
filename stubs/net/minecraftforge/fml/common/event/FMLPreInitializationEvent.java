// Stand-in for Forge's net.minecraftforge.fml.common.event.FMLPreInitializationEvent: the first
// lifecycle call.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
