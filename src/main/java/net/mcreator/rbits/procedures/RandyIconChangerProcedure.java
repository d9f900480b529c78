/*
 * Runs on every living entity's tick but acts only on RandyBitsEntity, RandyBits2Entity and
 * RandyBits3Entity, and sets the world variable RandyIconChange that the RandyIcon overlay
 * procedures compare against. When the timer RandyTimerIcon is 0, the entity's m_21223_ value is
 * compared with thirds of its m_21233_ value to choose a band. A random value between that band's
 * bounds is stored, and the timer is set to 60. While it is nonzero, the timer drops by one per
 * call. Both values live in world variables, so every Randy entity reads and decrements the same
 * pair.
 */
package net.mcreator.rbits.procedures;

import javax.annotation.Nullable;

import net.mcreator.rbits.entity.RandyBits2Entity;
import net.mcreator.rbits.entity.RandyBits3Entity;
import net.mcreator.rbits.entity.RandyBitsEntity;
import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RandyIconChangerProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Picks a random icon from a range chosen by the remaining health third, then waits 60 ticks
		if (entity instanceof RandyBits2Entity || entity instanceof RandyBits3Entity || entity instanceof RandyBitsEntity) {
			// Top band: m_21223_ at least (m_21233_ / 3) * 2. With m_21233_ at 30 the limits are
			// 10 and 20, so 25 lands here, 15 in the next branch and 5 in the last. Each write is
			// followed by its own syncData(world) call.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) >= ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) / 3) * 2
					&& (RbitsModVariables.WorldVariables.get(world)).RandyTimerIcon == 0) {
				(RbitsModVariables.WorldVariables.get(world)).RandyIconChange = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
				(RbitsModVariables.WorldVariables.get(world)).syncData(world);
				(RbitsModVariables.WorldVariables.get(world)).RandyTimerIcon = 60;
				(RbitsModVariables.WorldVariables.get(world)).syncData(world);
			}
			// Middle band, from a third of m_21233_ up to but not including two thirds. The timer
			// test fails here whenever the top band has just set 60, so at most one band fires per
			// call.
			if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) >= (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21233_() : -1) / 3
					&& ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21223_() : -1) < ((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21233_() : -1) / 3) * 2
							&& (RbitsModVariables.WorldVariables.get(world)).RandyTimerIcon == 0)) {
				(RbitsModVariables.WorldVariables.get(world)).RandyIconChange = Mth.m_216271_(RandomSource.m_216327_(), 8, 14);
				(RbitsModVariables.WorldVariables.get(world)).syncData(world);
				(RbitsModVariables.WorldVariables.get(world)).RandyTimerIcon = 60;
				(RbitsModVariables.WorldVariables.get(world)).syncData(world);
			}
			// Bottom band, below a third of m_21233_; the three ranges meet without a gap.
			if ((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21233_() : -1) / 3
					&& (RbitsModVariables.WorldVariables.get(world)).RandyTimerIcon == 0) {
				(RbitsModVariables.WorldVariables.get(world)).RandyIconChange = Mth.m_216271_(RandomSource.m_216327_(), 15, 21);
				(RbitsModVariables.WorldVariables.get(world)).syncData(world);
				(RbitsModVariables.WorldVariables.get(world)).RandyTimerIcon = 60;
				(RbitsModVariables.WorldVariables.get(world)).syncData(world);
			}
			// Runs after the band checks in the same call, so a freshly set 60 drops straight to
			// 59. It reaches 0 on the 59th later call, and the 60th picks again, giving one pick
			// per 60 calls. Calls from every Randy entity count toward this.
			if ((RbitsModVariables.WorldVariables.get(world)).RandyTimerIcon != 0) {
				(RbitsModVariables.WorldVariables.get(world)).RandyTimerIcon = (RbitsModVariables.WorldVariables.get(world)).RandyTimerIcon - 1;
				(RbitsModVariables.WorldVariables.get(world)).syncData(world);
			}
		}
	}
}
