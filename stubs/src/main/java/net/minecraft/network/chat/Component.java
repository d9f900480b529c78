// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: a chat text (literal, or a key that is looked up in the lang file).
package net.minecraft.network.chat;

public class Component {
	private final String text;
	private final boolean translatable;

	protected Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, false);
	}

	public static MutableComponent m_237115_(String key) {
		return new MutableComponent(key, true);
	}

	public static MutableComponent m_237119_() {
		return m_237113_("");
	}

	public String getString() {
		return translatable ? standin.Data.translate(text) : text;
	}

	@Override
	public String toString() {
		return getString();
	}
}
