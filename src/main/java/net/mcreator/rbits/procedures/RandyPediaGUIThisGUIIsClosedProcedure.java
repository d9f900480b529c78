/*
 * Runs when the Randypedia screen closes. One tick later it resets the player's page variable and,
 * unless RPCurrentState is set, marks the book closed and sets the geckoAnim tag of Randypedia
 * stacks to "close". All of this state lives in the player-variables capability, and each write is
 * followed by syncPlayerVariables. The two held-item checks run independently. Each one either
 * tags the held stack or, when that stack is not a Randypedia, scans every item-handler slot of
 * the entity for Randypedia items.
 */
package net.mcreator.rbits.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.init.RbitsModItems;
import net.mcreator.rbits.item.RandypediaItem;
import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class RandyPediaGUIThisGUIIsClosedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// run one tick later
		RbitsMod.queueServerWork(1, () -> {
			{
				// The page is reset on every close, whatever RPCurrentState holds. If the
				// capability is absent, the ifPresent does nothing.
				double _setval = 0;
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RPBotpediaPage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// When the capability is missing, orElse reads a fresh PlayerVariables, so the branch
			// then depends on that type's default RPCurrentState. A true value leaves only the
			// page reset done.
			if (!(entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RbitsModVariables.PlayerVariables()).RPCurrentState)) {
				{
					boolean _setval = false;
					entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RandyPediaState = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Non-living entities fall back to ItemStack.f_41583_, which never matches
				// RANDYPEDIA, so they always go to the slot scan.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == RbitsModItems.RANDYPEDIA.get()) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof RandypediaItem)
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "empty");
					// The second write replaces the "empty" value under the same key, so the tag
					// ends holding "close".
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof RandypediaItem)
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "close");
				} else {
					{
						AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
						// Entities without an item-handler capability leave the reference null,
						// and the scan is skipped.
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
						if (_iitemhandlerref.get() != null) {
							for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
								ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx);
								// This test does not use _idx: it asks whether the player's
								// inventory holds any Randypedia. So for a non-player no slot is
								// touched, and for a player it is true or false for every slot
								// alike.
								if (entity instanceof Player _plrInv && _plrInv.m_150109_().m_36063_(new ItemStack(RbitsModItems.RANDYPEDIA.get()))) {
									if (itemstackiterator.m_41720_() instanceof RandypediaItem)
										itemstackiterator.m_41784_().m_128359_("geckoAnim", "empty");
									if (itemstackiterator.m_41720_() instanceof RandypediaItem)
										itemstackiterator.m_41784_().m_128359_("geckoAnim", "close");
								}
							}
						}
					}
				}
				// This check repeats the work for the stack from m_21206_. It runs even when the
				// first check already tagged a stack, so an empty second hand still triggers a
				// full slot scan.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == RbitsModItems.RANDYPEDIA.get()) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof RandypediaItem)
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "empty");
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof RandypediaItem)
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "close");
				} else {
					{
						AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
						if (_iitemhandlerref.get() != null) {
							for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
								ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx);
								if (entity instanceof Player _plrInv && _plrInv.m_150109_().m_36063_(new ItemStack(RbitsModItems.RANDYPEDIA.get()))) {
									if (itemstackiterator.m_41720_() instanceof RandypediaItem)
										itemstackiterator.m_41784_().m_128359_("geckoAnim", "empty");
									if (itemstackiterator.m_41720_() instanceof RandypediaItem)
										itemstackiterator.m_41784_().m_128359_("geckoAnim", "close");
								}
							}
						}
					}
				}
			}
		});
	}
}
