// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: an NBT value.
package net.minecraft.nbt;

public interface Tag {
	Tag m_6426_();
}
