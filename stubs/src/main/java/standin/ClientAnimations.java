// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: runs the GeckoLib controllers of an animatable once per client tick.
package standin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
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
		// moving: the entity's limb swing, from how far it moved since the last tick
		float limbSwingAmount = animatable instanceof LivingEntity living ? living.standinLimbSwing() : 0;
		for (AnimationController controller : controllers(animatable)) {
			// limbSwing and partialTick are always 0 here, whereas GeckoLib passes in the values
			// of the frame being rendered.
			AnimationState state = new AnimationState(animatable, 0, limbSwingAmount, 0, limbSwingAmount >= 0.15F);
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
