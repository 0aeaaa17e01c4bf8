// Stand-in for Forge's net.minecraftforge.fml.common.event.FMLInitializationEvent: the lifecycle
// call after pre-initialization.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
