// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: one trade.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

/**
 * A fixed record here; Minecraft's offer is a class whose use count changes as it is traded.
 */
public record MerchantOffer(ItemStack m_45352_, ItemStack m_45364_, ItemStack m_45368_, int maxUses, int xp, float priceMultiplier) {
}
