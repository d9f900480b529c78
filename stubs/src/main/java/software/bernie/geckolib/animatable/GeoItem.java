// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: an item animated by GeckoLib.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoItem extends GeoAnimatable {
	// Server-triggered animations are not synced here.
	static void registerSyncedAnimatable(GeoAnimatable animatable) {
	}

	@Override
	default double getTick(Object itemStack) {
		// Always 0 here; GeckoLib returns the current render tick.
		return 0;
	}
}
