// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: registers capability types.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterCapabilitiesEvent extends Event implements IModBusEvent {
	/**
	 * Records nothing, unlike Forge, which marks the type registered.
	 */
	public <T> void register(Class<T> type) {
	}
}
