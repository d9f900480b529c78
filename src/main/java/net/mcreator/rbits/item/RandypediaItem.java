/*
 * A GeckoLib-animated item whose right-clicks, in the air and on blocks, are passed to the
 * Randypedia procedures. The animation shown is whatever clip name those procedures leave in the
 * stack's tag, and a lazily created RandypediaItemRenderer draws it.
 */
package net.mcreator.rbits.item;

import java.util.function.Consumer;

import net.mcreator.rbits.item.renderer.RandypediaItemRenderer;
import net.mcreator.rbits.procedures.RandypediaRightclickedOnBlockProcedure;
import net.mcreator.rbits.procedures.RandypediaRightclickedProcedure;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Animated book. Its animation is named by the stack's "geckoAnim" tag, which the Randypedia
 * procedures set to "open" or "close"; "empty" or no tag plays nothing.
 */
public class RandypediaItem extends Item implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public RandypediaItem() {
		super(new Item.Properties());
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			private RandypediaItemRenderer renderer;

			// The renderer is built on the first request and reused afterwards, so each extension
			// object holds one instance.
			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				if (this.renderer == null)
					this.renderer = new RandypediaItemRenderer();
				return this.renderer;
			}
		});
	}

	/**
	 * A null stack and a null tag both end as the empty name and return STOP. A tag holding "open"
	 * plays that clip once and keeps the controller running.
	 */
	private PlayState procedurePredicate(AnimationState<RandypediaItem> event) {
		ItemStack itemstack = event.getData(DataTickets.ITEMSTACK);
		CompoundTag tag = itemstack == null ? null : itemstack.m_41783_();
		String animation = tag == null ? "" : tag.m_128461_("geckoAnim");
		if (animation.isEmpty() || animation.equals("empty"))
			return PlayState.STOP;
		return event.setAndContinue(RawAnimation.begin().thenPlay(animation));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// A transition of 0 ticks swaps clips at once, with no blending.
		data.add(new AnimationController<>(this, "procedure", 0, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	/**
	 * The procedure runs after super has built its result and receives the player's position and
	 * ar.m_19095_(); the super result is returned as is.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		RandypediaRightclickedProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, ar.m_19095_());
		return ar;
	}

	/**
	 * Super's result is discarded, the procedure gets the clicked block's coordinates from
	 * context.m_8083_(), and SUCCESS is always returned.
	 */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		super.m_6225_(context);
		RandypediaRightclickedOnBlockProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43723_(), context.m_43722_());
		return InteractionResult.SUCCESS;
	}
}
