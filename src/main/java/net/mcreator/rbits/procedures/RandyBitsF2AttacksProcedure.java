/*
 * Runs the combat moves of RandyBits2Entity by listening for attacks on any living entity and,
 * when this mob is the attacker, picking one move per hit. If its DATA_DisableAttack flag is set
 * the hit is cancelled. Otherwise a roll picks one of four special attacks (19.5%), a portal
 * summon (35.5% of the rest) or one of six normal strikes. Each move plays an animation, roots the
 * mob with slowness and uses RbitsMod.queueServerWork to schedule its damage, projectiles or
 * spawn. The DATA_NoOtherAnimation flag and per-move cooldown fields in the entity's synced data
 * keep moves from overlapping.
 */
package net.mcreator.rbits.procedures;

import javax.annotation.Nullable;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.entity.ElectricChargeEntity;
import net.mcreator.rbits.entity.RandyBits2Entity;
import net.mcreator.rbits.init.RbitsModEntities;
import net.mcreator.rbits.init.RbitsModMobEffects;
import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class RandyBitsF2AttacksProcedure {
	/**
	 * Entry point for attack events. The victim supplies the level, the x/y/z used later for sword
	 * sounds, and the entity parameter. The damage source's causing entity becomes sourceentity,
	 * which must be a RandyBits2Entity for anything to happen.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(),
					event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Same logic for callers without an event. With a null event the DATA_DisableAttack branch
	 * cannot cancel anything and falls through silently.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	/**
	 * Decides which move the attacker starts in reaction to one hit. Only the DATA_DisableAttack
	 * case changes the incoming hit itself; every other branch lets the triggering attack proceed
	 * and adds its own delayed effects on top.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity,
			Entity sourceentity) {
		// Environmental damage has no causing entity. So do the delayed hits below, which build a
		// DamageSource from a damage type alone, so they end the call here instead of starting
		// another move.
		if (entity == null || sourceentity == null)
			return;
		// Per-call repeat guards. Each move branch tests its own guard before running, then sets
		// its own to true and the others in its group to false.
		boolean No_Repetition_sAttack3 = false;
		boolean No_Repetition_sAttack4 = false;
		boolean No_Repetition_nAttack6 = false;
		boolean No_Repetition_nAttack2 = false;
		boolean No_Repetition_nAttack3 = false;
		boolean No_Repetition_nAttack4 = false;
		boolean No_Repetition_nAttack5 = false;
		boolean No_Repetition_sAttack1 = false;
		boolean No_Repetition_sAttack2 = false;
		boolean No_Repetition_nAttack1 = false;
		// Roll results, held as doubles because Mth.nextInt's int result is widened on assignment.
		// Comparisons against 1..6 stay exact.
		double SpecialAttacks = 0;
		double NormalAttacks = 0;
		double PortalAnimation = 0;
		if (sourceentity instanceof RandyBits2Entity) {
			// DATA_DisableAttack set on the attacker blocks its damage outright. No move is rolled
			// and nothing else changes on this call.
			if (((sourceentity instanceof RandyBits2Entity _datEntL1
					&& _datEntL1.m_20088_().m_135370_(RandyBits2Entity.DATA_DisableAttack)) ? 1 : 0) == 1) {
				// LivingAttackEvent is cancelable, so the first branch is the one taken for it.
				// The DENY result is only a fallback for non-cancelable events.
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				} else if (event != null && event.hasResult()) {
					event.setResult(Event.Result.DENY);
				}
			} else {
				// 19.5% chance to try a special attack, but only while no other move holds
				// DATA_NoOtherAnimation. If either test fails, control goes to the portal/normal
				// branch rather than ending.
				if (Math.random() < 0.195
						&& ((sourceentity instanceof RandyBits2Entity _datEntL2
								&& _datEntL2.m_20088_().m_135370_(RandyBits2Entity.DATA_NoOtherAnimation)) ? 1 : 0) == 0) {
					// Raised before the variant is chosen so later hits during the wind-up cannot
					// start another special. Variants 1, 2 and 4 lower it again only from their
					// delayed task when their cooldown allows them to run.
					if (sourceentity instanceof RandyBits2Entity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimation, true);
					// Mth.nextInt is inclusive on both ends, so this yields 1, 2, 3 or 4 with
					// equal chance. Only the matching variant block below runs.
					SpecialAttacks = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
					// Variant 1: delayed strike that adds an energy-scaled bonus, applies SHOCK
					// and throws the target back. Total cooldown 180.
					if (SpecialAttacks == 1 && !(No_Repetition_sAttack1)) {
						// Base damage is stored in synced data rather than a local because the
						// delayed task reads it back when it fires.
						if (sourceentity instanceof RandyBits2Entity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_sAttackBasedDamage, 9);
						// Spending energy needs more than 33 energy and a zero special cooldown.
						// Example: energy 40 with cooldown 0 spends; energy 33 or any remaining
						// cooldown falls to the else branch below.
						if ((sourceentity instanceof RandyBits2Entity _datEntI
								? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_Energy)
								: 0) > 33 && (sourceentity instanceof RandyBits2Entity _datEntI
								? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_sAttackCooldown)
								: 0) == 0) {
							// Energy to spend is drawn inclusively from 7 to 13 plus the
							// DATA_DFC_Damage_TakenEnergy bonus. Example: bonus 2 gives a value in
							// 7..15.
							if (sourceentity instanceof RandyBits2Entity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_sAttackTakenEnergy,
										Mth.m_216271_(RandomSource.m_216327_(), 7,
												13 + (sourceentity instanceof RandyBits2Entity _datEntI
														? _datEntI.m_20088_()
																.m_135370_(RandyBits2Entity.DATA_DFC_Damage_TakenEnergy)
														: 0)));
							// Bonus damage = floor(taken + taken × (13.5 +
							// DATA_DFC_Damage_PercentageEnergyToDamage) / 100). It reads the value
							// just stored, so it must follow that write. Example: taken 10,
							// percentage 0 gives 10 + 1.35 = 11.35, floored to 11.
							if (sourceentity instanceof RandyBits2Entity _datEntSetI)
								_datEntSetI.m_20088_()
										.m_135381_(RandyBits2Entity.DATA_sAttackEnergyBasedDamage,
												(int) Math.floor(((sourceentity instanceof RandyBits2Entity _datEntI
														? _datEntI.m_20088_()
																.m_135370_(RandyBits2Entity.DATA_sAttackTakenEnergy)
														: 0)
														+ (sourceentity instanceof RandyBits2Entity _datEntI
																? _datEntI.m_20088_()
																		.m_135370_(RandyBits2Entity.DATA_sAttackTakenEnergy)
																: 0)
																* ((13.5 + (sourceentity instanceof RandyBits2Entity _datEntI
																		? _datEntI.m_20088_().m_135370_(
																				RandyBits2Entity.DATA_DFC_Damage_PercentageEnergyToDamage)
																		: 0))
																		/ 100))));
							// The drawn amount is deducted last, after the damage that depends on
							// it is stored. Example: energy 40 minus taken 10 leaves 30.
							if (sourceentity instanceof RandyBits2Entity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_Energy,
										((sourceentity instanceof RandyBits2Entity _datEntI
												? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_Energy)
												: 0)
												- (sourceentity instanceof RandyBits2Entity _datEntI
														? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_sAttackTakenEnergy)
														: 0)));
						} else {
							// Below the energy threshold, or while the cooldown runs, only the
							// energy part is zeroed and no energy is spent. The hit deals the base
							// amount stored above.
							if (sourceentity instanceof RandyBits2Entity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_sAttackEnergyBasedDamage, 0);
						}
						// Checked again because the energy test above can fail for low energy
						// alone. In that case the move still runs at base damage as long as the
						// cooldown is zero.
						if ((sourceentity instanceof RandyBits2Entity _datEntI
								? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_sAttackCooldown)
								: 0) == 0) {
							// Slowness amplifier 9 for 50 ticks holds the mob almost still during
							// the wind-up animation. It is only applied on the logical server.
							if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 9, false, false));
							// The animation name selects which clip RandyBits2Entity plays. The
							// delayed hit below is timed to land 25 ticks into it.
							if (sourceentity instanceof RandyBits2Entity _rbs)
								_rbs.setAnimation("DPN_SpecialAttack_2-1");
							// Turns the attacker's eyes toward a point 1.8 blocks above the
							// target's feet so the animation starts facing it.
							sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), entity.m_20186_() + 1.8, entity.m_20189_()));
							// Everything in this task runs 25 ticks later. The target's position
							// and the stored damage values are read at that moment, not now.
							RbitsMod.queueServerWork(25, () -> {
								// Re-aims at the target's current position, since it may have
								// moved during the wind-up.
								sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), entity.m_20186_() + 1.8, entity.m_20189_()));
								// The hit and SHOCK only land if the attacker is still alive. The
								// knockback and flag resets below run regardless.
								if (sourceentity.m_6084_()) {
									// Damage = DATA_sAttackBasedDamage +
									// DATA_sAttackEnergyBasedDamage as stored when the move began.
									// Example: 9 + 11 = 20. The source carries only the
									// rbits:special_attacks_damage type and no entity.
									entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
											ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:special_attacks_damage")))),
											(float) ((sourceentity instanceof RandyBits2Entity _datEntI
													? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_sAttackBasedDamage)
													: 0)
													+ (sourceentity instanceof RandyBits2Entity _datEntI
															? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_sAttackEnergyBasedDamage)
															: 0)));
									// SHOCK lasts 260 ticks at amplifier 0. The true flag marks it
									// as ambient and false hides particles.
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(RbitsModMobEffects.SHOCK.get(), 260, 0, true, false));
								}
								// Sets the target's velocity to 2.5 times the opposite of its own
								// horizontal look direction, so it is pushed backward from where
								// it faces. Its vertical speed is cut to 15%.
								entity.m_20256_(
										new Vec3((entity.m_20154_().f_82479_ * -2.5), (entity.m_20184_().m_7098_() * 0.15), (entity.m_20154_().f_82481_ * -2.5)));
								// Clears DATA_DisableAttack and DATA_NoOtherAnimation so the
								// attacker can hit and start moves again.
								// DATA_NoOtherAnimationCooldown gets 60.
								if (sourceentity instanceof RandyBits2Entity _datEntSetL)
									_datEntSetL.m_20088_().m_135381_(RandyBits2Entity.DATA_DisableAttack, false);
								if (sourceentity instanceof RandyBits2Entity _datEntSetL)
									_datEntSetL.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimation, false);
								if (sourceentity instanceof RandyBits2Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimationCooldown, 60);
							});
							// The cooldown is written right after queueing. The task never reads
							// it, so the order only matters for later calls.
							if (sourceentity instanceof RandyBits2Entity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_sAttackCooldown, 180);
							// Marks variant 1 as the last special used and clears the other
							// special guards.
							No_Repetition_nAttack1 = true;
							No_Repetition_sAttack2 = false;
							No_Repetition_sAttack3 = false;
							No_Repetition_sAttack4 = false;
						}
					}
					// Variant 2 mirrors variant 1 with a higher energy bar, a wider energy draw,
					// stronger knockback, no SHOCK and a 140 cooldown.
					if (SpecialAttacks == 2 && !(No_Repetition_sAttack2)) {
						if (sourceentity instanceof RandyBits2Entity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_sAttackBasedDamage, 9);
						// Spending energy here needs more than 36 energy, with the special
						// cooldown at zero.
						if ((sourceentity instanceof RandyBits2Entity _datEntI
								? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_Energy)
								: 0) > 36 && (sourceentity instanceof RandyBits2Entity _datEntI
								? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_sAttackCooldown)
								: 0) == 0) {
							// The draw range is 8 to 14 plus the DATA_DFC_Damage_TakenEnergy
							// bonus, inclusive. Example: bonus 0 gives 8..14.
							if (sourceentity instanceof RandyBits2Entity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_sAttackTakenEnergy,
										Mth.m_216271_(RandomSource.m_216327_(), 8,
												14 + (sourceentity instanceof RandyBits2Entity _datEntI
														? _datEntI.m_20088_()
																.m_135370_(RandyBits2Entity.DATA_DFC_Damage_TakenEnergy)
														: 0)));
							// Same formula as variant 1. Example: taken 12, percentage 5 gives 12
							// + 12 × 0.185 = 14.22, floored to 14, so the hit deals 9 + 14 = 23.
							if (sourceentity instanceof RandyBits2Entity _datEntSetI)
								_datEntSetI.m_20088_()
										.m_135381_(RandyBits2Entity.DATA_sAttackEnergyBasedDamage,
												(int) Math.floor(((sourceentity instanceof RandyBits2Entity _datEntI
														? _datEntI.m_20088_()
																.m_135370_(RandyBits2Entity.DATA_sAttackTakenEnergy)
														: 0)
														+ (sourceentity instanceof RandyBits2Entity _datEntI
																? _datEntI.m_20088_()
																		.m_135370_(RandyBits2Entity.DATA_sAttackTakenEnergy)
																: 0)
																* ((13.5 + (sourceentity instanceof RandyBits2Entity _datEntI
																		? _datEntI.m_20088_().m_135370_(
																				RandyBits2Entity.DATA_DFC_Damage_PercentageEnergyToDamage)
																		: 0))
																		/ 100))));
							// Deducts the drawn energy after the bonus damage is stored, since the
							// damage reads it.
							if (sourceentity instanceof RandyBits2Entity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_Energy,
										((sourceentity instanceof RandyBits2Entity _datEntI
												? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_Energy)
												: 0)
												- (sourceentity instanceof RandyBits2Entity _datEntI
														? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_sAttackTakenEnergy)
														: 0)));
						} else {
							// Not enough energy, or cooldown running: the bonus is zeroed so only
							// the base 9 can land.
							if (sourceentity instanceof RandyBits2Entity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_sAttackEnergyBasedDamage, 0);
						}
						// A running cooldown stops the move here, after the flag was raised and
						// the damage fields were written.
						if ((sourceentity instanceof RandyBits2Entity _datEntI
								? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_sAttackCooldown)
								: 0) == 0) {
							// Same 50-tick, amplifier-9 slowness as variant 1, applied only on the
							// server.
							if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 9, false, false));
							// Clip for variant 2. Its hit lands 25 ticks in, like variant 1.
							if (sourceentity instanceof RandyBits2Entity _rbs)
								_rbs.setAnimation("DPN_SpecialAttack_2-2");
							// Faces the target before the animation plays.
							sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), entity.m_20186_() + 1.8, entity.m_20189_()));
							// Runs 25 ticks later and reads the target's position and the stored
							// damage at that time.
							RbitsMod.queueServerWork(25, () -> {
								sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), entity.m_20186_() + 1.8, entity.m_20189_()));
								if (sourceentity.m_6084_()) {
									// Same damage sum and special damage type as variant 1, only
									// if the attacker is alive.
									entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
											ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:special_attacks_damage")))),
											(float) ((sourceentity instanceof RandyBits2Entity _datEntI
													? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_sAttackBasedDamage)
													: 0)
													+ (sourceentity instanceof RandyBits2Entity _datEntI
															? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_sAttackEnergyBasedDamage)
															: 0)));
									// Unlike variant 1, knockback is inside the alive check. It
									// pushes 3.75 times backward along the target's look direction
									// and keeps 15% of its vertical speed.
									entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * -3.75), (entity.m_20184_().m_7098_() * 0.15),
											(entity.m_20154_().f_82481_ * -3.75)));
								}
								// Only DATA_NoOtherAnimation and its cooldown are reset here.
								// DATA_DisableAttack is left as it is.
								if (sourceentity instanceof RandyBits2Entity _datEntSetL)
									_datEntSetL.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimation, false);
								if (sourceentity instanceof RandyBits2Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimationCooldown, 60);
							});
							// 140-tick cooldown for further specials.
							if (sourceentity instanceof RandyBits2Entity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_sAttackCooldown, 140);
							No_Repetition_nAttack1 = false;
							No_Repetition_sAttack2 = true;
							No_Repetition_sAttack3 = false;
							No_Repetition_sAttack4 = false;
						}
					}
					// Variant 3 spends no energy and writes no damage fields. It needs only its
					// roll, its guard and a zero special cooldown.
					if (SpecialAttacks == 3 && !(No_Repetition_sAttack3) && (sourceentity instanceof RandyBits2Entity _datEntI
							? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_sAttackCooldown)
							: 0) == 0) {
						// Slowness 50 ticks at amplifier 9 roots the mob while the volley winds
						// up.
						if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 9, false, false));
						if (sourceentity instanceof RandyBits2Entity _rbs)
							_rbs.setAnimation("DPN_SpecialAttack_2-3");
						// Initial facing toward the target, 1.8 blocks above its feet.
						sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), entity.m_20186_() + 1.8, entity.m_20189_()));
						// Starts the volley timeline: this task runs at tick 20, and its nested
						// tasks fire charges at ticks 26, 30, 34 and 38 after the hit.
						RbitsMod.queueServerWork(20, () -> {
							// Re-aims at tick 20. The nested tasks re-aim lower, at 1.5 blocks,
							// before each shot.
							sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), entity.m_20186_() + 1.8, entity.m_20189_()));
							// Four electric charges, fired 4 ticks apart
							RbitsMod.queueServerWork(6, () -> {
								// Pointing the eyes at 1.5 blocks above the target sets the look
								// vector that the charge copies below.
								sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()));
								// Projectiles can only be added on a server level. On any other
								// level this shot is skipped but the later tasks are still queued.
								if (world instanceof ServerLevel projectileLevel) {
									// Anonymous helper that builds and configures one
									// ElectricChargeEntity as an arrow-type projectile.
									Projectile _entityToSpawn = new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
											AbstractArrow entityToSpawn = new ElectricChargeEntity(RbitsModEntities.ELECTRIC_CHARGE.get(),
													level);
											// The attacker becomes the owner, so the charge's hits
											// are credited to it.
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											// Silent and pierce level 1. The call passes base
											// damage 5 and knockback 1.
											entityToSpawn.m_20225_(true);
											entityToSpawn.m_36767_(piercing);
											return entityToSpawn;
										}
									}.getArrow(projectileLevel, sourceentity, (float) 5, 1, (byte) 1);
									// Spawns the charge at the attacker's feet position plus 1.6
									// in height.
									_entityToSpawn.m_6034_(sourceentity.m_20185_(), (sourceentity.m_20186_() + 1.6), sourceentity.m_20189_());
									// Shoots along the attacker's look vector at speed 1.1 with
									// zero inaccuracy, so all four charges go exactly where the
									// mob faces at each shot.
									_entityToSpawn.m_6686_(sourceentity.m_20154_().f_82479_, sourceentity.m_20154_().f_82480_, sourceentity.m_20154_().f_82481_, 1.1f,
											0);
									// The projectile only enters the world once added here.
									projectileLevel.m_7967_(_entityToSpawn);
								}
								// Second charge, 4 ticks after the first. It re-aims and rebuilds
								// the projectile with the same settings.
								RbitsMod.queueServerWork(4, () -> {
									sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()));
									if (world instanceof ServerLevel projectileLevel) {
										Projectile _entityToSpawn = new Object() {
											public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
												AbstractArrow entityToSpawn = new ElectricChargeEntity(
														RbitsModEntities.ELECTRIC_CHARGE.get(), level);
												entityToSpawn.m_5602_(shooter);
												entityToSpawn.m_36781_(damage);
												entityToSpawn.m_36735_(knockback);
												entityToSpawn.m_20225_(true);
												entityToSpawn.m_36767_(piercing);
												return entityToSpawn;
											}
										}.getArrow(projectileLevel, sourceentity, (float) 5, 1, (byte) 1);
										_entityToSpawn.m_6034_(sourceentity.m_20185_(), (sourceentity.m_20186_() + 1.6), sourceentity.m_20189_());
										_entityToSpawn.m_6686_(sourceentity.m_20154_().f_82479_, sourceentity.m_20154_().f_82480_, sourceentity.m_20154_().f_82481_,
												1.1f, 0);
										projectileLevel.m_7967_(_entityToSpawn);
									}
									// Third charge, another 4 ticks later.
									RbitsMod.queueServerWork(4, () -> {
										sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()));
										if (world instanceof ServerLevel projectileLevel) {
											Projectile _entityToSpawn = new Object() {
												public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
													AbstractArrow entityToSpawn = new ElectricChargeEntity(
															RbitsModEntities.ELECTRIC_CHARGE.get(), level);
													entityToSpawn.m_5602_(shooter);
													entityToSpawn.m_36781_(damage);
													entityToSpawn.m_36735_(knockback);
													entityToSpawn.m_20225_(true);
													entityToSpawn.m_36767_(piercing);
													return entityToSpawn;
												}
											}.getArrow(projectileLevel, sourceentity, (float) 5, 1, (byte) 1);
											_entityToSpawn.m_6034_(sourceentity.m_20185_(), (sourceentity.m_20186_() + 1.6), sourceentity.m_20189_());
											_entityToSpawn.m_6686_(sourceentity.m_20154_().f_82479_, sourceentity.m_20154_().f_82480_, sourceentity.m_20154_().f_82481_,
													1.1f, 0);
											projectileLevel.m_7967_(_entityToSpawn);
										}
										// Fourth and last charge, 4 ticks after the third.
										RbitsMod.queueServerWork(4, () -> {
											sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()));
											if (world instanceof ServerLevel projectileLevel) {
												Projectile _entityToSpawn = new Object() {
													public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
														AbstractArrow entityToSpawn = new ElectricChargeEntity(
																RbitsModEntities.ELECTRIC_CHARGE.get(), level);
														entityToSpawn.m_5602_(shooter);
														entityToSpawn.m_36781_(damage);
														entityToSpawn.m_36735_(knockback);
														entityToSpawn.m_20225_(true);
														entityToSpawn.m_36767_(piercing);
														return entityToSpawn;
													}
												}.getArrow(projectileLevel, sourceentity, (float) 5, 1, (byte) 1);
												_entityToSpawn.m_6034_(sourceentity.m_20185_(), (sourceentity.m_20186_() + 1.6), sourceentity.m_20189_());
												_entityToSpawn.m_6686_(sourceentity.m_20154_().f_82479_, sourceentity.m_20154_().f_82480_, sourceentity.m_20154_().f_82481_,
														1.1f, 0);
												projectileLevel.m_7967_(_entityToSpawn);
											}
										});
									});
								});
							});
							// This runs at tick 20, right after the first nested task is queued.
							// DATA_NoOtherAnimation is lowered before any charge is fired, so
							// other moves may start during the volley.
							if (sourceentity instanceof RandyBits2Entity _datEntSetL)
								_datEntSetL.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimation, false);
							if (sourceentity instanceof RandyBits2Entity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimationCooldown, 60);
						});
						// The special cooldown is set to 140 immediately, when the move is chosen.
						if (sourceentity instanceof RandyBits2Entity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_sAttackCooldown, 140);
						// Repeat guards for this branch. The guard set to true here is sAttack2,
						// not sAttack3.
						No_Repetition_nAttack1 = false;
						No_Repetition_sAttack2 = true;
						No_Repetition_sAttack3 = false;
						No_Repetition_sAttack4 = false;
					}
					// Variant 4: a dash strike with a lower energy bar, higher base damage, a
					// stronger conversion rate and the shortest cooldown.
					if (SpecialAttacks == 4 && !(No_Repetition_sAttack4)) {
						// Base damage is 10 here, versus 9 in variants 1 and 2.
						if (sourceentity instanceof RandyBits2Entity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_sAttackBasedDamage, 10);
						// Spending energy needs more than 25 energy and a zero special cooldown.
						if ((sourceentity instanceof RandyBits2Entity _datEntI
								? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_Energy)
								: 0) > 25 && (sourceentity instanceof RandyBits2Entity _datEntI
								? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_sAttackCooldown)
								: 0) == 0) {
							// The draw range is 7 to 13 plus the bonus, inclusive, as in variant
							// 1.
							if (sourceentity instanceof RandyBits2Entity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_sAttackTakenEnergy,
										Mth.m_216271_(RandomSource.m_216327_(), 7,
												13 + (sourceentity instanceof RandyBits2Entity _datEntI
														? _datEntI.m_20088_()
																.m_135370_(RandyBits2Entity.DATA_DFC_Damage_TakenEnergy)
														: 0)));
							// The rate here is 14.5% plus the percentage bonus. Example: taken 10,
							// bonus 0 gives 10 + 1.45 = 11.45, floored to 11, for a total hit of
							// 21.
							if (sourceentity instanceof RandyBits2Entity _datEntSetI)
								_datEntSetI.m_20088_()
										.m_135381_(RandyBits2Entity.DATA_sAttackEnergyBasedDamage,
												(int) Math.floor(((sourceentity instanceof RandyBits2Entity _datEntI
														? _datEntI.m_20088_()
																.m_135370_(RandyBits2Entity.DATA_sAttackTakenEnergy)
														: 0)
														+ (sourceentity instanceof RandyBits2Entity _datEntI
																? _datEntI.m_20088_()
																		.m_135370_(RandyBits2Entity.DATA_sAttackTakenEnergy)
																: 0)
																* ((14.5 + (sourceentity instanceof RandyBits2Entity _datEntI
																		? _datEntI.m_20088_().m_135370_(
																				RandyBits2Entity.DATA_DFC_Damage_PercentageEnergyToDamage)
																		: 0))
																		/ 100))));
							// Drawn energy is deducted after the damage is computed.
							if (sourceentity instanceof RandyBits2Entity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_Energy,
										((sourceentity instanceof RandyBits2Entity _datEntI
												? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_Energy)
												: 0)
												- (sourceentity instanceof RandyBits2Entity _datEntI
														? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_sAttackTakenEnergy)
														: 0)));
						} else {
							// Without enough energy the strike still deals the base 10.
							if (sourceentity instanceof RandyBits2Entity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_sAttackEnergyBasedDamage, 0);
						}
						// As in the other variants, a nonzero cooldown stops the move here.
						if ((sourceentity instanceof RandyBits2Entity _datEntI
								? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_sAttackCooldown)
								: 0) == 0) {
							// Slowness lasts 60 ticks here, longer than the 30-tick delay before
							// the dash.
							if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 9, false, false));
							// Clip for the dash strike. Damage and movement land 30 ticks in.
							if (sourceentity instanceof RandyBits2Entity _rbs)
								_rbs.setAnimation("DPN_SpecialAttack_2-4");
							// Faces the target before the wind-up.
							sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), entity.m_20186_() + 1.8, entity.m_20189_()));
							// Runs 30 ticks later. Target position and stored damage are read at
							// that time.
							RbitsMod.queueServerWork(30, () -> {
								sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), entity.m_20186_() + 1.8, entity.m_20189_()));
								// There is no alive check here, so the damage applies even if the
								// attacker has died, using the stored base-plus-energy sum.
								entity.m_6469_(new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:special_attacks_damage")))),
										(float) ((sourceentity instanceof RandyBits2Entity _datEntI
												? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_sAttackBasedDamage)
												: 0)
												+ (sourceentity instanceof RandyBits2Entity _datEntI
														? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_sAttackEnergyBasedDamage)
														: 0)));
								// Launches the attacker itself along its horizontal look direction
								// at 7 times the unit vector. Its current vertical speed is kept.
								sourceentity.m_20256_(new Vec3((sourceentity.m_20154_().f_82479_ * 7), sourceentity.m_20184_().m_7098_(),
										(sourceentity.m_20154_().f_82481_ * 7)));
								// Re-enables attacks, releases DATA_NoOtherAnimation and sets a
								// 60-tick DATA_NoOtherAnimationCooldown.
								if (sourceentity instanceof RandyBits2Entity _datEntSetL)
									_datEntSetL.m_20088_().m_135381_(RandyBits2Entity.DATA_DisableAttack, false);
								if (sourceentity instanceof RandyBits2Entity _datEntSetL)
									_datEntSetL.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimation, false);
								if (sourceentity instanceof RandyBits2Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimationCooldown, 60);
							});
							// A 120-tick cooldown, the shortest of the four variants.
							if (sourceentity instanceof RandyBits2Entity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_sAttackCooldown, 120);
							// Marks variant 4 as last used.
							No_Repetition_nAttack1 = false;
							No_Repetition_sAttack2 = false;
							No_Repetition_sAttack3 = false;
							No_Repetition_sAttack4 = true;
						}
					}
				} else {
					// Reached when the special roll fails or DATA_NoOtherAnimation is held. A
					// 35.5% roll tries a portal, and it too needs the flag clear. Overall about
					// 0.805 × 0.355 ≈ 28.6% of hits try a portal.
					if (Math.random() < 0.355 && ((sourceentity instanceof RandyBits2Entity _datEntL185
							&& _datEntL185.m_20088_().m_135370_(RandyBits2Entity.DATA_NoOtherAnimation)) ? 1 : 0) == 0) {
						// The portal only proceeds with a zero DATA_sPortalCoodown. When it is
						// nonzero, neither a portal nor a normal strike happens on this hit.
						if ((sourceentity instanceof RandyBits2Entity _datEntI
								? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_sPortalCoodown)
								: 0) == 0) {
							// Below difficulty 4 only one tracked portal may exist and the
							// cooldown is 400. From 4 up the cap is 2 and the cooldown is 300.
							if (RbitsModVariables.MapVariables.get(world).RandyBitsDificulty < 4) {
								// PortalsAmount is a world-wide counter, so portals from any
								// RandyBits2Entity count toward the cap.
								if (RbitsModVariables.WorldVariables.get(world).PortalsAmount < 1) {
									if ((sourceentity instanceof RandyBits2Entity _datEntI
											? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_sPortalCoodown)
											: 0) == 0) {
										// Holds DATA_NoOtherAnimation for the 55-tick summon
										// animation.
										if (sourceentity instanceof RandyBits2Entity _datEntSetL)
											_datEntSetL.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimation, true);
										// Slowness for 60 ticks covers the full 55-tick wait
										// before the spawn.
										if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 9, false, false));
										// Picks one of two equivalent summon clips with equal
										// chance.
										PortalAnimation = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
										if (PortalAnimation == 1) {
											if (sourceentity instanceof RandyBits2Entity _rbs)
												_rbs.setAnimation("INDP_PortalF2.1");
										} else {
											if (sourceentity instanceof RandyBits2Entity _rbs)
												_rbs.setAnimation("INDP_PortalF2.2");
										}
										// After 55 ticks, a PORTAL_SPAWNER is placed 2 blocks
										// ahead of the attacker in its facing direction at that
										// moment.
										RbitsMod.queueServerWork(55, () -> {
											// getDirection gives one of the four horizontal
											// directions, so exactly one spawn block runs, and
											// only on a server level.
											if (sourceentity.m_6350_() == Direction.NORTH && world instanceof ServerLevel _level) {
												{
													// Facing north means −2 on z. The y is the surface
													// height at that column. Example: attacker at (10.7,
													// z 5.2) spawns at column (10, 3) with y from the
													// MOTION_BLOCKING_NO_LEAVES heightmap.
													Entity entityToSpawn = RbitsModEntities.PORTAL_SPAWNER.get().m_262496_(_level,
															BlockPos.m_274561_((sourceentity.m_20185_() + 0), world.m_6924_(
																	Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (sourceentity.m_20185_() + 0),
																	(int) (sourceentity.m_20189_() - 2)), (sourceentity.m_20189_() - 2)),
															MobSpawnType.MOB_SUMMONED);
													if (entityToSpawn != null) {
														// A spawned portal gets a random yaw between 0 and
														// 360 degrees.
														entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
													}
												}
											}
											// Facing south means +2 on z.
											if (sourceentity.m_6350_() == Direction.SOUTH && world instanceof ServerLevel _level) {
												{
													Entity entityToSpawn = RbitsModEntities.PORTAL_SPAWNER.get().m_262496_(_level,
															BlockPos.m_274561_((sourceentity.m_20185_() + 0), world.m_6924_(
																	Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (sourceentity.m_20185_() + 0),
																	(int) (sourceentity.m_20189_() + 2)), (sourceentity.m_20189_() + 2)),
															MobSpawnType.MOB_SUMMONED);
													if (entityToSpawn != null) {
														entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
													}
												}
											}
											// Facing east means +2 on x.
											if (sourceentity.m_6350_() == Direction.EAST && world instanceof ServerLevel _level) {
												{
													Entity entityToSpawn = RbitsModEntities.PORTAL_SPAWNER.get().m_262496_(_level,
															BlockPos.m_274561_((sourceentity.m_20185_() + 2), world.m_6924_(
																	Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (sourceentity.m_20185_() + 2),
																	(int) (sourceentity.m_20189_() + 0)), (sourceentity.m_20189_() + 0)),
															MobSpawnType.MOB_SUMMONED);
													if (entityToSpawn != null) {
														entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
													}
												}
											}
											// Facing west means −2 on x.
											if (sourceentity.m_6350_() == Direction.WEST && world instanceof ServerLevel _level) {
												{
													Entity entityToSpawn = RbitsModEntities.PORTAL_SPAWNER.get().m_262496_(_level,
															BlockPos.m_274561_((sourceentity.m_20185_() - 2), world.m_6924_(
																	Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (sourceentity.m_20185_() - 2),
																	(int) (sourceentity.m_20189_() + 0)), (sourceentity.m_20189_() + 0)),
															MobSpawnType.MOB_SUMMONED);
													if (entityToSpawn != null) {
														entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
													}
												}
											}
											// The summon frees DATA_NoOtherAnimation and sets a
											// 60-tick animation cooldown.
											if (sourceentity instanceof RandyBits2Entity _datEntSetL)
												_datEntSetL.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimation, false);
											if (sourceentity instanceof RandyBits2Entity _datEntSetI)
												_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimationCooldown, 60);
										});
									}
									// The counter is raised now, when the summon starts, not when
									// the task spawns the portal 55 ticks later. This blocks a
									// second summon in between.
									RbitsModVariables.WorldVariables.get(world).PortalsAmount = RbitsModVariables.WorldVariables.get(world).PortalsAmount + 1;
									// The change is pushed out with syncData so other sides see
									// the new count.
									RbitsModVariables.WorldVariables.get(world).syncData(world);
								}
								// The cooldown is reset even when the cap was already reached, so
								// a blocked attempt still waits 400.
								if (sourceentity instanceof RandyBits2Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_sPortalCoodown, 400);
							} else {
								// Difficulty 4 and above allows up to two tracked portals.
								if (RbitsModVariables.WorldVariables.get(world).PortalsAmount < 2) {
									if ((sourceentity instanceof RandyBits2Entity _datEntI
											? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_sPortalCoodown)
											: 0) == 0) {
										// Same summon sequence as the lower-difficulty branch.
										if (sourceentity instanceof RandyBits2Entity _datEntSetL)
											_datEntSetL.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimation, true);
										if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 9, false, false));
										PortalAnimation = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
										if (PortalAnimation == 1) {
											if (sourceentity instanceof RandyBits2Entity _rbs)
												_rbs.setAnimation("INDP_PortalF2.1");
										} else {
											if (sourceentity instanceof RandyBits2Entity _rbs)
												_rbs.setAnimation("INDP_PortalF2.2");
										}
										// Spawns 2 blocks ahead after 55 ticks, the same as above.
										RbitsMod.queueServerWork(55, () -> {
											if (sourceentity.m_6350_() == Direction.NORTH && world instanceof ServerLevel _level) {
												{
													Entity entityToSpawn = RbitsModEntities.PORTAL_SPAWNER.get().m_262496_(_level,
															BlockPos.m_274561_((sourceentity.m_20185_() + 0), world.m_6924_(
																	Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (sourceentity.m_20185_() + 0),
																	(int) (sourceentity.m_20189_() - 2)), (sourceentity.m_20189_() - 2)),
															MobSpawnType.MOB_SUMMONED);
													if (entityToSpawn != null) {
														entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
													}
												}
											}
											if (sourceentity.m_6350_() == Direction.SOUTH && world instanceof ServerLevel _level) {
												{
													Entity entityToSpawn = RbitsModEntities.PORTAL_SPAWNER.get().m_262496_(_level,
															BlockPos.m_274561_((sourceentity.m_20185_() + 0), world.m_6924_(
																	Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (sourceentity.m_20185_() + 0),
																	(int) (sourceentity.m_20189_() + 2)), (sourceentity.m_20189_() + 2)),
															MobSpawnType.MOB_SUMMONED);
													if (entityToSpawn != null) {
														entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
													}
												}
											}
											if (sourceentity.m_6350_() == Direction.EAST && world instanceof ServerLevel _level) {
												{
													Entity entityToSpawn = RbitsModEntities.PORTAL_SPAWNER.get().m_262496_(_level,
															BlockPos.m_274561_((sourceentity.m_20185_() + 2), world.m_6924_(
																	Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (sourceentity.m_20185_() + 2),
																	(int) (sourceentity.m_20189_() + 0)), (sourceentity.m_20189_() + 0)),
															MobSpawnType.MOB_SUMMONED);
													if (entityToSpawn != null) {
														entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
													}
												}
											}
											if (sourceentity.m_6350_() == Direction.WEST && world instanceof ServerLevel _level) {
												{
													Entity entityToSpawn = RbitsModEntities.PORTAL_SPAWNER.get().m_262496_(_level,
															BlockPos.m_274561_((sourceentity.m_20185_() - 2), world.m_6924_(
																	Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (sourceentity.m_20185_() - 2),
																	(int) (sourceentity.m_20189_() + 0)), (sourceentity.m_20189_() + 0)),
															MobSpawnType.MOB_SUMMONED);
													if (entityToSpawn != null) {
														entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
													}
												}
											}
											if (sourceentity instanceof RandyBits2Entity _datEntSetL)
												_datEntSetL.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimation, false);
											if (sourceentity instanceof RandyBits2Entity _datEntSetI)
												_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimationCooldown, 60);
										});
									}
									// The counter rises at summon time and is synced right away.
									RbitsModVariables.WorldVariables.get(world).PortalsAmount = RbitsModVariables.WorldVariables.get(world).PortalsAmount + 1;
									RbitsModVariables.WorldVariables.get(world).syncData(world);
								}
								// Higher difficulty resets the cooldown to 300 instead of 400.
								if (sourceentity instanceof RandyBits2Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_sPortalCoodown, 300);
							}
						}
					} else {
						// Rolls 1..6 inclusive before checking any flags. About 0.805 × 0.645 ≈
						// 51.9% of hits reach this branch.
						NormalAttacks = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
						// Nothing happens while DATA_NoOtherAnimation is held, and normal strikes
						// never raise it themselves.
						if (((sourceentity instanceof RandyBits2Entity _datEntL272
								&& _datEntL272.m_20088_().m_135370_(RandyBits2Entity.DATA_NoOtherAnimation)) ? 1 : 0) == 0) {
							// Each normal strike also needs a zero DATA_nAttackCooldown. Strike 1
							// lands 14 ticks in and deals 4 plus the DATA_DFC_Damage_nAttacks
							// bonus.
							if (NormalAttacks == 1 && !(No_Repetition_nAttack1)
									&& (sourceentity instanceof RandyBits2Entity _datEntI
											? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_nAttackCooldown)
											: 0) == 0) {
								// Slowness for 20 ticks roots the mob just past the strike's
								// delay.
								if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 9, false, false));
								if (sourceentity instanceof RandyBits2Entity _rbs)
									_rbs.setAnimation("DPN_NormalAttack_2-1");
								// Faces the target at 1.8 blocks.
								sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), entity.m_20186_() + 1.8, entity.m_20189_()));
								// The sword sound is played at the victim's coordinates from the
								// event. On the server it is broadcast with no excluded player.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")),
												SoundSource.HOSTILE, 0.6f, 1);
									} else {
										// On a client level the sound is only played locally.
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")),
												SoundSource.HOSTILE, 0.6f, 1, false);
									}
								}
								// Runs 14 ticks later. The hit has no alive check.
								RbitsMod.queueServerWork(14, () -> {
									sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), entity.m_20186_() + 1.8, entity.m_20189_()));
									// Example: bonus 1 gives 4 + 1 = 5 damage of type
									// rbits:normal_attacks_damage.
									entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
											ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:normal_attacks_damage")))),
											(float) (4 + (sourceentity instanceof RandyBits2Entity _datEntI
													? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_DFC_Damage_nAttacks)
													: 0)));
									// Lowers DATA_NoOtherAnimation even though this strike never
									// raised it. This also ends a lock that another move is still
									// holding.
									if (sourceentity instanceof RandyBits2Entity _datEntSetL)
										_datEntSetL.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimation, false);
									if (sourceentity instanceof RandyBits2Entity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimationCooldown, 60);
								});
								// Marks strike 1 as last used and clears the other normal guards.
								No_Repetition_nAttack1 = true;
								No_Repetition_nAttack2 = false;
								No_Repetition_nAttack3 = false;
								No_Repetition_nAttack4 = false;
								No_Repetition_nAttack5 = false;
								No_Repetition_nAttack6 = false;
								// Cooldown = 13 minus the DATA_DFC_Damage_nAttackCooldown bonus.
								// Example: bonus 3 gives 10.
								if (sourceentity instanceof RandyBits2Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_nAttackCooldown,
											(13 - (sourceentity instanceof RandyBits2Entity _datEntI
													? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_DFC_Damage_nAttackCooldown)
													: 0)));
							}
							// Strike 2 lands 15 ticks in for 2 plus bonus damage.
							if (NormalAttacks == 2 && !(No_Repetition_nAttack2)
									&& (sourceentity instanceof RandyBits2Entity _datEntI
											? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_nAttackCooldown)
											: 0) == 0) {
								if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 9, false, false));
								if (sourceentity instanceof RandyBits2Entity _rbs)
									_rbs.setAnimation("DPN_NormalAttack_2-2");
								sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), entity.m_20186_() + 1.8, entity.m_20189_()));
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")),
												SoundSource.HOSTILE, 0.6f, 1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")),
												SoundSource.HOSTILE, 0.6f, 1, false);
									}
								}
								// Delayed hit for strike 2.
								RbitsMod.queueServerWork(15, () -> {
									sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), entity.m_20186_() + 1.8, entity.m_20189_()));
									entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
											ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:normal_attacks_damage")))),
											(float) (2 + (sourceentity instanceof RandyBits2Entity _datEntI
													? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_DFC_Damage_nAttacks)
													: 0)));
									if (sourceentity instanceof RandyBits2Entity _datEntSetL)
										_datEntSetL.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimation, false);
									if (sourceentity instanceof RandyBits2Entity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimationCooldown, 60);
								});
								No_Repetition_nAttack1 = false;
								No_Repetition_nAttack2 = true;
								No_Repetition_nAttack3 = false;
								No_Repetition_nAttack4 = false;
								No_Repetition_nAttack5 = false;
								No_Repetition_nAttack6 = false;
								// Strikes 2 to 6 use a base cooldown of 15 minus the bonus.
								if (sourceentity instanceof RandyBits2Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_nAttackCooldown,
											(15 - (sourceentity instanceof RandyBits2Entity _datEntI
													? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_DFC_Damage_nAttackCooldown)
													: 0)));
							}
							// Strike 3 is the quickest: it lands 13 ticks in for 2 plus bonus.
							if (NormalAttacks == 3 && !(No_Repetition_nAttack3)
									&& (sourceentity instanceof RandyBits2Entity _datEntI
											? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_nAttackCooldown)
											: 0) == 0) {
								if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 9, false, false));
								if (sourceentity instanceof RandyBits2Entity _rbs)
									_rbs.setAnimation("DPN_NormalAttack_2-3");
								sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), entity.m_20186_() + 1.8, entity.m_20189_()));
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")),
												SoundSource.HOSTILE, 0.6f, 1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")),
												SoundSource.HOSTILE, 0.6f, 1, false);
									}
								}
								// Delayed hit for strike 3, 13 ticks later.
								RbitsMod.queueServerWork(13, () -> {
									sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), entity.m_20186_() + 1.8, entity.m_20189_()));
									entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
											ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:normal_attacks_damage")))),
											(float) (2 + (sourceentity instanceof RandyBits2Entity _datEntI
													? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_DFC_Damage_nAttacks)
													: 0)));
									if (sourceentity instanceof RandyBits2Entity _datEntSetL)
										_datEntSetL.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimation, false);
									if (sourceentity instanceof RandyBits2Entity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimationCooldown, 60);
								});
								No_Repetition_nAttack1 = false;
								No_Repetition_nAttack2 = false;
								No_Repetition_nAttack3 = true;
								No_Repetition_nAttack4 = false;
								No_Repetition_nAttack5 = false;
								No_Repetition_nAttack6 = false;
								if (sourceentity instanceof RandyBits2Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_nAttackCooldown,
											(15 - (sourceentity instanceof RandyBits2Entity _datEntI
													? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_DFC_Damage_nAttackCooldown)
													: 0)));
							}
							// Strike 4 is the heaviest normal strike: 5 plus bonus at 15 ticks.
							if (NormalAttacks == 4 && !(No_Repetition_nAttack4)
									&& (sourceentity instanceof RandyBits2Entity _datEntI
											? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_nAttackCooldown)
											: 0) == 0) {
								if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 9, false, false));
								if (sourceentity instanceof RandyBits2Entity _rbs)
									_rbs.setAnimation("DPN_NormalAttack_2-4");
								sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), entity.m_20186_() + 1.8, entity.m_20189_()));
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")),
												SoundSource.HOSTILE, 0.6f, 1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")),
												SoundSource.HOSTILE, 0.6f, 1, false);
									}
								}
								RbitsMod.queueServerWork(15, () -> {
									sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), entity.m_20186_() + 1.8, entity.m_20189_()));
									// Example: bonus 2 gives 7 damage.
									entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
											ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:normal_attacks_damage")))),
											(float) (5 + (sourceentity instanceof RandyBits2Entity _datEntI
													? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_DFC_Damage_nAttacks)
													: 0)));
									if (sourceentity instanceof RandyBits2Entity _datEntSetL)
										_datEntSetL.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimation, false);
									if (sourceentity instanceof RandyBits2Entity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimationCooldown, 60);
								});
								No_Repetition_nAttack1 = false;
								No_Repetition_nAttack2 = false;
								No_Repetition_nAttack3 = false;
								No_Repetition_nAttack4 = true;
								No_Repetition_nAttack5 = false;
								No_Repetition_nAttack6 = false;
								if (sourceentity instanceof RandyBits2Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_nAttackCooldown,
											(15 - (sourceentity instanceof RandyBits2Entity _datEntI
													? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_DFC_Damage_nAttackCooldown)
													: 0)));
							}
							// Strike 5 lands 14 ticks in for 2 plus bonus.
							if (NormalAttacks == 5 && !(No_Repetition_nAttack5)
									&& (sourceentity instanceof RandyBits2Entity _datEntI
											? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_nAttackCooldown)
											: 0) == 0) {
								if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 9, false, false));
								if (sourceentity instanceof RandyBits2Entity _rbs)
									_rbs.setAnimation("DPN_NormalAttack_2-5");
								sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), entity.m_20186_() + 1.8, entity.m_20189_()));
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")),
												SoundSource.HOSTILE, 0.6f, 1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")),
												SoundSource.HOSTILE, 0.6f, 1, false);
									}
								}
								// Delayed hit for strike 5.
								RbitsMod.queueServerWork(14, () -> {
									sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), entity.m_20186_() + 1.8, entity.m_20189_()));
									entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
											ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:normal_attacks_damage")))),
											(float) (2 + (sourceentity instanceof RandyBits2Entity _datEntI
													? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_DFC_Damage_nAttacks)
													: 0)));
									if (sourceentity instanceof RandyBits2Entity _datEntSetL)
										_datEntSetL.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimation, false);
									if (sourceentity instanceof RandyBits2Entity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimationCooldown, 60);
								});
								No_Repetition_nAttack1 = false;
								No_Repetition_nAttack2 = false;
								No_Repetition_nAttack3 = false;
								No_Repetition_nAttack4 = false;
								No_Repetition_nAttack5 = true;
								No_Repetition_nAttack6 = false;
								if (sourceentity instanceof RandyBits2Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_nAttackCooldown,
											(15 - (sourceentity instanceof RandyBits2Entity _datEntI
													? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_DFC_Damage_nAttackCooldown)
													: 0)));
							}
							// Strike 6 matches strike 5's timing and damage and only differs by
							// its animation clip.
							if (NormalAttacks == 6 && !(No_Repetition_nAttack6)
									&& (sourceentity instanceof RandyBits2Entity _datEntI
											? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_nAttackCooldown)
											: 0) == 0) {
								if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 9, false, false));
								if (sourceentity instanceof RandyBits2Entity _rbs)
									_rbs.setAnimation("DPN_NormalAttack_2-6");
								sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), entity.m_20186_() + 1.8, entity.m_20189_()));
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")),
												SoundSource.HOSTILE, 0.6f, 1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")),
												SoundSource.HOSTILE, 0.6f, 1, false);
									}
								}
								// Delayed hit for strike 6, 14 ticks later.
								RbitsMod.queueServerWork(14, () -> {
									sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), entity.m_20186_() + 1.8, entity.m_20189_()));
									entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
											ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:normal_attacks_damage")))),
											(float) (2 + (sourceentity instanceof RandyBits2Entity _datEntI
													? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_DFC_Damage_nAttacks)
													: 0)));
									if (sourceentity instanceof RandyBits2Entity _datEntSetL)
										_datEntSetL.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimation, false);
									if (sourceentity instanceof RandyBits2Entity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimationCooldown, 60);
								});
								No_Repetition_nAttack1 = false;
								No_Repetition_nAttack2 = false;
								No_Repetition_nAttack3 = false;
								No_Repetition_nAttack4 = false;
								No_Repetition_nAttack5 = false;
								No_Repetition_nAttack6 = true;
								// Base 15 minus the bonus, the same as strikes 2 to 5.
								if (sourceentity instanceof RandyBits2Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_nAttackCooldown,
											(15 - (sourceentity instanceof RandyBits2Entity _datEntI
													? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_DFC_Damage_nAttackCooldown)
													: 0)));
							}
						}
					}
				}
			}
		}
	}
}
