/*
 * Adds the mod's anti-rot items to trade lists through two Forge game-bus events. One handler
 * appends a trade to the wandering trader's generic pool. The other checks the villager profession
 * and appends a trade to the top level of that profession's trade table.
 */
package net.mcreator.rbits.init;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class RbitsModTrades {
    @SubscribeEvent
	public static void registerWanderingTrades(WandererTradesEvent event) {
		// BasicItemListing takes two price stacks, the sold stack, max uses, villager xp and a
		// price multiplier. Here 6 and 5 of the same item buy 2 ANTI_ROT_1, twice per restock, for
		// 5 xp.
		event.getGenericTrades().add(new BasicItemListing(new ItemStack(Items.f_42616_,6), new ItemStack(Items.f_42616_,5), new ItemStack(RbitsModItems.ANTI_ROT_1.get(),2), 2,5,0.05f));
    }

    @SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		// The event fires once per profession, and every other profession passes through
		// unchanged.
		if (event.getType() == VillagerProfession.f_35589_) {
			// Level 5 is the top villager level, so only a fully levelled villager of this
			// profession offers this trade. It takes one ANTI_ROT_2 plus 16 of the item for two
			// ANTI_ROT_3, once per restock, for 5 xp. The 0.27 multiplier makes the first price
			// move more with demand and reputation.
			event.getTrades().get(5).add(new BasicItemListing(new ItemStack(RbitsModItems.ANTI_ROT_2.get()),
			new ItemStack(Items.f_42616_, 16),
			new ItemStack(RbitsModItems.ANTI_ROT_3.get(), 2), 1, 5, 0.27f
			));
		}
    }
}
