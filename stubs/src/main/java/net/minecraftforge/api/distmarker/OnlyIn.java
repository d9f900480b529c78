// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: marks client-only code (client and server run in one process here).
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
	Dist value();
}
