/*
 * A food item that adds the mod's Antirot effect to whoever finishes eating it.
 */
package net.mcreator.rbits.item;

import net.mcreator.rbits.init.RbitsModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Consumable even when full. Finishing one gives Antirot for 2400 ticks.
 */
public class AntiRot2Item extends Item {
	public AntiRot2Item() {
		super(new Item.Properties().m_41489_((new FoodProperties.Builder()).m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	/**
	 * Super consumes the stack first, and its result is returned as is.
	 */
	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		// Only when world.m_5776_() is false: 2400 ticks, two minutes at the standard 20 ticks per
		// second, at amplifier 0.
		if (!world.m_5776_())
			entity.m_7292_(new MobEffectInstance(RbitsModMobEffects.ANTIROT.get(), 2400, 0, false, true));
		return retval;
	}
}
