// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: a chat text that can be built on.
package net.minecraft.network.chat;

public class MutableComponent extends Component {
	MutableComponent(String text, boolean translatable) {
		super(text, translatable);
	}
}
