/*
 * Turns a LintBot's attack into a timed grip. onEntityAttacked passes every LivingAttackEvent to
 * the private execute, with the attacked entity and the damage source's entity; the public
 * overload passes a null event, so nothing can be cancelled through it. When the attacker is a
 * LintBot whose DATA_GrippedAttackCooldown is zero, it faces the target and plays its attack
 * animation. Two queued tasks then lower the target's attribute and set DATA_Gripped, and later
 * undo both. The 120 cooldown written here is the value LintbotConditionalAvoidPlayerProcedure
 * reads.
 */
package net.mcreator.rbits.procedures;

import javax.annotation.Nullable;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.entity.LintBotEntity;
import net.mcreator.rbits.init.RbitsModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LintBotGrippedProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// If the source has no entity, the null check at the top of execute ends the call.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Every attack by a LintBot is cancelled, even while it is on cooldown, so the grip below
		// is the only thing the attack does through this event.
		if (sourceentity instanceof LintBotEntity) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			} else if (event != null && event.hasResult()) {
				event.setResult(Event.Result.DENY);
			}
			// Zero means ready; a nonzero cooldown skips the grip, but the attack has already been
			// cancelled.
			if ((sourceentity instanceof LintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(LintBotEntity.DATA_GrippedAttackCooldown) : 0) == 0) {
				// Applies the effect to the LintBot itself, not the target: 90 ticks at amplifier
				// 9, with ambient and visible both false, and only off the client side.
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 90, 9, false, false));
				// Aims at a point 1.8 above the target's feet. The same aim is repeated after the
				// animation is set, and again in the delayed task using the target's position at
				// that later moment.
				sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.8), (entity.m_20189_())));
				if (sourceentity instanceof LintBotEntity _datEntSetS)
					_datEntSetS.setAnimation("attack");
				sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.8), (entity.m_20189_())));
				// A JINTRICIFIED LintBot uses a fixed change of 0.15. Otherwise the change is
				// 0.015 plus DATA_DFC_SlowGripped; for example, 0.015 + 0.02 = 0.035.
				if (sourceentity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(RbitsModMobEffects.JINTRICIFIED.get())) {
					// The first task waits 20 before slowing the target. The 120 cooldown is
					// written only inside this task, not straight away.
					RbitsMod.queueServerWork(20, () -> {
						// Reads the current value and writes it back minus 0.15, for example 0.25
						// becomes 0.1.
						if (entity instanceof LivingEntity _livingEntity14 && _livingEntity14.m_21204_().m_22171_(Attributes.f_22279_))
							_livingEntity14.m_21051_(Attributes.f_22279_).m_22100_(((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
									? _livEnt.m_21051_(Attributes.f_22279_).m_22115_()
									: 0) - 0.15);
						if (sourceentity instanceof LintBotEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(LintBotEntity.DATA_Gripped, true);
						sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.8), (entity.m_20189_())));
						if (sourceentity instanceof LintBotEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(LintBotEntity.DATA_GrippedAttackCooldown, 120);
						// 80 after the grip starts, DATA_Gripped is cleared and the same 0.15 is
						// added back. If nothing else changed the value in between, it returns to
						// where it was.
						RbitsMod.queueServerWork(80, () -> {
							if (sourceentity instanceof LintBotEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(LintBotEntity.DATA_Gripped, false);
							if (entity instanceof LivingEntity _livingEntity22 && _livingEntity22.m_21204_().m_22171_(Attributes.f_22279_))
								_livingEntity22.m_21051_(Attributes.f_22279_).m_22100_(((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
										? _livEnt.m_21051_(Attributes.f_22279_).m_22115_()
										: 0) + 0.15);
						});
					});
				} else {
					RbitsMod.queueServerWork(20, () -> {
						// DATA_DFC_SlowGripped is read when this task runs and read again in the
						// restoring task. Both reads must see the same value for the target's
						// attribute to return exactly.
						if (entity instanceof LivingEntity _livingEntity28 && _livingEntity28.m_21204_().m_22171_(Attributes.f_22279_))
							_livingEntity28.m_21051_(Attributes.f_22279_).m_22100_(((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
									? _livEnt.m_21051_(Attributes.f_22279_).m_22115_()
									: 0)
									- (0.015 + (sourceentity instanceof LintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(LintBotEntity.DATA_DFC_SlowGripped) : 0)));
						if (sourceentity instanceof LintBotEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(LintBotEntity.DATA_Gripped, true);
						sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.8), (entity.m_20189_())));
						if (sourceentity instanceof LintBotEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(LintBotEntity.DATA_GrippedAttackCooldown, 120);
						// Restores by adding back 0.015 plus DATA_DFC_SlowGripped, mirroring the
						// subtraction in the enclosing task.
						RbitsMod.queueServerWork(80, () -> {
							if (sourceentity instanceof LintBotEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(LintBotEntity.DATA_Gripped, false);
							if (entity instanceof LivingEntity _livingEntity38 && _livingEntity38.m_21204_().m_22171_(Attributes.f_22279_))
								_livingEntity38.m_21051_(Attributes.f_22279_).m_22100_(((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
										? _livEnt.m_21051_(Attributes.f_22279_).m_22115_()
										: 0)
										+ 0.015 + (sourceentity instanceof LintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(LintBotEntity.DATA_DFC_SlowGripped) : 0));
						});
					});
				}
			}
		}
	}
}
