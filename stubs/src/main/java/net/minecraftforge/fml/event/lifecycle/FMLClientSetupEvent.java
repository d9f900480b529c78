// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: a setup event.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
