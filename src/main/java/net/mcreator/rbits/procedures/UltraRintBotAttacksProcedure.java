/*
 * Handles every attack made by an UltraRintBot. The incoming attack event is cancelled, the bot's
 * hit counter advances and levels the bot up on every third hit, and one of three attack
 * animations is picked at random. The actual damage is dealt by a task queued to run 10 ticks
 * later. State persists between hits only through the bot's data values DATA_AttackCounter,
 * DATA_Level and DATA_AddedDamage; the locals here are rebuilt on each call.
 */
package net.mcreator.rbits.procedures;

import javax.annotation.Nullable;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.entity.UltraRintBotEntity;
import net.mcreator.rbits.init.RbitsModMobEffects;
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
public class UltraRintBotAttacksProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacker passed on is the damage source's m_7639_ entity; when that is null,
			// execute returns before touching anything.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point without an event: passing null skips only the cancel step, while the counters,
	 * animation and delayed damage still run.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// These flags are local and start false on each call, so exactly one of the three branches
		// below runs, chosen solely by AttackAnimation.
		boolean A1 = false;
		boolean A2 = false;
		boolean A3 = false;
		double AttackAnimation = 0;
		if (sourceentity instanceof UltraRintBotEntity) {
			// Cancelling or denying the attack stops the normal hit, so the only damage the target
			// takes here comes from the task queued in the chosen branch.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			} else if (event != null && event.hasResult()) {
				event.setResult(Event.Result.DENY);
			}
			if (sourceentity instanceof UltraRintBotEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(UltraRintBotEntity.DATA_AttackCounter, (sourceentity instanceof UltraRintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(UltraRintBotEntity.DATA_AttackCounter) : 0) + 1);
			// The counter goes 1, 2, 3 over three hits; on reaching 3, Level and AddedDamage each
			// rise by one and the counter resets to 0, so the fourth hit starts again at 1.
			if ((sourceentity instanceof UltraRintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(UltraRintBotEntity.DATA_AttackCounter) : 0) == 3) {
				if (sourceentity instanceof UltraRintBotEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(UltraRintBotEntity.DATA_Level, (sourceentity instanceof UltraRintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(UltraRintBotEntity.DATA_Level) : 0) + 1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(RbitsModParticleTypes.RINTBOT_CHARGE_LEVELER_LEVELUP.get(), sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), 1, 0.4, 0.5, 0.4, 0.35);
				if (sourceentity instanceof UltraRintBotEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(UltraRintBotEntity.DATA_AddedDamage, (sourceentity instanceof UltraRintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(UltraRintBotEntity.DATA_AddedDamage) : 0) + 1);
				if (sourceentity instanceof UltraRintBotEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(UltraRintBotEntity.DATA_AttackCounter, 0);
				// Runs only when the new Level is a multiple of 3, so a bot starting at Level 0
				// gets this extra step and the five-particle burst on its ninth, eighteenth, and
				// later hits.
				if (((sourceentity instanceof UltraRintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(UltraRintBotEntity.DATA_Level) : 0) % 3) == 0) {
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21153_(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123750_, sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), 5, 0.4, 0.5, 0.4, 0.35);
				}
			}
			// A random whole number from 1 to 3 decides which of the three attack animations,
			// C_attack1 to C_attack3, plays on this hit.
			AttackAnimation = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (AttackAnimation == 1 && !A1) {
				// Applies MobEffects.f_19597_ to the attacker for 30 ticks at amplifier 9 with
				// particles hidden, only when the attacker's level is not client side.
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 9, false, false));
				if (sourceentity instanceof UltraRintBotEntity) {
					((UltraRintBotEntity) sourceentity).setAnimation("C_attack1");
				}
				// Turns the attacker's eyes toward a point one block above the target's position,
				// both now and again when the delayed task runs, so it follows a target that
				// moved.
				sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()));
				// The lambda reads the target's position and DATA_AddedDamage when it runs, not
				// when it is queued, so a level-up during the delay already counts.
				RbitsMod.queueServerWork(10, () -> {
					sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()));
					// With JINTRICIFIED on the attacker, the target's x and z motion is replaced
					// by -1.25 times its m_20154_ components, while its current vertical motion is
					// kept.
					if ((sourceentity instanceof LivingEntity _livEnt31 && _livEnt31.m_21023_(RbitsModMobEffects.JINTRICIFIED.get()))) {
						entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * -1.25), entity.m_20184_().m_7098_(), (entity.m_20154_().f_82481_ * -1.25)));
					}
					// Damage is 0.5 plus AddedDamage, of type rbits:rint_bot_damage; for example,
					// AddedDamage 2 gives 2.5.
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:rint_bot_damage")))),
							(float) (0.5 + (sourceentity instanceof UltraRintBotEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(UltraRintBotEntity.DATA_AddedDamage) : 0)));
				});
				A1 = true;
				A2 = false;
				A3 = false;
			}
			if (AttackAnimation == 2 && !A2) {
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 9, false, false));
				if (sourceentity instanceof UltraRintBotEntity) {
					((UltraRintBotEntity) sourceentity).setAnimation("C_attack2");
				}
				sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()));
				RbitsMod.queueServerWork(10, () -> {
					sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()));
					if ((sourceentity instanceof LivingEntity _livEnt50 && _livEnt50.m_21023_(RbitsModMobEffects.JINTRICIFIED.get()))) {
						entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * -1.25), entity.m_20184_().m_7098_(), (entity.m_20154_().f_82481_ * -1.25)));
					}
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:rint_bot_damage")))),
							(float) (0.5 + (sourceentity instanceof UltraRintBotEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(UltraRintBotEntity.DATA_AddedDamage) : 0)));
				});
				A1 = false;
				A2 = true;
				A3 = false;
			}
			if (AttackAnimation == 3 && !A3) {
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 9, false, false));
				if (sourceentity instanceof UltraRintBotEntity) {
					((UltraRintBotEntity) sourceentity).setAnimation("C_attack3");
				}
				sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()));
				RbitsMod.queueServerWork(10, () -> {
					sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()));
					if ((sourceentity instanceof LivingEntity _livEnt69 && _livEnt69.m_21023_(RbitsModMobEffects.JINTRICIFIED.get()))) {
						entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * -1.25), entity.m_20184_().m_7098_(), (entity.m_20154_().f_82481_ * -1.25)));
					}
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:rint_bot_damage")))),
							(float) (0.5 + (sourceentity instanceof UltraRintBotEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(UltraRintBotEntity.DATA_AddedDamage) : 0)));
				});
				A1 = true;
				A2 = false;
				A3 = true;
			}
		}
	}
}
