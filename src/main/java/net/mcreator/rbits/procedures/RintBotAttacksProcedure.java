/*
 * Turns every hit by a rint bot into the bot's own attack routine. The attack event is cancelled
 * and the bot's synced attack counter goes up. Every third counted hit levels the bot up and may
 * raise its bonus damage, and each level divisible by three restores full health. One of three
 * animations is then picked at random, the bot is slowed and turned toward the target, and queued
 * work deals 2 plus the bonus damage later. All progress lives in the bot's synced entity data,
 * not in fields.
 */
package net.mcreator.rbits.procedures;

import javax.annotation.Nullable;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.entity.RintBotEntity;
import net.mcreator.rbits.init.RbitsModParticleTypes;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RintBotAttacksProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The source entity is the damage source's attacker, which is null for damage that has
			// no causing entity.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry for callers that have no event; with a null event nothing is cancelled or denied.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// The delayed damage below is built from a damage type alone, with no attacking entity.
		// When that damage fires the event again, this check ends the call, so the handler does
		// not loop.
		if (entity == null || sourceentity == null)
			return;
		boolean A1 = false;
		boolean A2 = false;
		boolean A3 = false;
		double AttackAnimation = 0;
		if (sourceentity instanceof RintBotEntity) {
			// The vanilla hit is cancelled; the bot deals its own delayed damage below
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			} else if (event != null && event.hasResult()) {
				event.setResult(Event.Result.DENY);
			}
			// The counter goes 1, 2, 3 over successive bot hits; at 3 the bot levels up and the
			// counter is reset to 0 below.
			if (sourceentity instanceof RintBotEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(RintBotEntity.DATA_AttackCounter, (sourceentity instanceof RintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(RintBotEntity.DATA_AttackCounter) : 0) + 1);
			if ((sourceentity instanceof RintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(RintBotEntity.DATA_AttackCounter) : 0) == 3) {
				if (sourceentity instanceof RintBotEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(RintBotEntity.DATA_Level, (sourceentity instanceof RintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(RintBotEntity.DATA_Level) : 0) + 1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(RbitsModParticleTypes.RINTBOT_CHARGE_LEVELER_LEVELUP.get(), sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), 1, 0.4, 0.5, 0.4, 0.35);
				// Bonus damage rises by 1 with chance 0.15 plus the stored percentage, and only
				// while below 10. It therefore tops out at 10, which makes the hit damage at most
				// 12.
				if ((sourceentity instanceof RintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(RintBotEntity.DATA_AddedDamage) : 0) < 10
						&& ((Math.random() < 0.15 + (double) (sourceentity instanceof RintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(RintBotEntity.DATA_DFC_Damage_PercentageAddDamage) : 0))
								&& sourceentity instanceof RintBotEntity _datEntSetI)) {
					_datEntSetI.m_20088_().m_135381_(RintBotEntity.DATA_AddedDamage, (sourceentity instanceof RintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(RintBotEntity.DATA_AddedDamage) : 0) + 1);
				}
				if (sourceentity instanceof RintBotEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(RintBotEntity.DATA_AttackCounter, 0);
				// Every third level the bot is fully healed
				if (((sourceentity instanceof RintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(RintBotEntity.DATA_Level) : 0) % 3) == 0) {
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21153_(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123750_, sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), 5, 0.4, 0.5, 0.4, 0.35);
				}
			}
			// Picks an integer from 1 to 3 inclusive, so one of the three branches below runs.
			AttackAnimation = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (AttackAnimation == 1 && A1 == false) {
				// A 10-tick slowness at amplifier 9 holds the bot nearly still during the wind-up,
				// matching the 10 passed to queueServerWork before the damage lands.
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 9, false, false));
				if (sourceentity instanceof RintBotEntity _datEntSetAnim)
					_datEntSetAnim.setAnimation("attack1");
				// Aims the bot's eyes one block above the target's feet position.
				sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_())));
				RbitsMod.queueServerWork(10, () -> {
					// The bot is re-aimed when the queued task runs because the target may have
					// moved during the delay.
					sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_())));
					// Damage is 2 plus the bonus as read when the task runs, using the
					// rint_bot_damage type from the level's registry; for example, a bonus of 3
					// gives 5.
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:rint_bot_damage")))),
							(float) (2 + (sourceentity instanceof RintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(RintBotEntity.DATA_AddedDamage) : 0)));
				});
				A1 = true;
				A2 = false;
				A3 = false;
			}
			if (AttackAnimation == 2 && A2 == false) {
				// Same wind-up and delayed hit as the first branch, differing only in the
				// animation name.
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 9, false, false));
				if (sourceentity instanceof RintBotEntity _datEntSetAnim)
					_datEntSetAnim.setAnimation("attack2");
				sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_())));
				RbitsMod.queueServerWork(10, () -> {
					sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_())));
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:rint_bot_damage")))),
							(float) (2 + (sourceentity instanceof RintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(RintBotEntity.DATA_AddedDamage) : 0)));
				});
				A1 = false;
				A2 = true;
				A3 = false;
			}
			if (AttackAnimation == 3 && A3 == false) {
				// Third variant, with the same slowness, aiming and delayed damage but the attack3
				// animation.
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 9, false, false));
				if (sourceentity instanceof RintBotEntity _datEntSetAnim)
					_datEntSetAnim.setAnimation("attack3");
				sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_())));
				RbitsMod.queueServerWork(10, () -> {
					sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_())));
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:rint_bot_damage")))),
							(float) (2 + (sourceentity instanceof RintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(RintBotEntity.DATA_AddedDamage) : 0)));
				});
				A1 = true;
				A2 = false;
				A3 = true;
			}
		}
	}
}
