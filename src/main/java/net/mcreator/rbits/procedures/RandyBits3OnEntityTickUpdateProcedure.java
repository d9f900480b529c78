/*
 * Runs once per tick for the boss entity, advancing its timers and energy and reporting its state
 * to nearby players. Its cooldown counters count down by one per call while nonzero, so values set
 * elsewhere act as durations in ticks. Energy regenerates in steps gated by a step cooldown.
 * Emptying it starts a lockout and a longer amplified-regeneration window with random bonuses,
 * after which the bonuses reset, and energy is kept within 0 to 100. The tick also emits smoke,
 * shields the entity in lava or fire, lifts it from low Y in the intersection dimensions, and
 * sends action-bar readouts chosen by two map-wide settings while it has health.
 */
package net.mcreator.rbits.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.rbits.entity.RandyBits3Entity;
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

public class RandyBits3OnEntityTickUpdateProcedure {

	/**
	 * Every value is read and written through the entity's data accessors. Each read falls back to
	 * 0 or false when the entity is not a RandyBits3Entity, and in that case the matching writes
	 * are skipped.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each counter below drops by one per tick until it reaches 0 and then stays there, so a
		// value of 20 set elsewhere expires after 20 ticks.
		if ((entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sMinesCooldown) : 0) != 0) {
			if (entity instanceof RandyBits3Entity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_sMinesCooldown, (entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sMinesCooldown) : 0) - 1);
		}
		if ((entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sPortalCooldown) : 0) != 0) {
			if (entity instanceof RandyBits3Entity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_sPortalCooldown, (entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sPortalCooldown) : 0) - 1);
		}
		if ((entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sAttackCooldown) : 0) != 0) {
			if (entity instanceof RandyBits3Entity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_sAttackCooldown,
						(entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sAttackCooldown) : 0) - 1);
		}
		if ((entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_nAttackCooldown) : 0) != 0) {
			if (entity instanceof RandyBits3Entity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_nAttackCooldown,
						(entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_nAttackCooldown) : 0) - 1);
		}
		// The amplified window is counted down here, before the energy step below may refill it,
		// so a window started this tick keeps its full length.
		if ((entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_AmplifiedEnergyRegeneration) : 0) != 0) {
			if (entity instanceof RandyBits3Entity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_AmplifiedEnergyRegeneration,
						(entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_AmplifiedEnergyRegeneration) : 0) - 1);
		}
		if ((entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sParalyzerCooldown) : 0) != 0) {
			if (entity instanceof RandyBits3Entity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_sParalyzerCooldown,
						(entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_sParalyzerCooldown) : 0) - 1);
		}
		if ((entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_Cooldown_AntiSpam) : 0) != 0) {
			if (entity instanceof RandyBits3Entity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_Cooldown_AntiSpam,
						(entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_Cooldown_AntiSpam) : 0) - 1);
		}
		// While the empty-energy lockout runs, energy does not regenerate at all; regeneration and
		// the empty check happen only once the lockout is 0.
		if ((entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_rEnergy0Cooldown) : 0) != 0) {
			if (entity instanceof RandyBits3Entity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_rEnergy0Cooldown,
						(entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_rEnergy0Cooldown) : 0) - 1);
		} else {
			// A step needs energy other than 100, the step cooldown at 0, and a living entity.
			if ((entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_Energy) : 0) != 100
					&& ((entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_rEnergyCooldown) : 0) == 0 && entity.m_6084_())) {
				// Each step adds 1 plus the per-step bonus, e.g. 40 + 1 + 3 = 44 during an
				// amplified window; anything past 100 is clamped later in the same tick.
				if (entity instanceof RandyBits3Entity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_Energy,
							(entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_Energy) : 0) + 1
									+ (entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_AmplifiedEnergyRegenerationPerTick) : 0));
				// The next step waits 10 ticks minus both reductions, e.g. 10 - 2 - 4 = 4. Because
				// the counter is also decremented later this tick, a value of N gives one step
				// every N ticks.
				if (entity instanceof RandyBits3Entity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_rEnergyCooldown, 10
							- (entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_DFC_EnergyRegeneration) : 0)
							- (entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_rEnergyCooldownDecrease) : 0));
			}
			// Empty energy starts a 160-tick lockout and a 240-tick amplified window, both
			// shortened by DATA_DFC_Energy0Cooldown. With no reduction, the window outlasts the
			// lockout by 80 ticks, and that is when the bonuses below apply.
			if ((entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_Energy) : 0) <= 0) {
				if (entity instanceof RandyBits3Entity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_rEnergy0Cooldown,
							160 - (entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_DFC_Energy0Cooldown) : 0));
				if (entity instanceof RandyBits3Entity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_AmplifiedEnergyRegeneration,
							240 - (entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_DFC_Energy0Cooldown) : 0));
				// The random range is inclusive, so each step interval is cut by 3 to 5 ticks and
				// each step gains 2 to 4 extra energy. Both are rolled once, when the lockout
				// starts, from a fresh random source.
				if ((entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_AmplifiedEnergyRegeneration) : 0) != 0) {
					if (entity instanceof RandyBits3Entity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_rEnergyCooldownDecrease, Mth.m_216271_(RandomSource.m_216327_(), 3, 5));
					if (entity instanceof RandyBits3Entity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_AmplifiedEnergyRegenerationPerTick, Mth.m_216271_(RandomSource.m_216327_(), 2, 4));
				}
			}
		}
		// Once the window runs out, both bonuses return to 0, so later steps give 1 energy every
		// 10 ticks less DFC_EnergyRegeneration.
		if ((entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_AmplifiedEnergyRegeneration) : 0) == 0) {
			if (entity instanceof RandyBits3Entity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_rEnergyCooldownDecrease, 0);
			if (entity instanceof RandyBits3Entity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_AmplifiedEnergyRegenerationPerTick, 0);
		}
		// Clamping runs after the regeneration step, e.g. 98 + 5 = 103 becomes 100.
		if ((entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_Energy) : 0) < 0) {
			if ((entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_Energy) : 0) != 0) {
				if (entity instanceof RandyBits3Entity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_Energy, 0);
			}
		}
		if ((entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_Energy) : 0) > 100) {
			if ((entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_Energy) : 0) != 100) {
				if (entity instanceof RandyBits3Entity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_Energy, 100);
			}
		}
		// This decrement comes after the regeneration check, so a freshly set delay is already
		// reduced by one this tick.
		if ((entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_rEnergyCooldown) : 0) != 0) {
			if (entity instanceof RandyBits3Entity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_rEnergyCooldown,
						(entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_rEnergyCooldown) : 0) - 1);
		}
		// While the entity lacks the checked effect, about 22% of ticks spawn one smoke particle
		// 2.3 blocks above the given position, on the server only.
		if (!(entity instanceof LivingEntity _livEnt55 && _livEnt55.m_21023_(MobEffects.f_19609_))) {
			if (Math.random() < 0.22) {
				if (world instanceof ServerLevel _level55) {
					_level55.m_8767_(RbitsModParticleTypes.SMOKE_PHASE_3.get(), x, y + 2.3, z, 1, 0.215, 0.04, 0.215, 0.5);
				}
			}
		}
		// In lava or on fire, the entity gets a 10-tick, amplifier-1 fire resistance with no
		// ambient flag or particles. It is renewed each such tick and lapses soon after the entity
		// leaves.
		if (entity.m_20077_() || entity.m_6060_()) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 10, 1, (false), (false)));
		}
		// The animation lock is released only when its cooldown is 0. That cooldown is decremented
		// after this check, so a cooldown of 1 releases the lock on the following tick.
		if ((entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_NoOtherAnimation) : false) == true) {
			if ((entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_NoOtherAnimationCooldown) : 0) == 0) {
				if (entity instanceof RandyBits3Entity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimation, false);
			}
		}
		if ((entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_NoOtherAnimationCooldown) : 0) != 0) {
			if (entity instanceof RandyBits3Entity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(RandyBits3Entity.DATA_NoOtherAnimationCooldown,
						(entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_NoOtherAnimationCooldown) : 0) - 1);
		}
		// In any of the three intersection dimensions, dropping to Y 5 or lower moves the entity
		// to x 0, z 0, at the highest motion-blocking non-leaf block of that column.
		if ((entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_1"))
				|| entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_2"))
				|| entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_3"))) && entity.m_20186_() <= 5) {
			{
				Entity _ent = entity;
				_ent.m_6021_((0), (world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 0, 0)), (0));
				// A server player also has the teleport sent through its connection, keeping its
				// current yaw and pitch.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((0), (world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 0, 0)), (0), _ent.m_146908_(), _ent.m_146909_());
			}
		}
		// A non-living entity reads as -1 health and skips the readout, as does a dead one.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) > 0) {
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Gathers every entity in a box reaching 20 blocks in each direction from the
				// entity, nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only players receive a readout, and it replaces their action-bar text on
					// each tick.
					if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
						// Energy only: the energy setting is on and the HP setting is off.
						if (RbitsModVariables.MapVariables.get(world).RP_Settings_RandysPercentageEnergy == true && !(RbitsModVariables.MapVariables.get(world).RP_Settings_RandysHPPoints == true)) {
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Randy's energy: \u00A7b\u00A7l"
										+ (entity instanceof RandyBits3Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_Energy) : 0) + "%"), (true));
						}
						// Both settings on: the readout shows energy plus HP, and the HP colour
						// code is chosen by thirds of max health.
						if (RbitsModVariables.MapVariables.get(world).RP_Settings_RandysPercentageEnergy == true && RbitsModVariables.MapVariables.get(world).RP_Settings_RandysHPPoints == true) {
							// Example with max health 300: above 200 uses the first band, above
							// 100 up to 200 the middle band, and 100 or less the last.
							if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) > ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) / 3 * 2) {
								// Health is rounded to a whole number before formatting, so 153.6
								// shows as 154 and the ##.# pattern never adds a decimal.
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Randy's energy: \u00A73\u00A7l" + (entity instanceof RandyBits3Entity _datEntI
											? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_Energy)
											: 0) + "%\u00A7r - Randy's HP: \u00A7a\u00A7l" + new java.text.DecimalFormat("##.#").format(Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)))),
											(true));
							}
							if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) <= ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) / 3 * 2
									&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) > ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) / 3) {
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Randy's energy: \u00A73\u00A7l" + (entity instanceof RandyBits3Entity _datEntI
											? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_Energy)
											: 0) + "%\u00A7r - Randy's HP: \u00A76\u00A7l" + new java.text.DecimalFormat("##.#").format(Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)))),
											(true));
							}
							if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) <= ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) / 3) {
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Randy's energy: \u00A73\u00A7l" + (entity instanceof RandyBits3Entity _datEntI
											? _datEntI.m_20088_().m_135370_(RandyBits3Entity.DATA_Energy)
											: 0) + "%\u00A7r - Randy's HP: \u00A7c\u00A7l" + new java.text.DecimalFormat("##.#").format(Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)))),
											(true));
							}
						}
						// HP only: the energy setting is off and the HP setting is on. With both
						// settings off, no readout is sent.
						if (RbitsModVariables.MapVariables.get(world).RP_Settings_RandysPercentageEnergy == false && RbitsModVariables.MapVariables.get(world).RP_Settings_RandysHPPoints == true) {
							if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) > ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) / 3 * 2) {
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Randy's HP: \u00A7a\u00A7l"
											+ new java.text.DecimalFormat("##.#").format(Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)))), (true));
							}
							if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) <= ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) / 3 * 2
									&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) > ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) / 3) {
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Randy's HP: \u00A76\u00A7l"
											+ new java.text.DecimalFormat("##.#").format(Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)))), (true));
							}
							if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) <= ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) / 3) {
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Randy's HP: \u00A7c\u00A7l"
											+ new java.text.DecimalFormat("##.#").format(Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)))), (true));
							}
						}
					}
				}
			}
		}
	}
}
