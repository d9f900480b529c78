// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: marks events posted on the mod bus.
package net.minecraftforge.fml.event;

public interface IModBusEvent {
}
