// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: makes the animation cache of an animatable.
package software.bernie.geckolib.util;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;

public final class GeckoLibUtil {
	public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
		// Every animatable gets the same kind of cache here, whereas GeckoLib gives items a
		// singleton cache keyed by stack id.
		return new AnimatableInstanceCache(animatable);
	}
}
