/*
 * Turns a Fint bot's melee blow into ranged electric attacks: when a FintBotEntity is the direct
 * source of an attack, the hit is cancelled and the bot shoots instead. A random roll picks either
 * a three-shot burst or a single shot, and each needs its own synced-data cooldown to be zero. The
 * roll's bias, the charge damage and both cooldowns are read from the bot's synced entity data.
 * The cooldowns set here are counted down by FintBotOnEntityTickUpdateProcedure, so the bot cannot
 * attack again until that tick code has run enough times.
 */
package net.mcreator.rbits.procedures;

import javax.annotation.Nullable;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.entity.ElectricChargeEntity;
import net.mcreator.rbits.entity.FintBotEntity;
import net.mcreator.rbits.init.RbitsModEntities;
import net.mcreator.rbits.init.RbitsModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FintBotAttacksProcedure {
	/**
	 * Runs on every LivingAttackEvent, but only does anything when the attack's direct entity is a
	 * Fint bot.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		// The direct entity: the Fint's own blow, not the hits of its charges (whose owner is the Fint).
		execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7640_());
	}

	/**
	 * Entry without an event: the shots and cooldowns still happen, but there is no hit to cancel.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	/**
	 * Spawning needs a ServerLevel, so on the client the aiming, animation and cooldowns still run
	 * but no charge appears.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		boolean Shoot1Happening = false;
		boolean Shoot2Happening = false;
		if (sourceentity instanceof FintBotEntity) {
			// Cancelling LivingAttackEvent stops the melee hit, so the Fint deals damage only
			// through its charges.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			} else if (event != null && event.hasResult()) {
				event.setResult(Event.Result.DENY);
			}
			// Chance of the burst is 0.09 plus the stored percentage: a stored 0 gives 9%, and any
			// value of 0.91 or more makes the burst certain.
			if (Math.random() < 0.09 + (sourceentity instanceof FintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(FintBotEntity.DATA_DFC_ElectricShooter_Percentage) : 0)) {
				// If the burst wins the roll but its cooldown is still running, nothing fires;
				// there is no fallback to the single shot.
				if ((sourceentity instanceof FintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(FintBotEntity.DATA_Shoot2AttackCooldown) : 0) == 0) {
					{
						if (!Shoot1Happening) {
							Shoot1Happening = true;
							// Slowness at amplifier 9 for 30 ticks holds the bot almost still
							// while its three shots go off. It is applied on the server side only.
							if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 9, false, false));
							// Aims at a point one block above the target's feet. The same aim is
							// repeated before each shot, so later shots follow a moving target.
							sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()));
							if (sourceentity instanceof FintBotEntity)
								((FintBotEntity) sourceentity).setAnimation("Shoot2");
							// The nested delays fire the shots 6, 12 and 18 ticks after the
							// attack.
							RbitsMod.queueServerWork(6, () -> {
								sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()));
								if (world instanceof ServerLevel _level) {
									// Builds a silent ElectricChargeEntity owned by the bot, with
									// knockback 5 for the burst. Damage is 3 plus the stored
									// attack-damage value, so a stored 2 gives 5.
									Projectile _entityToSpawn = new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
											AbstractArrow entityToSpawn = new ElectricChargeEntity(RbitsModEntities.ELECTRIC_CHARGE.get(), level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											return entityToSpawn;
										}
									}.getArrow(_level, sourceentity, 3 + (float) (sourceentity instanceof FintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(FintBotEntity.DATA_DFC_Attack_Damage) : 0), 5);
									// Each charge starts 1.2 blocks above the bot's feet and flies
									// along its current look direction at speed 1.85 with no
									// spread.
									_entityToSpawn.m_6034_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.2, sourceentity.m_20189_());
									_entityToSpawn.m_6686_(sourceentity.m_20154_().f_82479_, sourceentity.m_20154_().f_82480_, sourceentity.m_20154_().f_82481_, 1.85f, 0);
									_level.m_7967_(_entityToSpawn);
								}
								RbitsMod.queueServerWork(6, () -> {
									sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()));
									if (world instanceof ServerLevel _level) {
										Projectile _entityToSpawn = new Object() {
											public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
												AbstractArrow entityToSpawn = new ElectricChargeEntity(RbitsModEntities.ELECTRIC_CHARGE.get(), level);
												entityToSpawn.m_5602_(shooter);
												entityToSpawn.m_36781_(damage);
												entityToSpawn.m_36735_(knockback);
												entityToSpawn.m_20225_(true);
												return entityToSpawn;
											}
										}.getArrow(_level, sourceentity, 3 + (float) (sourceentity instanceof FintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(FintBotEntity.DATA_DFC_Attack_Damage) : 0), 5);
										_entityToSpawn.m_6034_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.2, sourceentity.m_20189_());
										_entityToSpawn.m_6686_(sourceentity.m_20154_().f_82479_, sourceentity.m_20154_().f_82480_, sourceentity.m_20154_().f_82481_, 1.85f, 0);
										_level.m_7967_(_entityToSpawn);
									}
									RbitsMod.queueServerWork(6, () -> {
										sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()));
										if (world instanceof ServerLevel _level) {
											Projectile _entityToSpawn = new Object() {
												public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
													AbstractArrow entityToSpawn = new ElectricChargeEntity(RbitsModEntities.ELECTRIC_CHARGE.get(), level);
													entityToSpawn.m_5602_(shooter);
													entityToSpawn.m_36781_(damage);
													entityToSpawn.m_36735_(knockback);
													entityToSpawn.m_20225_(true);
													return entityToSpawn;
												}
											}.getArrow(_level, sourceentity, 3 + (float) (sourceentity instanceof FintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(FintBotEntity.DATA_DFC_Attack_Damage) : 0), 5);
											_entityToSpawn.m_6034_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.2, sourceentity.m_20189_());
											_entityToSpawn.m_6686_(sourceentity.m_20154_().f_82479_, sourceentity.m_20154_().f_82480_, sourceentity.m_20154_().f_82481_, 1.85f, 0);
											_level.m_7967_(_entityToSpawn);
										}
									});
								});
							});
							// The cooldown is set as soon as the burst is queued, before any shot
							// lands. It is 100 ticks while the bot has the Jintricified effect and
							// 180 otherwise.
							if (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(RbitsModMobEffects.JINTRICIFIED.get()) : false) {
								if (sourceentity instanceof FintBotEntity _datEntSetS)
									_datEntSetS.m_20088_().m_135381_(FintBotEntity.DATA_Shoot2AttackCooldown, 100);
							} else {
								if (sourceentity instanceof FintBotEntity _datEntSetS)
									_datEntSetS.m_20088_().m_135381_(FintBotEntity.DATA_Shoot2AttackCooldown, 180);
							}
						}
					}
					{
						Shoot2Happening = false;
					}
				}
			} else {
				// Single shot, taken when the roll fails. It only fires when its own cooldown is
				// zero.
				if ((sourceentity instanceof FintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(FintBotEntity.DATA_Shoot1AttackCooldown) : 0) == 0) {
					if (!Shoot2Happening) {
						Shoot2Happening = true;
						// A shorter 20-tick slowness covers the 15-tick wind-up before this one
						// shot.
						if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 9, false, false));
						sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()));
						if (sourceentity instanceof FintBotEntity)
							((FintBotEntity) sourceentity).setAnimation("Shoot1");
						// One charge after 15 ticks, built like the burst's but with knockback 1.
						RbitsMod.queueServerWork(15, () -> {
							sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()));
							if (world instanceof ServerLevel _level) {
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										AbstractArrow entityToSpawn = new ElectricChargeEntity(RbitsModEntities.ELECTRIC_CHARGE.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										return entityToSpawn;
									}
								}.getArrow(_level, sourceentity, 3 + (float) (sourceentity instanceof FintBotEntity _datEntI ? _datEntI.m_20088_().m_135370_(FintBotEntity.DATA_DFC_Attack_Damage) : 0), 1);
								_entityToSpawn.m_6034_(sourceentity.m_20185_(), sourceentity.m_20186_() + 1.2, sourceentity.m_20189_());
								_entityToSpawn.m_6686_(sourceentity.m_20154_().f_82479_, sourceentity.m_20154_().f_82480_, sourceentity.m_20154_().f_82481_, 1.85f, 0);
								_level.m_7967_(_entityToSpawn);
							}
						});
						Shoot1Happening = false;
						// Cooldown is 15 ticks with Jintricified and 30 without, so the affected
						// bot can shoot twice as often.
						if (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(RbitsModMobEffects.JINTRICIFIED.get()) : false) {
							if (sourceentity instanceof FintBotEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(FintBotEntity.DATA_Shoot1AttackCooldown, 15);
						} else {
							if (sourceentity instanceof FintBotEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(FintBotEntity.DATA_Shoot1AttackCooldown, 30);
						}
					}
				}
			}
		}
	}
}
