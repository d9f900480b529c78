/*
 * Runs once per call for a RandyBitsEntity and advances its state stored in synced DATA_ fields.
 * It counts down several cooldowns, regenerates Energy, and starts a lockout with a later
 * boosted-regeneration window when Energy runs out, then keeps Energy within 0 to 100. It also
 * spawns smoke particles, may apply a short effect, and returns the entity to the surface if it
 * sinks low in an intersection dimension. While the entity's health is above zero, every player in
 * a box of 20 around it gets a status line showing its energy, its HP or both, depending on two
 * world settings. Many steps read values that earlier steps in the same call have just changed, so
 * their order affects the result.
 */
package net.mcreator.rbits.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.rbits.entity.RandyBitsEntity;
import net.mcreator.rbits.init.RbitsModParticleTypes;
import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RandyBitsOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each of the following nonzero checks lowers its counter by one per call until it reaches
		// zero, so a value of N lasts N calls. A non-RandyBitsEntity reads as 0 and is left alone.
		if ((entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_sAttackCooldown) : 0) != 0) {
			if (entity instanceof RandyBitsEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(RandyBitsEntity.DATA_sAttackCooldown, (entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_sAttackCooldown) : 0) - 1);
		}
		if ((entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_eMinesAttackCooldown) : 0) != 0) {
			if (entity instanceof RandyBitsEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(RandyBitsEntity.DATA_eMinesAttackCooldown, (entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_eMinesAttackCooldown) : 0) - 1);
		}
		if ((entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_nAttackCooldown) : 0) != 0) {
			if (entity instanceof RandyBitsEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(RandyBitsEntity.DATA_nAttackCooldown, (entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_nAttackCooldown) : 0) - 1);
		}
		// AmplifiedEnergyRegeneration is counted down here regardless of the lockout. It therefore
		// keeps running while DATA_rEnergy0Cooldown holds regeneration back.
		if ((entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_AmplifiedEnergyRegeneration) : 0) != 0) {
			if (entity instanceof RandyBitsEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(RandyBitsEntity.DATA_AmplifiedEnergyRegeneration, (entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_AmplifiedEnergyRegeneration) : 0) - 1);
		}
		if ((entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_Cooldown_AntiSpam) : 0) != 0) {
			if (entity instanceof RandyBitsEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(RandyBitsEntity.DATA_Cooldown_AntiSpam, (entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_Cooldown_AntiSpam) : 0) - 1);
		}
		// While the zero-energy lockout is counting down, this branch skips all regeneration and
		// the out-of-energy check.
		if ((entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_rEnergy0Cooldown) : 0) != 0) {
			if (entity instanceof RandyBitsEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(RandyBitsEntity.DATA_rEnergy0Cooldown, (entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_rEnergy0Cooldown) : 0) - 1);
		} else {
			// Regeneration needs Energy below the cap, a zero regeneration cooldown and a true
			// m_6084_. Each step adds 1 plus the current boost, for example 50 + 1 + 4 = 55.
			if ((entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_Energy) : 0) != 100
					&& ((entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_rEnergyCooldown) : 0) == 0 && entity.m_6084_())) {
				if (entity instanceof RandyBitsEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(RandyBitsEntity.DATA_Energy,
							((entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_Energy) : 0) + 1
									+ (entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_AmplifiedEnergyRegenerationPerTick) : 0)));
				// The next wait is 10 minus the two reductions. With DFC_Energy_Regeneration 2 and
				// a decrease of 4 the value is 4. Because it is decremented again later in this
				// same call, it still allows one regeneration every 4 calls.
				if (entity instanceof RandyBitsEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(RandyBitsEntity.DATA_rEnergyCooldown,
							((10 - (entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_DFC_Energy_Regeneration) : 0))
									- (entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_rEnergyCooldownDecrease) : 0)));
			}
			// Energy at or below zero starts a lockout of 160 minus DFC_Energy_Energy0Cooldown,
			// and a boost window 80 calls longer. With a reduction of 0 that is 160 and 240, which
			// leaves about 80 boosted calls after the lockout ends.
			if ((entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_Energy) : 0) <= 0) {
				if (entity instanceof RandyBitsEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(RandyBitsEntity.DATA_rEnergy0Cooldown,
							(160 - (entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_DFC_Energy_Energy0Cooldown) : 0)));
				if (entity instanceof RandyBitsEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(RandyBitsEntity.DATA_AmplifiedEnergyRegeneration,
							(240 - (entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_DFC_Energy_Energy0Cooldown) : 0)));
				// The boost window is nonzero here unless DFC_Energy_Energy0Cooldown is 240. In
				// that case random bonuses are drawn, with bounds 3 to 5 for the cooldown decrease
				// and 3 to 4 for the extra energy per step.
				if ((entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_AmplifiedEnergyRegeneration) : 0) != 0) {
					if (entity instanceof RandyBitsEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(RandyBitsEntity.DATA_rEnergyCooldownDecrease, Mth.m_216271_(RandomSource.m_216327_(), 3, 5));
					if (entity instanceof RandyBitsEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(RandyBitsEntity.DATA_AmplifiedEnergyRegenerationPerTick, Mth.m_216271_(RandomSource.m_216327_(), 3, 4));
				}
			}
		}
		// Once the boost window has counted down to zero, both bonuses are cleared, so
		// regeneration falls back to 1 energy every 10 minus DFC_Energy_Regeneration calls.
		if ((entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_AmplifiedEnergyRegeneration) : 0) == 0) {
			if (entity instanceof RandyBitsEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(RandyBitsEntity.DATA_rEnergyCooldownDecrease, 0);
			if (entity instanceof RandyBitsEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(RandyBitsEntity.DATA_AmplifiedEnergyRegenerationPerTick, 0);
		}
		// This clamp and the next one keep Energy between 0 and 100 after regeneration overshoots.
		// For example, 98 + 1 + 4 = 103 is stored as 100.
		if ((entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_Energy) : 0) < 0
				&& ((entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_Energy) : 0) != 0)) {
			if (entity instanceof RandyBitsEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(RandyBitsEntity.DATA_Energy, 0);
		}
		if ((entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_Energy) : 0) > 100
				&& ((entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_Energy) : 0) != 100)) {
			if (entity instanceof RandyBitsEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(RandyBitsEntity.DATA_Energy, 100);
		}
		// This runs after a new regeneration cooldown may have been set above. The stored value
		// therefore counts as one of the waiting calls.
		if ((entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_rEnergyCooldown) : 0) != 0) {
			if (entity instanceof RandyBitsEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(RandyBitsEntity.DATA_rEnergyCooldown, (entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_rEnergyCooldown) : 0) - 1);
		}
		// Entities without the f_19609_ effect get smoke particles on about 16% of calls, spawned
		// 2.3 above y. Only a ServerLevel can spawn them.
		if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19609_) : false)) {
			if (Math.random() < 0.16) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(RbitsModParticleTypes.SMOKE_PHASE_1.get(), x, (y + 2.3), z, 1, 0.215, 0.04, 0.215, 0.5);
			}
		}
		// The effect lasts 10 ticks at amplifier 1, with both boolean flags false. It is only
		// added when the entity's level passes the !m_5776_() check.
		if (entity.m_20077_() || entity.m_6060_()) {
			if (entity instanceof LivingEntity _livingEntity0 && !_livingEntity0.m_9236_().m_5776_())
				_livingEntity0.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 10, 1, false, false));
		}
		// The flag is tested before its cooldown is decremented below. A cooldown of 1 is lowered
		// to 0 on one call and the flag is cleared on the next, so the flag outlasts the cooldown
		// by one call.
		if (((entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_NoOtherAnimation) : false) ? 1 : 0) == 1) {
			if ((entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_NoOtherAnimationCooldown) : 0) == 0) {
				if (entity instanceof RandyBitsEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(RandyBitsEntity.DATA_NoOtherAnimation, false);
			}
		}
		if ((entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_NoOtherAnimationCooldown) : 0) != 0) {
			if (entity instanceof RandyBitsEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(RandyBitsEntity.DATA_NoOtherAnimationCooldown,
						((entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_NoOtherAnimationCooldown) : 0) - 1));
		}
		// Falling to Y 5 or below in an intersection dimension puts the entity back on the surface at the origin
		if ((((entity.m_9236_().m_46472_()) == (ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_1")))
				|| (entity.m_9236_().m_46472_()) == (ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_2")))) || ((entity.m_9236_().m_46472_()) == (ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_3"))))) && entity.m_20186_() <= 5) {
			{
				// The target height is read from the MOTION_BLOCKING_NO_LEAVES heightmap at column
				// 0, 0, so the entity lands on the top block there and not inside the terrain.
				Entity _ent = entity;
				_ent.m_6021_(0, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 0, 0), 0);
				// Server players also get the same position, with their current rotation values,
				// through the f_8906_ field.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(0, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 0, 0), 0, _ent.m_146908_(), _ent.m_146909_());
			}
		}
		// A non-living entity reads as -1 here, so the status display is skipped. It is also
		// skipped once health is no longer above zero.
		if ((((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21223_() : -1) > 0)) {
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Candidates are sorted by m_20238_ from the entity's position, so nearer players
			// receive their message first. The list includes the entity itself, but the player
			// check below removes it.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
					// The two world settings choose the text. Energy alone gives the aqua line,
					// both give energy plus HP, HP alone gives the HP line, and neither sends
					// anything.
					if (((RbitsModVariables.MapVariables.get(world).RP_Settings_RandysPercentageEnergy)) && ((RbitsModVariables.MapVariables.get(world).RP_Settings_RandysHPPoints) == false)) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(
									Component.m_237113_(("Randy's energy: §b§l" + (entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_Energy) : 0) + "%")), true);
					}
					if (((RbitsModVariables.MapVariables.get(world).RP_Settings_RandysPercentageEnergy)) && ((RbitsModVariables.MapVariables.get(world).RP_Settings_RandysHPPoints) == true)) {
						// HP colour bands use thirds of m_21233_. With a maximum of 300, health
						// above 200 is green, above 100 up to 200 is gold, and 100 or below is
						// red.
						if ((((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21223_() : -1) > ((((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21233_() : -1) / 3) * 2))) {
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(
										Component.m_237113_(
												("Randy's energy: §3§l" + (entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_Energy) : 0) + "%" + "§r - Randy's HP: §a§l"
														+ (new java.text.DecimalFormat("##.#").format((Math.round((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21223_() : -1)))))),
										true);
						}
						if (((((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21223_() : -1) <= ((((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21233_() : -1) / 3) * 2))
								&& (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21223_() : -1) > (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21233_() : -1) / 3)))) {
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(
										Component.m_237113_(
												("Randy's energy: §3§l" + (entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_Energy) : 0) + "%" + "§r - Randy's HP: §6§l"
														+ (new java.text.DecimalFormat("##.#").format((Math.round((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21223_() : -1)))))),
										true);
						}
						// This lowest band has no lower bound. The check above the player loop
						// already limits it to health above zero.
						if ((((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21223_() : -1) <= (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21233_() : -1) / 3))) {
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(
										Component.m_237113_(
												("Randy's energy: §3§l" + (entity instanceof RandyBitsEntity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBitsEntity.DATA_Energy) : 0) + "%" + "§r - Randy's HP: §c§l"
														+ (new java.text.DecimalFormat("##.#").format((Math.round((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21223_() : -1)))))),
										true);
						}
					}
					// This block mirrors the three HP bands above but omits the energy part. The
					// colour codes and thresholds are the same.
					if (((RbitsModVariables.MapVariables.get(world).RP_Settings_RandysPercentageEnergy) == false) && (RbitsModVariables.MapVariables.get(world).RP_Settings_RandysHPPoints)) {
						if ((((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21223_() : -1) > ((((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21233_() : -1) / 3) * 2))) {
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(("Randy's HP: §a§l" + (new java.text.DecimalFormat("##.#").format((Math.round((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21223_() : -1)))))),
										true);
						}
						if (((((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21223_() : -1) <= ((((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21233_() : -1) / 3) * 2))
								&& (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21223_() : -1) > (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21233_() : -1) / 3)))) {
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(("Randy's HP: §6§l" + (new java.text.DecimalFormat("##.#").format((Math.round((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21223_() : -1)))))),
										true);
						}
						if ((((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21223_() : -1) <= (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21233_() : -1) / 3))) {
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(("Randy's HP: §c§l" + (new java.text.DecimalFormat("##.#").format((Math.round((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21223_() : -1)))))),
										true);
						}
					}
				}
			}
		}
	}
}
