// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: something saved to and loaded from a tag.
package net.minecraftforge.common.util;

import net.minecraft.nbt.Tag;

public interface INBTSerializable<T extends Tag> {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
