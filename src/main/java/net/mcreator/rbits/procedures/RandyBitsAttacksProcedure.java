/*
 * Runs the combat behaviour of RandyBitsEntity whenever it is the source entity of a living-entity
 * attack event. The Forge handler passes the attacked entity, its position and the attacker into
 * one private routine. That routine first cancels the attack while the attacker's DisableAttack
 * flag is set. Otherwise it rolls between a special attack, a mine scatter and a normal attack.
 * All lasting state sits in the attacker's synced entity data: energy, cooldowns, damage parts and
 * the NoOtherAnimation lock. Each branch writes that data and then queues delayed tasks through
 * RbitsMod.queueServerWork, which read the same data many ticks later to deal damage, push
 * entities and release the lock.
 */
package net.mcreator.rbits.procedures;

import javax.annotation.Nullable;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.entity.RandyBitsEntity;
import net.mcreator.rbits.init.RbitsModBlocks;
import net.mcreator.rbits.init.RbitsModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers the static handler below on the Forge event bus, so it is called for
 * LivingAttackEvent without any manual registration.
 */
@Mod.EventBusSubscriber
public class RandyBitsAttacksProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// The event's source entity may still be null here; the private execute returns early in
		// that case.
		if (event != null && event.getEntity() != null) {
			// Argument order matters. The attacked entity becomes entity, and its coordinates at
			// this moment become x, y and z. The entity from the damage source becomes
			// sourceentity.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers that have no event. On this path the DisableAttack branch has
	 * nothing to cancel, so it does nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Returns at once for damage that has no source entity, and for any call without a target.
		if (entity == null || sourceentity == null)
			return;
		// sAttack and nAttack hold whole-number draws (1..4 and 1..6) stored as doubles. The ==
		// tests below are exact because the values are integers.
		double sAttack = 0;
		double nAttack = 0;
		// These locals start false on each call. Each attack block below reads one of them and
		// writes several.
		boolean no_Repetition_sAttack3 = false;
		boolean no_Repetition_sAttack4 = false;
		boolean no_Repetition_nAttack6 = false;
		boolean no_Repetition_nAttack2 = false;
		boolean no_Repetition_nAttack3 = false;
		boolean no_Repetition_nAttack4 = false;
		boolean no_Repetition_nAttack5 = false;
		boolean no_Repetition_sAttack1 = false;
		boolean no_Repetition_sAttack2 = false;
		boolean no_Repetition_nAttack1 = false;
		// Nothing below runs unless the attacker is a RandyBitsEntity, so attacks by other
		// entities pass through untouched.
		if (sourceentity instanceof RandyBitsEntity) {
			// Special attacks 1 and 4 set DisableAttack during their wind-up and clear it in their
			// queued task. While it is set, every attack event this entity causes is cancelled, or
			// denied for events that use a result. In that case no new attack is rolled.
			if ((sourceentity instanceof RandyBitsEntity _datEntS
					? _datEntS.m_20088_().m_135370_(RandyBitsEntity.DATA_DisableAttack)
					: false) == true) {
				// LivingAttackEvent is cancelable, so for calls from the handler this branch is
				// the one taken.
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				} else if (event != null && event.hasResult()) {
					event.setResult(Event.Result.DENY);
				}
			} else if (Math.random() < 0.195 && (sourceentity instanceof RandyBitsEntity _datEntS
					? _datEntS.m_20088_().m_135370_(RandyBitsEntity.DATA_NoOtherAnimation)
					: false) == false) {
				// Reached with chance 0.195, and only while NoOtherAnimation is false. If this
				// roll fails, the mines branch draws a new random number. With the lock free, the
				// odds work out to: special 19.5%, mines 0.805 × 0.355 ≈ 28.6%, and normal ≈
				// 51.9%.
				if (sourceentity instanceof RandyBitsEntity) {
					// The lock is set before any cooldown check. It is cleared only inside the
					// queued task of a special attack that actually runs.
					sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_NoOtherAnimation, true);
				}
				// Draws 1..4 inclusive with equal odds. Only the block whose number matches can
				// run, so each event starts at most one special attack.
				sAttack = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				if (sAttack == 1 && !no_Repetition_sAttack1) {
					if (sourceentity instanceof RandyBitsEntity) {
						// Base damage is written now but read by the queued task when it fires, 25
						// ticks later.
						sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_sAttacksBasedDamage, 7);
					}
					// Energy is spent only if Energy is above 24 and the special cooldown is 0.
					// For example, Energy 25 qualifies and Energy 24 does not.
					if (((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_Energy) : 0)) > 24 && (sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_sAttackCooldown) : 0) == 0) {
						if (sourceentity instanceof RandyBitsEntity) {
							// The cost is drawn from 5 to 14 plus the TakenEnergy bonus,
							// inclusive. It is stored in entity data so the next two statements
							// can read it back.
							sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_sAttacksTakenEnergy,
									Mth.m_216271_(RandomSource.m_216327_(), 5, 14 + ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_DFC_Damage_TakenEnergy) : 0))));
						}
						if (sourceentity instanceof RandyBitsEntity) {
							// Energy damage is floor(cost + cost × (13.5 + DFC_Damage_nAttacks) /
							// 100). For example, cost 10 with bonus 0 gives 10 + 1.35 = 11.35,
							// which floors to 11. The queued hit then deals 7 + 11 = 18.
							sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_sAttackEnergyBasedDamage,
									(int) Math.floor((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_sAttacksTakenEnergy) : 0)
											+ (sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_sAttacksTakenEnergy) : 0)
													* ((13.5 + ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_DFC_Damage_nAttacks) : 0))) / 100)));
						}
						if (sourceentity instanceof RandyBitsEntity) {
							// The cost is subtracted from Energy. For example, Energy 30 with cost
							// 12 leaves 18.
							sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_Energy, ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_Energy) : 0)
									- (sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_sAttacksTakenEnergy) : 0)));
						}
					} else {
						if (sourceentity instanceof RandyBitsEntity) {
							// Without enough energy the hit deals only sAttacksBasedDamage. While
							// the cooldown runs, no energy is spent.
							sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_sAttackEnergyBasedDamage, 0);
						}
					}
					// This tests the same cooldown as the energy check, and nothing in between
					// changes it. When the cooldown is running, no animation, task or cooldown
					// reset happens for this roll.
					if ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_sAttackCooldown) : 0) == 0) {
						// The effect goes on the attacker itself for 50 ticks at amplifier 9. It
						// is added only when the level's m_5776_ check is false, the same test the
						// sound blocks use to choose between their two play calls.
						if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 9, false, false));
						// The animation is picked by its string name, which must match a name
						// known to RandyBitsEntity.setAnimation.
						if (sourceentity instanceof RandyBitsEntity _datEntSetS)
							_datEntSetS.setAnimation("DPN_SpecialAttack_1-1");
						if (sourceentity instanceof RandyBitsEntity) {
							// While this flag is true, the cancel branch at the top voids every
							// attack this entity makes, until the queued task clears it 25 ticks
							// later.
							sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_DisableAttack, true);
						}
						// Turns the attacker's eyes toward a point 1.8 blocks above the target's
						// feet. The task repeats this so the aim follows a target that has moved.
						sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.8), (entity.m_20189_())));
						// The delay is 25 ticks. The lambda captures the entities, not their
						// positions, so it reads every position and data value at the moment it
						// fires.
						RbitsMod.queueServerWork(25, () -> {
							sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.8), (entity.m_20189_())));
							// Damage and push happen only if the attacker passes m_6084_. The
							// three flag resets after this block run either way, so the lock is
							// always released.
							if (sourceentity.m_6084_()) {
								// The damage type rbits:special_attacks_damage is looked up from
								// the world's registries on each hit, and the source is built from
								// the type alone. The amount is base plus energy part, read at
								// fire time. NoOtherAnimation stays true until this task runs,
								// which keeps the special branch, where those values are
								// rewritten, from being entered meanwhile.
								entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:special_attacks_damage")))),
										(((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_sAttacksBasedDamage) : 0))
												+ ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_sAttackEnergyBasedDamage) : 0))));
								// The horizontal push is the target's own look direction times
								// -3.5, so it throws the target backward from where it faces.
								// Vertical speed is cut to 15%. For example, a target looking
								// along +Z, look (0, 0, 1), gets Z velocity -3.5.
								entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * -3.5), (entity.m_20184_().m_7098_() * 0.15), (entity.m_20154_().f_82481_ * -3.5)));
							}
							if (sourceentity instanceof RandyBitsEntity) {
								// Ends the wind-up, so attacks from this entity are no longer
								// cancelled at the top.
								sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_DisableAttack, false);
							}
							if (sourceentity instanceof RandyBitsEntity) {
								sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_NoOtherAnimation, false);
							}
							if (sourceentity instanceof RandyBitsEntity) {
								// After every attack, NoOtherAnimationCooldown is set to 60; this
								// procedure writes it but never reads it.
								sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_NoOtherAnimationCooldown, 60);
							}
						});
						if (sourceentity instanceof RandyBitsEntity) {
							// The cooldown is set right away, not in the task. Any later special
							// 1, 2 or 4 roll therefore fails its cooldown tests until the value
							// drops back to 0.
							sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_sAttackCooldown, 180);
						}
						no_Repetition_nAttack1 = true;
						no_Repetition_sAttack2 = false;
						no_Repetition_sAttack3 = false;
						no_Repetition_sAttack4 = false;
					}
				}
				// Special attack 2 has a lower base damage of 5 and a higher energy threshold.
				if (sAttack == 2 && !no_Repetition_sAttack2) {
					if (sourceentity instanceof RandyBitsEntity) {
						sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_sAttacksBasedDamage, 5);
					}
					// Energy is spent only if Energy is above 40 and the special cooldown is 0.
					if (((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_Energy) : 0)) > 40 && (sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_sAttackCooldown) : 0) == 0) {
						if (sourceentity instanceof RandyBitsEntity) {
							// The cost is drawn from 5 to 20 plus the TakenEnergy bonus.
							sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_sAttacksTakenEnergy,
									Mth.m_216271_(RandomSource.m_216327_(), 5, 20 + ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_DFC_Damage_TakenEnergy) : 0))));
						}
						if (sourceentity instanceof RandyBitsEntity) {
							// Same formula as attack 1. For example, cost 20 with bonus 0 gives 20
							// + 2.7 = 22.7, which floors to 22. The hit then deals 5 + 22 = 27.
							sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_sAttackEnergyBasedDamage,
									(int) Math.floor((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_sAttacksTakenEnergy) : 0)
											+ (sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_sAttacksTakenEnergy) : 0)
													* ((13.5 + ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_DFC_Damage_nAttacks) : 0))) / 100)));
						}
						if (sourceentity instanceof RandyBitsEntity) {
							sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_Energy, ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_Energy) : 0)
									- (sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_sAttacksTakenEnergy) : 0)));
						}
					} else {
						if (sourceentity instanceof RandyBitsEntity) {
							sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_sAttackEnergyBasedDamage, 0);
						}
					}
					// This attack never sets DisableAttack, so the attacker's other hits are not
					// cancelled during its 20-tick wind-up.
					if ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_sAttackCooldown) : 0) == 0) {
						if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 9, false, false));
						if (sourceentity instanceof RandyBitsEntity _datEntSetS)
							_datEntSetS.setAnimation("DPN_SpecialAttack_1-2");
						sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.8), (entity.m_20189_())));
						// Fires after 20 ticks, reading the target position and damage data at
						// that moment.
						RbitsMod.queueServerWork(20, () -> {
							sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.8), (entity.m_20189_())));
							// As in attack 1, damage and push need the attacker to pass m_6084_,
							// while the lock release below always runs.
							if (sourceentity.m_6084_()) {
								entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:special_attacks_damage")))),
										(((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_sAttacksBasedDamage) : 0))
												+ ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_sAttackEnergyBasedDamage) : 0))));
								// A much smaller horizontal push than the other special attacks:
								// 0.06 of the target's look direction. Vertical speed keeps 9%.
								entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 0.06), (entity.m_20184_().m_7098_() * 0.09), (entity.m_20154_().f_82481_ * 0.06)));
							}
							// Only the lock is released here, because DisableAttack was never set
							// by this attack.
							if (sourceentity instanceof RandyBitsEntity) {
								sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_NoOtherAnimation, false);
							}
							if (sourceentity instanceof RandyBitsEntity) {
								sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_NoOtherAnimationCooldown, 60);
							}
						});
						if (sourceentity instanceof RandyBitsEntity) {
							// Sets the special cooldown to 140, the same value attack 3 uses.
							sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_sAttackCooldown, 140);
						}
						no_Repetition_nAttack1 = false;
						no_Repetition_sAttack2 = true;
						no_Repetition_sAttack3 = false;
						no_Repetition_sAttack4 = false;
					}
				}
				// Special attack 3 writes no base or energy damage and spends no energy. Its hit
				// uses whatever DATA_sAttacksBasedDamage and DATA_sAttackEnergyBasedDamage last
				// held, from an earlier attack 1, 2 or 4 or from their starting values.
				if (sAttack == 3 && !no_Repetition_sAttack3) {
					// It is gated only by the special cooldown, with no energy threshold.
					if ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_sAttackCooldown) : 0) == 0) {
						if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 9, false, false));
						if (sourceentity instanceof RandyBitsEntity _datEntSetS)
							_datEntSetS.setAnimation("DPN_SpecialAttack_1-3");
						sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.8), (entity.m_20189_())));
						// The attack has two stages. After 13 ticks the target gets the effect,
						// and 53 ticks after that it takes the hit, 66 ticks in total.
						RbitsMod.queueServerWork(13, () -> {
							sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.8), (entity.m_20189_())));
							// HEMORRHAGE is applied for 100 ticks at amplifier 1. It applies only
							// to living targets and only when their level's m_5776_ check is
							// false.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(RbitsModMobEffects.HEMORRHAGE.get(), 100, 1, false, false));
							// The nested queue starts counting when the outer task runs, not when
							// the attack was rolled.
							RbitsMod.queueServerWork(53, () -> {
								// Unlike attacks 1 and 2, this hit does not check the attacker
								// with m_6084_ first.
								entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:special_attacks_damage")))),
										(((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_sAttacksBasedDamage) : 0))
												+ ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_sAttackEnergyBasedDamage) : 0))));
								// The backward push uses half the strength of attack 1: look ×
								// -1.75 horizontally, with vertical speed cut to 15%.
								entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * -1.75), (entity.m_20184_().m_7098_() * 0.15), (entity.m_20154_().f_82481_ * -1.75)));
								// NoOtherAnimation is held for the full 66 ticks, so for that
								// whole time only the normal branch can be reached, and it then
								// does nothing.
								if (sourceentity instanceof RandyBitsEntity) {
									sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_NoOtherAnimation, false);
								}
								if (sourceentity instanceof RandyBitsEntity) {
									sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_NoOtherAnimationCooldown, 60);
								}
							});
						});
						if (sourceentity instanceof RandyBitsEntity) {
							// Sets the special cooldown to 140.
							sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_sAttackCooldown, 140);
						}
						no_Repetition_nAttack1 = false;
						no_Repetition_sAttack2 = true;
						no_Repetition_sAttack3 = false;
						no_Repetition_sAttack4 = false;
					}
				}
				// Special attack 4 has the highest base damage, 10.
				if (sAttack == 4 && !no_Repetition_sAttack4) {
					if (sourceentity instanceof RandyBitsEntity) {
						sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_sAttacksBasedDamage, 10);
					}
					// Energy is spent only if Energy is above 34 and the special cooldown is 0.
					if (((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_Energy) : 0)) > 34 && (sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_sAttackCooldown) : 0) == 0) {
						if (sourceentity instanceof RandyBitsEntity) {
							// The cost is drawn from 5 to 24 plus the TakenEnergy bonus.
							sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_sAttacksTakenEnergy,
									Mth.m_216271_(RandomSource.m_216327_(), 5, 24 + ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_DFC_Damage_TakenEnergy) : 0))));
						}
						if (sourceentity instanceof RandyBitsEntity) {
							// Same formula. For example, cost 24 with bonus 0 gives 24 + 3.24 =
							// 27.24, which floors to 27. The hit then deals 10 + 27 = 37.
							sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_sAttackEnergyBasedDamage,
									(int) Math.floor((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_sAttacksTakenEnergy) : 0)
											+ (sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_sAttacksTakenEnergy) : 0)
													* ((13.5 + ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_DFC_Damage_nAttacks) : 0))) / 100)));
						}
						if (sourceentity instanceof RandyBitsEntity) {
							sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_Energy, ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_Energy) : 0)
									- (sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_sAttacksTakenEnergy) : 0)));
						}
					} else {
						if (sourceentity instanceof RandyBitsEntity) {
							sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_sAttackEnergyBasedDamage, 0);
						}
					}
					if ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_sAttackCooldown) : 0) == 0) {
						// The effect on the attacker lasts 60 ticks here, longer than the 50 ticks
						// of the other special attacks.
						if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 9, false, false));
						if (sourceentity instanceof RandyBitsEntity _datEntSetS)
							_datEntSetS.setAnimation("DPN_SpecialAttack_1-4");
						if (sourceentity instanceof RandyBitsEntity) {
							// As in attack 1, this cancels the attacker's own attack events until
							// the task clears it 25 ticks later.
							sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_DisableAttack, true);
						}
						sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.8), (entity.m_20189_())));
						RbitsMod.queueServerWork(25, () -> {
							sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.8), (entity.m_20189_())));
							// This hit has no m_6084_ check on the attacker.
							entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:special_attacks_damage")))),
									(((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_sAttacksBasedDamage) : 0))
											+ ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_sAttackEnergyBasedDamage) : 0))));
							// dash forward along the attacker's look direction
							sourceentity.m_20256_(new Vec3((sourceentity.m_20154_().f_82479_ * 5), (sourceentity.m_20184_().m_7098_()), (sourceentity.m_20154_().f_82481_ * 5)));
							if (sourceentity instanceof RandyBitsEntity) {
								sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_DisableAttack, false);
							}
							if (sourceentity instanceof RandyBitsEntity) {
								sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_NoOtherAnimation, false);
							}
							if (sourceentity instanceof RandyBitsEntity) {
								sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_NoOtherAnimationCooldown, 60);
							}
						});
						if (sourceentity instanceof RandyBitsEntity) {
							// Sets the shortest special cooldown, 120.
							sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_sAttackCooldown, 120);
						}
						no_Repetition_nAttack1 = false;
						no_Repetition_sAttack2 = false;
						no_Repetition_sAttack3 = false;
						no_Repetition_sAttack4 = true;
					}
				}
			} else if (Math.random() < 0.355 && (sourceentity instanceof RandyBitsEntity _datEntS
					? _datEntS.m_20088_().m_135370_(RandyBitsEntity.DATA_NoOtherAnimation)
					: false) == false) {
				// The mine scatter has its own cooldown. If that cooldown is nonzero, this event
				// does nothing, because the normal branch sits in the else and is not tried.
				if ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_eMinesAttackCooldown) : 0) == 0) {
					if (sourceentity instanceof RandyBitsEntity) {
						// The lock is set only once the mine cooldown has passed. It is released
						// inside the queued task.
						sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_NoOtherAnimation, true);
					}
					if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 45, 9, false, false));
					// Picks one of two mine animations with equal odds.
					if (Math.random() < 0.5) {
						if (sourceentity instanceof RandyBitsEntity _datEntSetS)
							_datEntSetS.setAnimation("INDP_MinesF1.1");
					} else {
						if (sourceentity instanceof RandyBitsEntity _datEntSetS)
							_datEntSetS.setAnimation("INDP_MinesF1.2");
					}
					// Fires after 10 ticks. The sound and the scheduling of every block placement
					// happen inside this single task.
					RbitsMod.queueServerWork(10, () -> {
						{
							// When the accessor is not a Level, no sound is played, but the blocks
							// are still placed.
							Level _level = world instanceof Level _lvl0 ? _lvl0 : null;
							if (_level != null) {
								if (!_level.m_5776_()) {
									// The sound plays at x, y, z, which is the target's position
									// when the event fired. The blocks instead follow the target's
									// position when each placement runs.
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:minesappear")), SoundSource.HOSTILE, 0.4f, 1f);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:minesappear")), SoundSource.HOSTILE, 0.4f, 1f, false);
								}
							}
						}
						// scatter mine blocks above the ground around the target
						for (int index0 = 0; index0 < Mth.m_216271_(RandomSource.m_216327_(), 25, 30); index0++) {
							// The loop bound is drawn again on every check, so 25 to 30 blocks are
							// placed, but not with equal odds. Each block is placed one tick
							// later, near the target's position at that moment, with X and Z each
							// offset by -10..10. Flag 3 notifies neighbours and clients. The
							// height is 3 above the heightmap top of the same column.
							int dx = Mth.m_216271_(RandomSource.m_216327_(), -10, 10), dz = Mth.m_216271_(RandomSource.m_216327_(), -10, 10);
							// dx and dz are fixed now, in effectively final locals that the lambda
							// can capture. The target's position and the ground height are read
							// one tick later.
							RbitsMod.queueServerWork(1,
									() -> world.m_7731_(BlockPos.m_274561_((entity.m_20185_() + dx),
											(world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.m_14107_(entity.m_20185_() + dx), Mth.m_14107_(entity.m_20189_() + dz)) + 3),
											(entity.m_20189_() + dz)), RbitsModBlocks.MINES_ATTACK_BLOCK.get().m_49966_(), 3));
						}
						// The lock is released as soon as the placements are queued, one tick
						// before any mine block appears.
						if (sourceentity instanceof RandyBitsEntity) {
							sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_NoOtherAnimation, false);
						}
						if (sourceentity instanceof RandyBitsEntity) {
							sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_NoOtherAnimationCooldown, 60);
						}
					});
					if (sourceentity instanceof RandyBitsEntity) {
						// The 200-tick mine cooldown is set at once, 10 ticks before the task
						// runs.
						sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_eMinesAttackCooldown, 200);
					}
				}
			} else {
				// The draw happens before the lock test. This else is also reached when an earlier
				// roll failed only because NoOtherAnimation was true, and in that case the test
				// below stops everything.
				nAttack = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
				// Normal attacks do not set the lock themselves. They only run while it is false,
				// and their task clears it and sets NoOtherAnimationCooldown to 60.
				if ((sourceentity instanceof RandyBitsEntity _datEntS
						? _datEntS.m_20088_().m_135370_(RandyBitsEntity.DATA_NoOtherAnimation)
						: false) == false) {
					// Each normal attack has its own delay and base damage, with
					// DFC_Damage_nAttacks added to the base: 1 = 10 ticks / 4, 2 = 12 / 2, 3 = 11
					// / 3, 4 = 12 / 3, 5 = 12 / 4, 6 = 13 / 2.
					if (nAttack == 1 && !no_Repetition_nAttack1) {
						// All six normal attacks share nAttackCooldown. While it is nonzero, the
						// drawn attack is skipped and nothing else is tried.
						if ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_nAttackCooldown) : 0) == 0) {
							// The attacker gets a short effect of 20 ticks at amplifier 9, added
							// only when its level's m_5776_ check is false.
							if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 9, false, false));
							if (sourceentity instanceof RandyBitsEntity _datEntSetS)
								_datEntSetS.setAnimation("DPN_NormalAttack_1-1");
							// The aim is set now and again when the hit lands, in both cases 1.8
							// blocks above the target's feet.
							sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.8), (entity.m_20189_())));
							{
								// The sword sound plays at the target's current position with
								// volume 0.6. The m_5776_ check picks between the two play calls.
								Level _level = world instanceof Level _lvl0 ? _lvl0 : null;
								if (_level != null) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")), SoundSource.HOSTILE, 0.6f, 1f);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")), SoundSource.HOSTILE, 0.6f, 1f, false);
									}
								}
							}
							// Fires after 10 ticks, the shortest delay of the six.
							RbitsMod.queueServerWork(10, () -> {
								sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.8), (entity.m_20189_())));
								// Uses the rbits:normal_attacks_damage type. Damage is 4 plus
								// DFC_Damage_nAttacks; for example, bonus 2 gives 6.
								entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:normal_attacks_damage")))),
										(4 + ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_DFC_Damage_nAttacks) : 0))));
								if (sourceentity instanceof RandyBitsEntity) {
									sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_NoOtherAnimation, false);
								}
								if (sourceentity instanceof RandyBitsEntity) {
									sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_NoOtherAnimationCooldown, 60);
								}
							});
							no_Repetition_nAttack1 = true;
							no_Repetition_nAttack2 = false;
							no_Repetition_nAttack3 = false;
							no_Repetition_nAttack4 = false;
							no_Repetition_nAttack5 = false;
							no_Repetition_nAttack6 = false;
							if (sourceentity instanceof RandyBitsEntity) {
								// The cooldown is 13 minus DFC_Damage_nAttacksCooldown. For
								// example, bonus 3 gives 10. Attack 1 has the only 13-tick base;
								// the others use 15.
								sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_nAttackCooldown,
										(13 - ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_DFC_Damage_nAttacksCooldown) : 0))));
							}
						}
					}
					// Normal attack 2 uses a 12-tick delay and damage 2 plus the bonus.
					if (nAttack == 2 && !no_Repetition_nAttack2) {
						if ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_nAttackCooldown) : 0) == 0) {
							if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 9, false, false));
							if (sourceentity instanceof RandyBitsEntity _datEntSetS)
								_datEntSetS.setAnimation("DPN_NormalAttack_1-2");
							sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.8), (entity.m_20189_())));
							{
								Level _level = world instanceof Level _lvl0 ? _lvl0 : null;
								if (_level != null) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")), SoundSource.HOSTILE, 0.6f, 1f);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")), SoundSource.HOSTILE, 0.6f, 1f, false);
									}
								}
							}
							RbitsMod.queueServerWork(12, () -> {
								sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.8), (entity.m_20189_())));
								// For example, DFC_Damage_nAttacks 2 gives a hit of 4.
								entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:normal_attacks_damage")))),
										(2 + ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_DFC_Damage_nAttacks) : 0))));
								if (sourceentity instanceof RandyBitsEntity) {
									sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_NoOtherAnimation, false);
								}
								if (sourceentity instanceof RandyBitsEntity) {
									sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_NoOtherAnimationCooldown, 60);
								}
							});
							no_Repetition_nAttack1 = false;
							no_Repetition_nAttack2 = true;
							no_Repetition_nAttack3 = false;
							no_Repetition_nAttack4 = false;
							no_Repetition_nAttack5 = false;
							no_Repetition_nAttack6 = false;
							if (sourceentity instanceof RandyBitsEntity) {
								// The cooldown is 15 minus DFC_Damage_nAttacksCooldown. For
								// example, bonus 3 gives 12.
								sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_nAttackCooldown,
										(15 - ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_DFC_Damage_nAttacksCooldown) : 0))));
							}
						}
					}
					// Normal attack 3 uses an 11-tick delay and damage 3 plus the bonus.
					if (nAttack == 3 && !no_Repetition_nAttack3) {
						if ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_nAttackCooldown) : 0) == 0) {
							if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 9, false, false));
							if (sourceentity instanceof RandyBitsEntity _datEntSetS)
								_datEntSetS.setAnimation("DPN_NormalAttack_1-3");
							sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.8), (entity.m_20189_())));
							{
								Level _level = world instanceof Level _lvl0 ? _lvl0 : null;
								if (_level != null) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")), SoundSource.HOSTILE, 0.6f, 1f);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")), SoundSource.HOSTILE, 0.6f, 1f, false);
									}
								}
							}
							RbitsMod.queueServerWork(11, () -> {
								sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.8), (entity.m_20189_())));
								entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:normal_attacks_damage")))),
										(3 + ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_DFC_Damage_nAttacks) : 0))));
								if (sourceentity instanceof RandyBitsEntity) {
									sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_NoOtherAnimation, false);
								}
								if (sourceentity instanceof RandyBitsEntity) {
									sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_NoOtherAnimationCooldown, 60);
								}
							});
							no_Repetition_nAttack1 = false;
							no_Repetition_nAttack2 = true;
							no_Repetition_nAttack3 = false;
							no_Repetition_nAttack4 = false;
							no_Repetition_nAttack5 = false;
							no_Repetition_nAttack6 = false;
							if (sourceentity instanceof RandyBitsEntity) {
								// The cooldown is again 15 minus the cooldown bonus.
								sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_nAttackCooldown,
										(15 - ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_DFC_Damage_nAttacksCooldown) : 0))));
							}
						}
					}
					// Normal attack 4 uses a 12-tick delay and damage 3 plus the bonus, the same
					// damage as attack 3 but one tick slower.
					if (nAttack == 4 && !no_Repetition_nAttack4) {
						if ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_nAttackCooldown) : 0) == 0) {
							if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 9, false, false));
							if (sourceentity instanceof RandyBitsEntity _datEntSetS)
								_datEntSetS.setAnimation("DPN_NormalAttack_1-4");
							sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.8), (entity.m_20189_())));
							{
								Level _level = world instanceof Level _lvl0 ? _lvl0 : null;
								if (_level != null) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")), SoundSource.HOSTILE, 0.6f, 1f);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")), SoundSource.HOSTILE, 0.6f, 1f, false);
									}
								}
							}
							RbitsMod.queueServerWork(12, () -> {
								sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.8), (entity.m_20189_())));
								entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:normal_attacks_damage")))),
										(3 + ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_DFC_Damage_nAttacks) : 0))));
								if (sourceentity instanceof RandyBitsEntity) {
									sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_NoOtherAnimation, false);
								}
								if (sourceentity instanceof RandyBitsEntity) {
									sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_NoOtherAnimationCooldown, 60);
								}
							});
							no_Repetition_nAttack1 = false;
							no_Repetition_nAttack2 = true;
							no_Repetition_nAttack3 = false;
							no_Repetition_nAttack4 = false;
							no_Repetition_nAttack5 = false;
							no_Repetition_nAttack6 = false;
							if (sourceentity instanceof RandyBitsEntity) {
								// The cooldown is 15 minus the cooldown bonus.
								sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_nAttackCooldown,
										(15 - ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_DFC_Damage_nAttacksCooldown) : 0))));
							}
						}
					}
					// Normal attack 5 uses a 12-tick delay and damage 4 plus the bonus, the same
					// base damage as attack 1 but two ticks slower and with a longer cooldown.
					if (nAttack == 5 && !no_Repetition_nAttack5) {
						if ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_nAttackCooldown) : 0) == 0) {
							if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 9, false, false));
							if (sourceentity instanceof RandyBitsEntity _datEntSetS)
								_datEntSetS.setAnimation("DPN_NormalAttack_1-5");
							sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.8), (entity.m_20189_())));
							{
								Level _level = world instanceof Level _lvl0 ? _lvl0 : null;
								if (_level != null) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")), SoundSource.HOSTILE, 0.6f, 1f);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")), SoundSource.HOSTILE, 0.6f, 1f, false);
									}
								}
							}
							RbitsMod.queueServerWork(12, () -> {
								sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.8), (entity.m_20189_())));
								entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:normal_attacks_damage")))),
										(4 + ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_DFC_Damage_nAttacks) : 0))));
								if (sourceentity instanceof RandyBitsEntity) {
									sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_NoOtherAnimation, false);
								}
								if (sourceentity instanceof RandyBitsEntity) {
									sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_NoOtherAnimationCooldown, 60);
								}
							});
							no_Repetition_nAttack1 = false;
							no_Repetition_nAttack2 = true;
							no_Repetition_nAttack3 = false;
							no_Repetition_nAttack4 = false;
							no_Repetition_nAttack5 = false;
							no_Repetition_nAttack6 = false;
							if (sourceentity instanceof RandyBitsEntity) {
								// The cooldown is 15 minus the cooldown bonus; for example, bonus
								// 0 gives 15.
								sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_nAttackCooldown,
										(15 - ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_DFC_Damage_nAttacksCooldown) : 0))));
							}
						}
					}
					// Normal attack 6 has the longest delay, 13 ticks, and damage 2 plus the
					// bonus.
					if (nAttack == 6 && !no_Repetition_nAttack6) {
						if ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_nAttackCooldown) : 0) == 0) {
							if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 9, false, false));
							if (sourceentity instanceof RandyBitsEntity _datEntSetS)
								_datEntSetS.setAnimation("DPN_NormalAttack_1-6");
							sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.8), (entity.m_20189_())));
							{
								Level _level = world instanceof Level _lvl0 ? _lvl0 : null;
								if (_level != null) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")), SoundSource.HOSTILE, 0.6f, 1f);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")), SoundSource.HOSTILE, 0.6f, 1f, false);
									}
								}
							}
							RbitsMod.queueServerWork(13, () -> {
								sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.8), (entity.m_20189_())));
								// For example, DFC_Damage_nAttacks 1 gives a hit of 3, landing 13
								// ticks after the roll.
								entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:normal_attacks_damage")))),
										(2 + ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_DFC_Damage_nAttacks) : 0))));
								if (sourceentity instanceof RandyBitsEntity) {
									sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_NoOtherAnimation, false);
								}
								if (sourceentity instanceof RandyBitsEntity) {
									sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_NoOtherAnimationCooldown, 60);
								}
							});
							no_Repetition_nAttack1 = false;
							no_Repetition_nAttack2 = true;
							no_Repetition_nAttack3 = false;
							no_Repetition_nAttack4 = false;
							no_Repetition_nAttack5 = false;
							no_Repetition_nAttack6 = false;
							if (sourceentity instanceof RandyBitsEntity) {
								// The cooldown is 15 minus DFC_Damage_nAttacksCooldown. It is
								// written right away, so the next attack event finds the shared
								// cooldown nonzero.
								sourceentity.m_20088_().m_135381_(RandyBitsEntity.DATA_nAttackCooldown,
										(15 - ((sourceentity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_DFC_Damage_nAttacksCooldown) : 0))));
							}
						}
					}
				}
			}
		}
	}
}
