/*
 * Uses the world's RandyBitsDificulty to decide how many delayed tasks to queue against the
 * entity. Each task overwrites one randomly chosen inventory slot with a single Blocks.f_50016_
 * stack. After queuing the tasks, it hands off to DefeatOverlayLabelProcedure.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class DefeatEffectStartedappliedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double Repetition = 0;
		double ArmorSelection = 0;
		double DamageToArmor = 0;
		// Only difficulties 1 to 4 set a count; any other value leaves Repetition at 0, so the
		// loop queues nothing. For example, difficulty 3 gives 13 tasks.
		if ((RbitsModVariables.MapVariables.get(world).RandyBitsDificulty) == 1) {
			Repetition = 5;
			DamageToArmor = 25;
		}
		if ((RbitsModVariables.MapVariables.get(world).RandyBitsDificulty) == 2) {
			Repetition = 8;
			DamageToArmor = 35;
		}
		if ((RbitsModVariables.MapVariables.get(world).RandyBitsDificulty) == 3) {
			Repetition = 13;
			DamageToArmor = 45;
		}
		if ((RbitsModVariables.MapVariables.get(world).RandyBitsDificulty) == 4) {
			Repetition = 16;
			DamageToArmor = 55;
		}
		ArmorSelection = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
		for (int index0 = 0; index0 < (int) (Repetition); index0++) {
			// Every task gets the same delay of 5, so they all run together rather than spread
			// out. Each task draws its own slot, so two tasks can hit the same slot and fewer
			// slots than Repetition may change.
			RbitsMod.queueServerWork(5, () -> {
				int randomSlot = Mth.m_216271_(RandomSource.m_216327_(), 0, 36);
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				// The write happens only if the entity exposes an item handler and that handler is
				// IItemHandlerModifiable; otherwise the task does nothing.
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> {
					if (handler instanceof IItemHandlerModifiable _modifiable)
						_modifiable.setStackInSlot(randomSlot, _setstack);
				});
			});
		}
		// Called right away, so it runs before any of the queued slot writes take effect.
		DefeatOverlayLabelProcedure.execute(world, entity);
	}
}
