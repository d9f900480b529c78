// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: runs the GeckoLib controllers of an animatable once per client tick.
package standin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;

public final class ClientAnimations {
	// One client tick of an entity (or any animatable without a stack).
	public static void tick(GeoAnimatable animatable) {
		tick(animatable, null);
	}

	// One client tick; a held item passes its stack, which the handlers read as DataTickets.ITEMSTACK.
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void tick(GeoAnimatable animatable, ItemStack stack) {
		double speed = 0;
		if (animatable instanceof Entity entity) {
			Vec3 motion = entity.m_20184_();
			speed = Math.sqrt(motion.m_7096_() * motion.m_7096_() + motion.m_7094_() * motion.m_7094_());
		}
		float limbSwingAmount = (float) Math.min(1, speed * 4);
		for (AnimationController controller : controllers(animatable)) {
			AnimationState state = new AnimationState(animatable, 0, limbSwingAmount, 0, speed > 1e-6);
			if (stack != null)
				state.setData(DataTickets.ITEMSTACK, stack);
			controller.process(state);
		}
	}

	// The animatable's controllers, in registration order.
	public static List<AnimationController<?>> controllers(GeoAnimatable animatable) {
		return new ArrayList<>(animatable.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().values());
	}

	// The animatable's controller of that name; null when it has none.
	public static AnimationController<?> controller(GeoAnimatable animatable, String name) {
		return animatable.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().get(name);
	}
}
