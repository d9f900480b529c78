/*
 * Runs the combat behaviour of RandyBits3Entity. It reacts to Forge's LivingAttackEvent whenever
 * the entity taken from the event's damage source is a RandyBits3Entity. On each such hit the code
 * either blocks the hit while a long attack is running, or rolls random chances that start one of
 * these: a special attack, a portal summon, a mine field, a paralyzer strike or one of five normal
 * attacks. The chosen attack starts its animation and slowdown at once, then queues its damage,
 * spawns or blocks through RbitsMod.queueServerWork, so the real effect lands some ticks later.
 * State is shared through the attacker's synced entity data (cooldown values, the energy pool, the
 * DisableAttack and NoOtherAnimation locks, the DFC_* tuning values) and through the world-wide
 * PortalsAmount counter.
 */
package net.mcreator.rbits.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.entity.RandyBits3Entity;
import net.mcreator.rbits.init.RbitsModBlocks;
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
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class RandyBits3AttacksProcedure {
	/**
	 * Maps the event onto execute's parameters. The attacked entity becomes entity, its
	 * coordinates become x, y and z, and whatever the damage source's m_7639_ returns becomes
	 * sourceentity. A null there ends the call at the guard in execute.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The event itself is passed on so the private execute can cancel it. x, y and z are
			// read once here, so the sounds that use them later play where the target stood at the
			// moment of the hit, not where it is when queued work runs.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Runs the same logic with event set to null. In that case a true DisableAttack leads to no
	 * action at all, because both cancel paths below require an event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	/**
	 * entity is the one being hit and sourceentity the attacker. Every path either blocks the hit
	 * or starts at most one attack, since the special checks compare one roll against distinct
	 * values and the other attacks sit in a single else-if chain.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Hits without an attacking entity stop here, so everything below may dereference both
		// entities without further checks.
		if (entity == null || sourceentity == null)
			return;
		// The three doubles hold dice rolls. PortalAnimation picks one of two portal animations,
		// NormalAttacks one of five normal attacks and SpecialAttacks one of four special attacks.
		double PortalAnimation = 0;
		double NormalAttacks = 0;
		double SpecialAttacks = 0;
		boolean No_Repetition_nAttack6 = false;
		boolean No_Repetition_sAttack3 = false;
		boolean No_Repetition_sAttack4 = false;
		boolean No_Repetition_sAttack1 = false;
		boolean No_Repetition_sAttack2 = false;
		boolean No_Repetition_nAttack1 = false;
		boolean No_Repetition_nAttack4 = false;
		boolean No_Repetition_nAttack5 = false;
		boolean No_Repetition_nAttack2 = false;
		boolean No_Repetition_nAttack3 = false;
		// Only hits dealt by a RandyBits3Entity are handled; hits from any other attacker pass
		// through untouched.
		if (sourceentity instanceof RandyBits3Entity) {
			// While an attack is in progress, the regular melee hit is blocked
			if (((sourceentity instanceof RandyBits3Entity _datEntBool && _datEntBool.m_20088_().m_135370_(RandyBits3Entity.DATA_DisableAttack)) ? 1 : 0) == 1) {
				// LivingAttackEvent is cancelable, so for events from onEntityAttacked the first
				// branch is the one taken and the hit is dropped entirely. The DENY result is only
				// a fallback for events that cannot be cancelled.
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				} else if (event != null && event.hasResult()) {
					event.setResult(Event.Result.DENY);
				}
			} else {
				// Special attacks start with probability 0.195 and only when the NoOtherAnimation
				// lock is clear. Each later else-if makes its own independent roll. With the lock
				// clear, the chances per hit work out to about: 0.195 special; 0.805 × 0.35 ≈
				// 0.282 portal; 0.805 × 0.65 × 0.25 ≈ 0.131 mines; 0.805 × 0.65 × 0.75 × 0.17 ≈
				// 0.067 paralyzer; and ≈ 0.326 normal.
				if (Math.random() < 0.195 && (((sourceentity instanceof RandyBits3Entity _datEntBool && _datEntBool.m_20088_().m_135370_(RandyBits3Entity.DATA_NoOtherAnimation)) ? 1 : 0) == 0)) {
					// Taking the lock here makes every other branch, and the next special roll,
					// skip while this attack plays. The queued work of the chosen attack releases
					// it.
					if (sourceentity instanceof RandyBits3Entity _datEntSetBI)
						_datEntSetBI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimation, true);
					// One of four special attacks is picked, numbered 1 to 4 as the checks below
					// expect. A new RandomSource is created for this roll instead of using the
					// entity's own.
					SpecialAttacks = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
					if (SpecialAttacks == 1) {
						if (No_Repetition_sAttack1 == false) {
							// The base damage of 9 goes into entity data rather than a local
							// because the queued hit reads DATA_sAttackBaseDamage back 20 ticks
							// later.
							if (sourceentity instanceof RandyBits3Entity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_sAttackBaseDamage, 9);
							// With enough energy, part of it is spent to add bonus damage
							if ((sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_Energy) : 0) > 33 && (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sAttackCooldown) : 0) == 0) {
								// The energy taken is rolled from 7 to 13 plus
								// DATA_DFC_Damage_TakenEnergy, so a DFC value of 2 gives a roll
								// from 7 to 15.
								if (sourceentity instanceof RandyBits3Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_sAttackTakenEnergy,
											Mth.m_216271_(RandomSource.m_216327_(), 7, 13 + (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_DFC_Damage_TakenEnergy) : 0)));
								// The bonus is the taken energy plus a percentage of it, floored.
								// With 10 taken and DATA_DFC_Damage_PercentageEnergy at 0:
								// floor(10 + 10 × 13.5 / 100) = floor(11.35) = 11. This step must
								// follow the one above, since it reads back the value just stored.
								if (sourceentity instanceof RandyBits3Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_sAttackEnergyBasedDamage,
											(int) Math
													.floor(((sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sAttackTakenEnergy) : 0)
															+ (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sAttackTakenEnergy) : 0) * ((13.5
																	+ (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_DFC_Damage_PercentageEnergy) : 0))
																	/ 100))));
								// Energy drops by exactly the amount taken, e.g. 50 − 10 = 40, so
								// the pool pays for the bonus computed just above.
								if (sourceentity instanceof RandyBits3Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_Energy, (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_Energy) : 0)
											- (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sAttackTakenEnergy) : 0));
							} else {
								// Without enough energy, or while the cooldown runs, only the bonus
								// is zeroed and no energy is spent. The queued hit then deals just
								// the base damage.
								if (sourceentity instanceof RandyBits3Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_sAttackEnergyBasedDamage, 0);
							}
							// The attack only launches when DATA_sAttackCooldown is zero. The base
							// damage and bonus written above stay in entity data either way.
							if ((sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sAttackCooldown) : 0) == 0) {
								// The attacker gets the f_19597_ effect for 60 ticks at amplifier
								// 9, with both the ambient and visibility flags false, guarded by
								// the level's m_5776_ check.
								if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 9, (false), (false)));
								if (sourceentity instanceof RandyBits3Entity animatable)
									animatable.setAnimation("DPN_SpecialAttack_3-1");
								// While DisableAttack is true, the check at the top of execute
								// blocks further melee hits from this attacker; the queued work
								// clears it 20 ticks later.
								if (sourceentity instanceof RandyBits3Entity _datEntSetBI)
									_datEntSetBI.m_20088_().m_135381_(RandyBits3Entity.DATA_DisableAttack, true);
								// The attacker aims its EYES anchor at a point 1.8 above the
								// target's base position, roughly head height for a player, so the
								// animation faces the victim.
								sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1.8), entity.m_20189_()));
								{
									// The lambda reads the target's coordinates when it runs, so
									// the hit follows a target that moved during the delay.
									Entity _ent = entity;
									// After 20 ticks the attacker re-aims, deals the hit and
									// releases both locks. Everything inside reads entity data
									// again at that time, not the values seen now.
									RbitsMod.queueServerWork(20, () -> {
										sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_ent.m_20185_(), (_ent.m_20186_() + 1.8), _ent.m_20189_()));
										// The hit needs the attacker to pass m_6084_. The damage
										// type is looked up by the key
										// rbits:special_attacks_damage in the level's damage-type
										// registry, and the amount is base plus bonus, e.g. 9 + 11
										// = 20.
										if (sourceentity.m_6084_())
											_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:special_attacks_damage")))),
													(float) ((sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sAttackBaseDamage) : 0)
															+ (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sAttackEnergyBasedDamage) : 0)));
										// Both locks are released together, so melee hits and new
										// attacks become possible again on the same tick the
										// damage lands.
										if (sourceentity instanceof RandyBits3Entity _datEntSetBI)
											_datEntSetBI.m_20088_().m_135381_(RandyBits3Entity.DATA_DisableAttack, false);
										if (sourceentity instanceof RandyBits3Entity _datEntSetBI)
											_datEntSetBI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimation, false);
										// NoOtherAnimationCooldown is set to 60 at the same moment
										// the lock is released.
										if (sourceentity instanceof RandyBits3Entity _datEntSetI)
											_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimationCooldown, 60);
									});
								}
								// The 180 cooldown is written right away, before the queued hit
								// runs, so a second special roll during the 20-tick wind-up fails
								// the cooldown check.
								if (sourceentity instanceof RandyBits3Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_sAttackCooldown, 180);
								No_Repetition_nAttack1 = true;
								No_Repetition_sAttack2 = false;
								No_Repetition_sAttack3 = false;
								No_Repetition_sAttack4 = false;
							}
						}
					}
					// Special attack 2 follows the same steps as attack 1, with a base of 12, a
					// wider energy roll and a knockback on hit.
					if (SpecialAttacks == 2) {
						if (No_Repetition_sAttack2 == false) {
							if (sourceentity instanceof RandyBits3Entity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_sAttackBaseDamage, 12);
							if ((sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_Energy) : 0) > 33 && (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sAttackCooldown) : 0) == 0) {
								// The energy taken ranges from 7 to 23 plus
								// DATA_DFC_Damage_TakenEnergy. At the top with both DFC values 0,
								// 23 taken gives a bonus of floor(23 + 23 × 0.135) = floor(26.105)
								// = 26.
								if (sourceentity instanceof RandyBits3Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_sAttackTakenEnergy,
											Mth.m_216271_(RandomSource.m_216327_(), 7, 23 + (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_DFC_Damage_TakenEnergy) : 0)));
								if (sourceentity instanceof RandyBits3Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_sAttackEnergyBasedDamage,
											(int) Math
													.floor(((sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sAttackTakenEnergy) : 0)
															+ (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sAttackTakenEnergy) : 0) * ((13.5
																	+ (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_DFC_Damage_PercentageEnergy) : 0))
																	/ 100))));
								if (sourceentity instanceof RandyBits3Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_Energy, (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_Energy) : 0)
											- (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sAttackTakenEnergy) : 0));
							} else {
								// Zeroing the bonus keeps a value left in entity data by an
								// earlier special attack out of this hit.
								if (sourceentity instanceof RandyBits3Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_sAttackEnergyBasedDamage, 0);
							}
							if ((sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sAttackCooldown) : 0) == 0) {
								if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 9, (false), (false)));
								if (sourceentity instanceof RandyBits3Entity animatable)
									animatable.setAnimation("DPN_SpecialAttack_3-2");
								if (sourceentity instanceof RandyBits3Entity _datEntSetBI)
									_datEntSetBI.m_20088_().m_135381_(RandyBits3Entity.DATA_DisableAttack, true);
								sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1.8), entity.m_20189_()));
								{
									Entity _ent = entity;
									RbitsMod.queueServerWork(20, () -> {
										sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_ent.m_20185_(), (_ent.m_20186_() + 1.8), _ent.m_20189_()));
										// Both the damage and the knockback depend on the attacker
										// passing m_6084_.
										if (sourceentity.m_6084_()) {
											_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:special_attacks_damage")))),
													(float) ((sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sAttackBaseDamage) : 0)
															+ (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sAttackEnergyBasedDamage) : 0)));
											// The target's new m_20256_ value takes x and z from
											// the attacker's m_20154_ vector scaled by 4.5, and y
											// from a quarter of the m_7098_ of the attacker's
											// m_20184_ vector. With m_20154_ at (1, 0, 0) and that
											// y at −0.08, the result is (4.5, −0.02, 0).
											_ent.m_20256_(new Vec3(sourceentity.m_20154_().f_82479_ * 4.5, sourceentity.m_20184_().m_7098_() * 0.25, sourceentity.m_20154_().f_82481_ * 4.5));
										}
										if (sourceentity instanceof RandyBits3Entity _datEntSetBI)
											_datEntSetBI.m_20088_().m_135381_(RandyBits3Entity.DATA_DisableAttack, false);
										if (sourceentity instanceof RandyBits3Entity _datEntSetBI)
											_datEntSetBI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimation, false);
										if (sourceentity instanceof RandyBits3Entity _datEntSetI)
											_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimationCooldown, 60);
									});
								}
								if (sourceentity instanceof RandyBits3Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_sAttackCooldown, 180);
								No_Repetition_nAttack1 = true;
								No_Repetition_sAttack2 = false;
								No_Repetition_sAttack3 = false;
								No_Repetition_sAttack4 = false;
							}
						}
					}
					// Special attack 3 uses a base of 8 and a milder push than attack 2.
					if (SpecialAttacks == 3) {
						if (No_Repetition_sAttack3 == false) {
							if (sourceentity instanceof RandyBits3Entity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_sAttackBaseDamage, 8);
							if ((sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_Energy) : 0) > 33 && (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sAttackCooldown) : 0) == 0) {
								// The energy taken ranges from 7 to 20 plus the DFC value. Taking
								// 20 with the percentage DFC at 0 gives floor(20 + 2.7) = 22
								// bonus.
								if (sourceentity instanceof RandyBits3Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_sAttackTakenEnergy,
											Mth.m_216271_(RandomSource.m_216327_(), 7, 20 + (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_DFC_Damage_TakenEnergy) : 0)));
								if (sourceentity instanceof RandyBits3Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_sAttackEnergyBasedDamage,
											(int) Math
													.floor(((sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sAttackTakenEnergy) : 0)
															+ (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sAttackTakenEnergy) : 0) * ((13.5
																	+ (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_DFC_Damage_PercentageEnergy) : 0))
																	/ 100))));
								if (sourceentity instanceof RandyBits3Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_Energy, (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_Energy) : 0)
											- (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sAttackTakenEnergy) : 0));
							} else {
								if (sourceentity instanceof RandyBits3Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_sAttackEnergyBasedDamage, 0);
							}
							if ((sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sAttackCooldown) : 0) == 0) {
								if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 9, (false), (false)));
								if (sourceentity instanceof RandyBits3Entity animatable)
									animatable.setAnimation("DPN_SpecialAttack_3-3");
								if (sourceentity instanceof RandyBits3Entity _datEntSetBI)
									_datEntSetBI.m_20088_().m_135381_(RandyBits3Entity.DATA_DisableAttack, true);
								sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1.8), entity.m_20189_()));
								{
									Entity _ent = entity;
									RbitsMod.queueServerWork(20, () -> {
										sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_ent.m_20185_(), (_ent.m_20186_() + 1.8), _ent.m_20189_()));
										if (sourceentity.m_6084_()) {
											_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:special_attacks_damage")))),
													(float) ((sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sAttackBaseDamage) : 0)
															+ (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sAttackEnergyBasedDamage) : 0)));
											// Here x and z scale by only 1.75 and y is copied
											// unscaled. An m_20154_ of (0, 0, −1) gives (0, y,
											// −1.75).
											_ent.m_20256_(new Vec3(sourceentity.m_20154_().f_82479_ * 1.75, sourceentity.m_20184_().m_7098_(), sourceentity.m_20154_().f_82481_ * 1.75));
										}
										if (sourceentity instanceof RandyBits3Entity _datEntSetBI)
											_datEntSetBI.m_20088_().m_135381_(RandyBits3Entity.DATA_DisableAttack, false);
										if (sourceentity instanceof RandyBits3Entity _datEntSetBI)
											_datEntSetBI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimation, false);
										if (sourceentity instanceof RandyBits3Entity _datEntSetI)
											_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimationCooldown, 60);
									});
								}
								if (sourceentity instanceof RandyBits3Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_sAttackCooldown, 180);
								No_Repetition_nAttack1 = true;
								No_Repetition_sAttack2 = false;
								No_Repetition_sAttack3 = false;
								No_Repetition_sAttack4 = false;
							}
						}
					}
					// Special attack 4 costs no energy and deals no direct damage; it affects the
					// area around the attacker instead.
					if (SpecialAttacks == 4) {
						if (No_Repetition_sAttack4 == false) {
							// Only 40 percent of rolls of 4 go on; the other 60 percent start no
							// attack on this hit.
							if (Math.random() < 0.4) {
								if ((sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sAttackCooldown) : 0) == 0) {
									if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 9, (false), (false)));
									if (sourceentity instanceof RandyBits3Entity animatable)
										animatable.setAnimation("DPN_SpecialAttack_3-4");
									if (sourceentity instanceof RandyBits3Entity _datEntSetBI)
										_datEntSetBI.m_20088_().m_135381_(RandyBits3Entity.DATA_DisableAttack, true);
									sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1.8), entity.m_20189_()));
									{
										// _ent is the attacker here, not the target, so the area
										// below is centred on the attacker as it stands when the
										// work runs.
										Entity _ent = sourceentity;
										RbitsMod.queueServerWork(20, () -> {
											// Overload everything around the attacker
											{
												// The box is a single point inflated by 7.5 on every
												// axis, a 15 by 15 by 15 cube, and the predicate
												// accepts every entity in it.
												final Vec3 _center = new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_());
												// Entities are sorted nearest first by squared
												// distance. Since each one gets the same effect, the
												// order does not change the outcome.
												List<Entity> _entfound = world
														.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
														.toList();
												for (Entity entityiterator : _entfound) {
													// Every living entity in the cube receives
													// OVERLOADED for 100 ticks at amplifier 0. The
													// attacker itself is included, since nothing
													// excludes it from the list.
													if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
														_entity.m_7292_(new MobEffectInstance(RbitsModMobEffects.OVERLOADED.get(), 100, 0, (false), (false)));
												}
											}
											// The overloaded sound plays at the attacker with
											// volume 3 and pitch 1, through m_5594_ or m_7785_
											// depending on the level's m_5776_.
											if (world instanceof Level _level) {
												if (!_level.m_5776_())
													_level.m_5594_(null, BlockPos.m_274561_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:overloaded")), SoundSource.HOSTILE, 3, 1);
												else
													_level.m_7785_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:overloaded")), SoundSource.HOSTILE, 3, 1, false);
											}
											// After the burst the attacker re-aims at the target's
											// current position; this also happens when the target
											// left the cube.
											_ent.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1.8), entity.m_20189_()));
											if (sourceentity instanceof RandyBits3Entity _datEntSetBI)
												_datEntSetBI.m_20088_().m_135381_(RandyBits3Entity.DATA_DisableAttack, false);
											if (sourceentity instanceof RandyBits3Entity _datEntSetBI)
												_datEntSetBI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimation, false);
											if (sourceentity instanceof RandyBits3Entity _datEntSetI)
												_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimationCooldown, 60);
										});
									}
									// The 180 cooldown is shared with attacks 1 to 3, so attack 4
									// also blocks them until it runs down.
									if (sourceentity instanceof RandyBits3Entity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_sAttackCooldown, 180);
									No_Repetition_nAttack1 = true;
									No_Repetition_sAttack2 = false;
									No_Repetition_sAttack3 = false;
									No_Repetition_sAttack4 = false;
								}
							}
						}
					}
				} else {
					// A portal summon is tried with probability 0.35 when the lock is clear.
					// Unlike the special attacks, it does not take the NoOtherAnimation lock
					// itself, yet its queued work still releases it.
					if (Math.random() < 0.35 && (((sourceentity instanceof RandyBits3Entity _datEntBool && _datEntBool.m_20088_().m_135370_(RandyBits3Entity.DATA_NoOtherAnimation)) ? 1 : 0) == 0)) {
						// With the portal cooldown above zero, this hit does nothing more, because
						// the else-if chain has already been decided.
						if ((sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sPortalCooldown) : 0) == 0) {
							// Lower difficulties allow one open portal, higher ones two
							if (RbitsModVariables.MapVariables.get(world).RandyBitsDificulty < 4) {
								// PortalsAmount is a world variable, so the count includes portals
								// from every RandyBits3Entity that runs this code in the same
								// world.
								if (RbitsModVariables.WorldVariables.get(world).PortalsAmount < 1) {
									if ((sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sPortalCooldown) : 0) == 0) {
										// The slowdown holds the attacker for 60 ticks, longer
										// than the 35-tick delay before the spawner appears.
										if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 9, (false), (false)));
										// One of two portal animations is chosen with equal odds.
										PortalAnimation = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
										if (PortalAnimation == 1) {
											if (sourceentity instanceof RandyBits3Entity animatable)
												animatable.setAnimation("DPN_Portal_3-1");
										} else {
											if (sourceentity instanceof RandyBits3Entity animatable)
												animatable.setAnimation("DPN_Portal_3-2");
										}
										{
											Entity _ent = sourceentity;
											// 35 ticks later, a portal spawner appears two blocks
											// in front of the attacker, along the direction it
											// faces at that moment.
											RbitsMod.queueServerWork(35, () -> {
												// Each check compares against one horizontal
												// direction: north spawns at z − 2, south at z + 2,
												// east at x + 2 and west at x − 2. An attacker at
												// (10.5, 64, 20.5) facing north gets a spawner over
												// column (10, 18).
												if (_ent.m_6350_() == (Direction.NORTH)) {
													if (world instanceof ServerLevel _serverLevel) {
														// The height comes from the
														// MOTION_BLOCKING_NO_LEAVES heightmap at that
														// column, so the spawner stands on the top surface
														// rather than at the attacker's own height.
														Entity entityToSpawn = RbitsModEntities.PORTAL_SPAWNER.get().m_262496_(_serverLevel,
																BlockPos.m_274561_(_ent.m_20185_() + 0, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (_ent.m_20185_() + 0), (int) (_ent.m_20189_() - 2)), _ent.m_20189_() - 2),
																MobSpawnType.MOB_SUMMONED);
														if (entityToSpawn != null) {
															// The spawned entity gets a random yaw from 0 to 360
															// degrees; a null result from the spawn is skipped.
															entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
														}
													}
												}
												if (_ent.m_6350_() == (Direction.SOUTH)) {
													if (world instanceof ServerLevel _serverLevel) {
														Entity entityToSpawn = RbitsModEntities.PORTAL_SPAWNER.get().m_262496_(_serverLevel,
																BlockPos.m_274561_(_ent.m_20185_() + 0, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (_ent.m_20185_() + 0), (int) (_ent.m_20189_() + 2)), _ent.m_20189_() + 2),
																MobSpawnType.MOB_SUMMONED);
														if (entityToSpawn != null) {
															entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
														}
													}
												}
												if (_ent.m_6350_() == (Direction.EAST)) {
													if (world instanceof ServerLevel _serverLevel) {
														Entity entityToSpawn = RbitsModEntities.PORTAL_SPAWNER.get().m_262496_(_serverLevel,
																BlockPos.m_274561_(_ent.m_20185_() + 2, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (_ent.m_20185_() + 2), (int) (_ent.m_20189_() + 0)), _ent.m_20189_() + 0),
																MobSpawnType.MOB_SUMMONED);
														if (entityToSpawn != null) {
															entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
														}
													}
												}
												if (_ent.m_6350_() == (Direction.WEST)) {
													if (world instanceof ServerLevel _serverLevel) {
														Entity entityToSpawn = RbitsModEntities.PORTAL_SPAWNER.get().m_262496_(_serverLevel,
																BlockPos.m_274561_(_ent.m_20185_() - 2, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (_ent.m_20185_() - 2), (int) (_ent.m_20189_() + 0)), _ent.m_20189_() + 0),
																MobSpawnType.MOB_SUMMONED);
														if (entityToSpawn != null) {
															entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
														}
													}
												}
												// The lock is released and NoOtherAnimationCooldown
												// set to 60 once the spawner work is done.
												if (sourceentity instanceof RandyBits3Entity _datEntSetBI)
													_datEntSetBI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimation, false);
												if (sourceentity instanceof RandyBits3Entity _datEntSetI)
													_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimationCooldown, 60);
											});
										}
									}
									{
										// The count rises by one and is synced when the summon is
										// scheduled, not when the spawner appears 35 ticks later.
										double _setval = RbitsModVariables.WorldVariables.get(world).PortalsAmount + 1;
										RbitsModVariables.WorldVariables.get(world).PortalsAmount = _setval;
										RbitsModVariables.WorldVariables.get(world).syncData(world);
									}
								}
								// The 800 cooldown is set whenever this low-difficulty path is
								// reached, even when the portal limit blocked the summon.
								if (sourceentity instanceof RandyBits3Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_sPortalCooldown, 800);
							} else {
								// At difficulty 4 or more, up to two portals may be counted at
								// once.
								if (RbitsModVariables.WorldVariables.get(world).PortalsAmount < 2) {
									if ((sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sPortalCooldown) : 0) == 0) {
										if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 9, (false), (false)));
										PortalAnimation = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
										if (PortalAnimation == 1) {
											if (sourceentity instanceof RandyBits3Entity animatable)
												animatable.setAnimation("DPN_Portal_3-1");
										} else {
											if (sourceentity instanceof RandyBits3Entity animatable)
												animatable.setAnimation("DPN_Portal_3-2");
										}
										{
											Entity _ent = sourceentity;
											// The same spawn rules apply as on the low-difficulty
											// path: two blocks along the facing, on the heightmap
											// surface, with a random yaw.
											RbitsMod.queueServerWork(35, () -> {
												if (_ent.m_6350_() == (Direction.NORTH)) {
													if (world instanceof ServerLevel _serverLevel) {
														Entity entityToSpawn = RbitsModEntities.PORTAL_SPAWNER.get().m_262496_(_serverLevel,
																BlockPos.m_274561_(_ent.m_20185_() + 0, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (_ent.m_20185_() + 0), (int) (_ent.m_20189_() - 2)), _ent.m_20189_() - 2),
																MobSpawnType.MOB_SUMMONED);
														if (entityToSpawn != null) {
															entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
														}
													}
												}
												if (_ent.m_6350_() == (Direction.SOUTH)) {
													if (world instanceof ServerLevel _serverLevel) {
														Entity entityToSpawn = RbitsModEntities.PORTAL_SPAWNER.get().m_262496_(_serverLevel,
																BlockPos.m_274561_(_ent.m_20185_() + 0, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (_ent.m_20185_() + 0), (int) (_ent.m_20189_() + 2)), _ent.m_20189_() + 2),
																MobSpawnType.MOB_SUMMONED);
														if (entityToSpawn != null) {
															entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
														}
													}
												}
												if (_ent.m_6350_() == (Direction.EAST)) {
													if (world instanceof ServerLevel _serverLevel) {
														Entity entityToSpawn = RbitsModEntities.PORTAL_SPAWNER.get().m_262496_(_serverLevel,
																BlockPos.m_274561_(_ent.m_20185_() + 2, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (_ent.m_20185_() + 2), (int) (_ent.m_20189_() + 0)), _ent.m_20189_() + 0),
																MobSpawnType.MOB_SUMMONED);
														if (entityToSpawn != null) {
															entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
														}
													}
												}
												if (_ent.m_6350_() == (Direction.WEST)) {
													if (world instanceof ServerLevel _serverLevel) {
														Entity entityToSpawn = RbitsModEntities.PORTAL_SPAWNER.get().m_262496_(_serverLevel,
																BlockPos.m_274561_(_ent.m_20185_() - 2, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) (_ent.m_20185_() - 2), (int) (_ent.m_20189_() + 0)), _ent.m_20189_() + 0),
																MobSpawnType.MOB_SUMMONED);
														if (entityToSpawn != null) {
															entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
														}
													}
												}
												if (sourceentity instanceof RandyBits3Entity _datEntSetBI)
													_datEntSetBI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimation, false);
												if (sourceentity instanceof RandyBits3Entity _datEntSetI)
													_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimationCooldown, 60);
											});
										}
									}
									{
										double _setval = RbitsModVariables.WorldVariables.get(world).PortalsAmount + 1;
										RbitsModVariables.WorldVariables.get(world).PortalsAmount = _setval;
										RbitsModVariables.WorldVariables.get(world).syncData(world);
									}
								}
								// The higher-difficulty path uses a shorter 600 cooldown, again
								// set whether or not a portal was summoned.
								if (sourceentity instanceof RandyBits3Entity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_sPortalCooldown, 600);
							}
						}
					} else if (Math.random() < 0.25 && (((sourceentity instanceof RandyBits3Entity _datEntBool && _datEntBool.m_20088_().m_135370_(RandyBits3Entity.DATA_NoOtherAnimation)) ? 1 : 0) == 0)) {
						// Mines are tried with a 0.25 chance after the portal roll fails, and need
						// DATA_sMinesCooldown at zero.
						if ((sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sMinesCooldown) : 0) == 0) {
							// This branch takes the lock, so other attacks wait until the mine
							// placements are queued.
							if (sourceentity instanceof RandyBits3Entity _datEntSetBI)
								_datEntSetBI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimation, true);
							// The slowdown here lasts 45 ticks, shorter than the 60 of the other
							// large attacks.
							if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 45, 9, (false), (false)));
							// Either mines animation is chosen with equal odds.
							if (Math.random() < 0.5) {
								if (sourceentity instanceof RandyBits3Entity animatable)
									animatable.setAnimation("DPN_Mines_3-1");
							} else {
								if (sourceentity instanceof RandyBits3Entity animatable)
									animatable.setAnimation("DPN_Mines_3-2");
							}
							{
								// _ent is the target, so the mines surround wherever the target is
								// when each placement runs.
								Entity _ent = entity;
								// After 10 ticks the appear sound plays at x, y, z (the target's
								// position at the hit) with volume 0.4.
								RbitsMod.queueServerWork(10, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_())
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:minesappear")), SoundSource.HOSTILE,
													(float) 0.4, 1);
										else
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:minesappear")), SoundSource.HOSTILE, (float) 0.4, 1, false);
									}
									// Scatter mine blocks around the target, each a tick later
									for (int index0 = 0; index0 < Mth.m_216271_(RandomSource.m_216327_(), 25, 30); index0++) {
										// A fresh 25–30 bound is rolled at each loop check, which
										// keeps the mine count between 25 and 30. dx and dz each
										// fall in −10 to 10, a 21 by 21 block square around the
										// target.
										int dx = Mth.m_216271_(RandomSource.m_216327_(), -10, 10), dz = Mth.m_216271_(RandomSource.m_216327_(), -10, 10);
										// Each mine is queued one tick ahead and reads the
										// target's position when it runs. It sits 3 blocks above
										// the heightmap surface at its column and is placed with
										// flag 3. A target at (100.4, y, 50.2) with dx 3 and dz −5
										// puts a block over column (103, 45).
										RbitsMod.queueServerWork(1,
												() -> world.m_7731_(BlockPos.m_274561_(_ent.m_20185_() + dx,
														world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mth.m_14107_(_ent.m_20185_() + dx), Mth.m_14107_(_ent.m_20189_() + dz))
																+ 3,
														_ent.m_20189_() + dz),
														RbitsModBlocks.MINES_ATTACK_BLOCK.get().m_49966_(), 3));
									}
									// The lock is released right after the placements are queued,
									// before the mines themselves appear. NoOtherAnimationCooldown
									// gets 100 here instead of 60.
									if (sourceentity instanceof RandyBits3Entity _datEntSetBI)
										_datEntSetBI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimation, false);
									if (sourceentity instanceof RandyBits3Entity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimationCooldown, 100);
								});
							}
							// The mines cooldown of 500 is set when the mines start.
							if (sourceentity instanceof RandyBits3Entity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_sMinesCooldown, 500);
						}
					} else if (Math.random() < 0.17 && (((sourceentity instanceof RandyBits3Entity _datEntBool && _datEntBool.m_20088_().m_135370_(RandyBits3Entity.DATA_NoOtherAnimation)) ? 1 : 0) == 0)) {
						// The paralyzer is reached only after the portal and mines rolls fail, and
						// needs its own cooldown at zero.
						if ((sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sParalyzerCooldown) : 0) == 0) {
							if (sourceentity instanceof RandyBits3Entity _datEntSetBI)
								_datEntSetBI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimation, true);
							if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 9, (false), (false)));
							if (sourceentity instanceof RandyBits3Entity animatable)
								animatable.setAnimation("DPN_Paralyzer");
							// After 20 ticks, the cube around the attacker's position at that time
							// is searched.
							RbitsMod.queueServerWork(20, () -> {
								{
									final Vec3 _center = new Vec3(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_());
									List<Entity> _entfound = world
											.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
											.toList();
									// Only players nearby get struck
									for (Entity entityiterator : _entfound) {
										// Only players are struck; other entities in the cube are
										// skipped.
										if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
											// Each player gets f_19597_ for 20 ticks at amplifier
											// 4.
											if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 4, (false), (false)));
											{
												Entity _ent = entityiterator;
												// A PARALYZER_THUNDER block is placed 3 above the
												// player's position with flag 3, replacing whatever
												// was there.
												world.m_7731_(BlockPos.m_274561_(_ent.m_20185_(), _ent.m_20186_() + 3, _ent.m_20189_()), RbitsModBlocks.PARALYZER_THUNDER.get().m_49966_(), 3);
											}
											{
												Entity _ent = entityiterator;
												// 20 ticks later (40 after the hit), a lightning
												// bolt spawns at the block containing the player's
												// position at that time, and a glass-break sound
												// plays there.
												RbitsMod.queueServerWork(20, () -> {
													if (world instanceof ServerLevel _serverLevel) {
														// The bolt is only created in a ServerLevel; the
														// sound below is played either way.
														LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_serverLevel);
														entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_())));
														_serverLevel.m_7967_(entityToSpawn);
													}
													if (world instanceof Level _level) {
														// The key block.glass.break has no namespace, so
														// ResourceLocation resolves it in the default
														// minecraft namespace.
														if (!_level.m_5776_())
															_level.m_5594_(null, BlockPos.m_274561_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()),
																	ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.NEUTRAL, 1, 1);
														else
															_level.m_7785_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(),
																	ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.NEUTRAL, 1, 1, false);
													}
												});
											}
										}
									}
								}
							});
							// The lock is released at 50 ticks, after the 40-tick lightning. No
							// NoOtherAnimationCooldown is set on this path.
							RbitsMod.queueServerWork(50, () -> {
								if (sourceentity instanceof RandyBits3Entity _datEntSetBI)
									_datEntSetBI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimation, false);
							});
							// The paralyzer cooldown of 200 is set when the paralyzer starts.
							if (sourceentity instanceof RandyBits3Entity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_sParalyzerCooldown, 200);
						}
					} else {
						// Normal attacks are the fallback when every earlier roll failed. One of
						// five is picked, and the five differ only in their animation name.
						NormalAttacks = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
						// Reaching this branch does not mean the lock is free, since each earlier
						// roll can fail on the lock as well as on chance, so it is checked once
						// more.
						if ((sourceentity instanceof RandyBits3Entity _datEntBool && _datEntBool.m_20088_().m_135370_(RandyBits3Entity.DATA_NoOtherAnimation)) == false) {
							if (NormalAttacks == 1) {
								if (No_Repetition_nAttack1 == false) {
									// Normal attacks need DATA_nAttackCooldown at zero. They never
									// take the lock or set DisableAttack, so melee hits keep
									// landing alongside them.
									if ((sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_nAttackCooldown) : 0) == 0) {
										// A short 20-tick slowdown at amplifier 9 covers the
										// swing.
										if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 9, (false), (false)));
										if (sourceentity instanceof RandyBits3Entity animatable)
											animatable.setAnimation("DPN_NormalAttack_3-1");
										sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1.8), entity.m_20189_()));
										// The laser-sword sound plays at x, y, z (the target's
										// position at the hit) with volume 0.7.
										if (world instanceof Level _level) {
											if (!_level.m_5776_())
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")), SoundSource.HOSTILE,
														(float) 0.7, 1);
											else
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")), SoundSource.HOSTILE, (float) 0.7, 1, false);
										}
										{
											Entity _ent = entity;
											// After 14 ticks the attacker re-aims and the target
											// takes the hit. Unlike the special attacks, no
											// m_6084_ check guards this hit.
											RbitsMod.queueServerWork(14, () -> {
												sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_ent.m_20185_(), (_ent.m_20186_() + 1.8), _ent.m_20189_()));
												// Damage is 4 plus DATA_DFC_Damage_nAttacks, e.g. 4
												// + 2 = 6, using the rbits:normal_attacks_damage
												// type.
												_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:normal_attacks_damage")))),
														(float) (4 + (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_DFC_Damage_nAttacks) : 0)));
												// The lock is cleared and NoOtherAnimationCooldown
												// set to 60, even though this attack never took the
												// lock.
												if (sourceentity instanceof RandyBits3Entity _datEntSetBI)
													_datEntSetBI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimation, false);
												if (sourceentity instanceof RandyBits3Entity _datEntSetI)
													_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimationCooldown, 60);
											});
										}
										No_Repetition_nAttack1 = true;
										No_Repetition_nAttack2 = false;
										No_Repetition_nAttack3 = false;
										No_Repetition_nAttack4 = false;
										No_Repetition_nAttack5 = false;
										No_Repetition_nAttack6 = false;
										// The cooldown is 13 minus
										// DATA_DFC_Damage_nAttackCooldown, e.g. 13 − 3 = 10. It is
										// set right away, before the queued hit runs.
										if (sourceentity instanceof RandyBits3Entity _datEntSetI)
											_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_nAttackCooldown,
													(13 - (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_DFC_Damage_nAttackCooldown) : 0)));
									}
								}
							}
							// Attack 2 matches attack 1 except for the DPN_NormalAttack_3-2
							// animation.
							if (NormalAttacks == 2) {
								if (No_Repetition_nAttack2 == false) {
									if ((sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_nAttackCooldown) : 0) == 0) {
										if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 9, (false), (false)));
										if (sourceentity instanceof RandyBits3Entity animatable)
											animatable.setAnimation("DPN_NormalAttack_3-2");
										sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1.8), entity.m_20189_()));
										if (world instanceof Level _level) {
											if (!_level.m_5776_())
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")), SoundSource.HOSTILE,
														(float) 0.7, 1);
											else
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")), SoundSource.HOSTILE, (float) 0.7, 1, false);
										}
										{
											Entity _ent = entity;
											RbitsMod.queueServerWork(14, () -> {
												sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_ent.m_20185_(), (_ent.m_20186_() + 1.8), _ent.m_20189_()));
												_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:normal_attacks_damage")))),
														(float) (4 + (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_DFC_Damage_nAttacks) : 0)));
												if (sourceentity instanceof RandyBits3Entity _datEntSetBI)
													_datEntSetBI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimation, false);
												if (sourceentity instanceof RandyBits3Entity _datEntSetI)
													_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimationCooldown, 60);
											});
										}
										No_Repetition_nAttack1 = true;
										No_Repetition_nAttack2 = false;
										No_Repetition_nAttack3 = false;
										No_Repetition_nAttack4 = false;
										No_Repetition_nAttack5 = false;
										No_Repetition_nAttack6 = false;
										if (sourceentity instanceof RandyBits3Entity _datEntSetI)
											_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_nAttackCooldown,
													(13 - (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_DFC_Damage_nAttackCooldown) : 0)));
									}
								}
							}
							// Attack 3 matches attack 1 except for the DPN_NormalAttack_3-3
							// animation.
							if (NormalAttacks == 3) {
								if (No_Repetition_nAttack3 == false) {
									if ((sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_nAttackCooldown) : 0) == 0) {
										if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 9, (false), (false)));
										if (sourceentity instanceof RandyBits3Entity animatable)
											animatable.setAnimation("DPN_NormalAttack_3-3");
										sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1.8), entity.m_20189_()));
										if (world instanceof Level _level) {
											if (!_level.m_5776_())
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")), SoundSource.HOSTILE,
														(float) 0.7, 1);
											else
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")), SoundSource.HOSTILE, (float) 0.7, 1, false);
										}
										{
											Entity _ent = entity;
											RbitsMod.queueServerWork(14, () -> {
												sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_ent.m_20185_(), (_ent.m_20186_() + 1.8), _ent.m_20189_()));
												_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:normal_attacks_damage")))),
														(float) (4 + (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_DFC_Damage_nAttacks) : 0)));
												if (sourceentity instanceof RandyBits3Entity _datEntSetBI)
													_datEntSetBI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimation, false);
												if (sourceentity instanceof RandyBits3Entity _datEntSetI)
													_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimationCooldown, 60);
											});
										}
										No_Repetition_nAttack1 = true;
										No_Repetition_nAttack2 = false;
										No_Repetition_nAttack3 = false;
										No_Repetition_nAttack4 = false;
										No_Repetition_nAttack5 = false;
										No_Repetition_nAttack6 = false;
										if (sourceentity instanceof RandyBits3Entity _datEntSetI)
											_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_nAttackCooldown,
													(13 - (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_DFC_Damage_nAttackCooldown) : 0)));
									}
								}
							}
							// Attack 4 matches attack 1 except for the DPN_NormalAttack_3-4
							// animation.
							if (NormalAttacks == 4) {
								if (No_Repetition_nAttack4 == false) {
									if ((sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_nAttackCooldown) : 0) == 0) {
										if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 9, (false), (false)));
										if (sourceentity instanceof RandyBits3Entity animatable)
											animatable.setAnimation("DPN_NormalAttack_3-4");
										sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1.8), entity.m_20189_()));
										if (world instanceof Level _level) {
											if (!_level.m_5776_())
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")), SoundSource.HOSTILE,
														(float) 0.7, 1);
											else
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")), SoundSource.HOSTILE, (float) 0.7, 1, false);
										}
										{
											Entity _ent = entity;
											RbitsMod.queueServerWork(14, () -> {
												sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_ent.m_20185_(), (_ent.m_20186_() + 1.8), _ent.m_20189_()));
												_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:normal_attacks_damage")))),
														(float) (4 + (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_DFC_Damage_nAttacks) : 0)));
												if (sourceentity instanceof RandyBits3Entity _datEntSetBI)
													_datEntSetBI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimation, false);
												if (sourceentity instanceof RandyBits3Entity _datEntSetI)
													_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimationCooldown, 60);
											});
										}
										No_Repetition_nAttack1 = true;
										No_Repetition_nAttack2 = false;
										No_Repetition_nAttack3 = false;
										No_Repetition_nAttack4 = false;
										No_Repetition_nAttack5 = false;
										No_Repetition_nAttack6 = false;
										if (sourceentity instanceof RandyBits3Entity _datEntSetI)
											_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_nAttackCooldown,
													(13 - (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_DFC_Damage_nAttackCooldown) : 0)));
									}
								}
							}
							// Attack 5 matches attack 1 except for the DPN_NormalAttack_3-5
							// animation.
							if (NormalAttacks == 5) {
								if (No_Repetition_nAttack5 == false) {
									if ((sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_nAttackCooldown) : 0) == 0) {
										if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 9, (false), (false)));
										if (sourceentity instanceof RandyBits3Entity animatable)
											animatable.setAnimation("DPN_NormalAttack_3-5");
										sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1.8), entity.m_20189_()));
										if (world instanceof Level _level) {
											if (!_level.m_5776_())
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")), SoundSource.HOSTILE,
														(float) 0.7, 1);
											else
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:laserswords")), SoundSource.HOSTILE, (float) 0.7, 1, false);
										}
										{
											Entity _ent = entity;
											RbitsMod.queueServerWork(14, () -> {
												sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_ent.m_20185_(), (_ent.m_20186_() + 1.8), _ent.m_20189_()));
												_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rbits:normal_attacks_damage")))),
														(float) (4 + (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_DFC_Damage_nAttacks) : 0)));
												if (sourceentity instanceof RandyBits3Entity _datEntSetBI)
													_datEntSetBI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimation, false);
												if (sourceentity instanceof RandyBits3Entity _datEntSetI)
													_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimationCooldown, 60);
											});
										}
										No_Repetition_nAttack1 = true;
										No_Repetition_nAttack2 = false;
										No_Repetition_nAttack3 = false;
										No_Repetition_nAttack4 = false;
										No_Repetition_nAttack5 = false;
										No_Repetition_nAttack6 = false;
										if (sourceentity instanceof RandyBits3Entity _datEntSetI)
											_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_nAttackCooldown,
													(13 - (sourceentity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_DFC_Damage_nAttackCooldown) : 0)));
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
