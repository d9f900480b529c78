/*
 * Updates one entity of the RandyBits2Entity type on each call by changing its synced data values
 * and then acting on the world around it. Several countdown timers drop by one per call. An energy
 * value from 0 to 100 refills on its own timer, and when it runs out it goes through a lockout
 * followed by a boosted refill. The code also spawns particles, applies an effect in lava or fire,
 * and moves the entity back to the surface if it falls low in any of three intersection
 * dimensions. It then writes its energy and/or health to the action bar of players nearby. For any
 * other entity type, every synced-data read returns 0 or false and no synced-data write happens.
 */
package net.mcreator.rbits.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.rbits.entity.RandyBits2Entity;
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

public class RandyBits2OnEntityTickUpdateProcedure {
	/**
	 * The entity must not be null. The world, x, y and z are used only for particles, the
	 * heightmap lookup and the entity search. Steps run in a fixed order, so a value changed early
	 * in a call is seen by the checks later in the same call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Each of these blocks lowers a timer by one only while it is not 0, so a positive
			// timer counts down to 0 and then stays there until other code sets it again.
			Entity _ent = entity;
			if (((_ent instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_sAttackCooldown) : 0) != 0)) {
				if (_ent instanceof RandyBits2Entity _datSetI)
					_datSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_sAttackCooldown, (_datSetI.m_20088_().m_135370_(RandyBits2Entity.DATA_sAttackCooldown) - 1));
			}
		}
		{
			Entity _ent = entity;
			if (((_ent instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_sPortalCoodown) : 0) != 0)) {
				if (_ent instanceof RandyBits2Entity _datSetI)
					_datSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_sPortalCoodown, (_datSetI.m_20088_().m_135370_(RandyBits2Entity.DATA_sPortalCoodown) - 1));
			}
		}
		{
			Entity _ent = entity;
			if (((_ent instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_nAttackCooldown) : 0) != 0)) {
				if (_ent instanceof RandyBits2Entity _datSetI)
					_datSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_nAttackCooldown, (_datSetI.m_20088_().m_135370_(RandyBits2Entity.DATA_nAttackCooldown) - 1));
			}
		}
		{
			Entity _ent = entity;
			// This timer marks how long boosted regeneration lasts. Further down, its reaching 0
			// clears the two boost values.
			if (((_ent instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_AmplifiedEnergyRegeneration) : 0) != 0)) {
				if (_ent instanceof RandyBits2Entity _datSetI)
					_datSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_AmplifiedEnergyRegeneration,
							(_datSetI.m_20088_().m_135370_(RandyBits2Entity.DATA_AmplifiedEnergyRegeneration) - 1));
			}
		}
		{
			Entity _ent = entity;
			if (((_ent instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_Cooldown_AntiSpam) : 0) != 0)) {
				if (_ent instanceof RandyBits2Entity _datSetI)
					_datSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_Cooldown_AntiSpam, (_datSetI.m_20088_().m_135370_(RandyBits2Entity.DATA_Cooldown_AntiSpam) - 1));
			}
		}
		// While the empty-energy lockout runs, only that lockout counts down, and the whole refill
		// and empty check below is skipped.
		if (!((entity instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_rEnergy0Cooldown) : 0) == 0)) {
			if (entity instanceof RandyBits2Entity _datSetI)
				_datSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_rEnergy0Cooldown, (_datSetI.m_20088_().m_135370_(RandyBits2Entity.DATA_rEnergy0Cooldown) - 1));
		} else {
			// Refill happens only when energy is below 100, the refill timer is at 0 and the
			// entity is alive. Example with no bonuses: energy gains 1 and the timer is set to 10.
			// The decrement further down makes it 9 in the same call, so the next refill comes 10
			// calls later.
			if (!((entity instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_Energy) : 0) == 100)
					&& ((entity instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_rEnergyCooldown) : 0) == 0
							&& entity.m_6084_())) {
				if (entity instanceof RandyBits2Entity _datSetI)
					_datSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_Energy,
							((entity instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_Energy) : 0) + 1
									+ (entity instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_AmplifiedEnergyRegenerationPerTick) : 0)));
				// The refill interval is shortened by two values. For example, with a DFC value of
				// 0 and a decrease of 4, the timer is set to 6, and with a per-tick bonus of 3 the
				// entity gains 4 energy every 6 calls.
				if (entity instanceof RandyBits2Entity _datSetI)
					_datSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_rEnergyCooldown,
							(10 - (entity instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_DFC_EnergyRegeneration) : 0)
									- (entity instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_rEnergyCooldownDecrease) : 0)));
			}
			// This is reached only when no refill happened in this call, for example because the
			// refill timer was still running. Without the refill, energy at 0 stays at 0 and
			// starts the lockout.
			if ((entity instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_Energy) : 0) <= 0) {
				if (entity instanceof RandyBits2Entity _datSetI)
					_datSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_rEnergy0Cooldown,
							(160 - (entity instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_DFC_Energy0Cooldown) : 0)));
				// Both lengths are based on the same DFC value. With 0 the lockout is 160 and the
				// boost is 240, so the boost outlasts the lockout by about 80 calls of boosted
				// refill.
				if (entity instanceof RandyBits2Entity _datSetI)
					_datSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_AmplifiedEnergyRegeneration,
							(240 - (entity instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_DFC_Energy0Cooldown) : 0)));
				// The boost values are drawn only when the boost timer is not 0. That holds unless
				// the DFC value equals 240. Both bounds are inclusive, so the decrease is 3, 4 or
				// 5 and the per-tick bonus is 3 or 4.
				if (!((entity instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_AmplifiedEnergyRegeneration) : 0) == 0)) {
					if (entity instanceof RandyBits2Entity _datSetI)
						_datSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_rEnergyCooldownDecrease,
								Mth.m_216271_(RandomSource.m_216327_(), 3, 5));
					if (entity instanceof RandyBits2Entity _datSetI)
						_datSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_AmplifiedEnergyRegenerationPerTick,
								Mth.m_216271_(RandomSource.m_216327_(), 3, 4));
				}
			}
		}
		// Once boosted regeneration has run out, or was never started, both bonuses are cleared.
		// This brings the refill back to 1 energy every 10 calls.
		if (((entity instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_AmplifiedEnergyRegeneration) : 0) == 0)) {
			if (entity instanceof RandyBits2Entity _datSetI)
				_datSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_rEnergyCooldownDecrease, 0);
			if (entity instanceof RandyBits2Entity _datSetI)
				_datSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_AmplifiedEnergyRegenerationPerTick, 0);
		}
		// These two steps clamp energy to 0–100, so refill bonuses that go past 100 are cut back
		// to 100.
		if ((entity instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_Energy) : 0) < 0) {
			if (!((entity instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_Energy) : 0) == 0)) {
				if (entity instanceof RandyBits2Entity _datSetI)
					_datSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_Energy, 0);
			}
		}
		if ((entity instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_Energy) : 0) > 100) {
			if (!((entity instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_Energy) : 0) == 100)) {
				if (entity instanceof RandyBits2Entity _datSetI)
					_datSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_Energy, 100);
			}
		}
		// The refill timer counts down here, after the refill step. This is why a value of 10 set
		// above gives a 10-call interval and not 11.
		if (!((entity instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_rEnergyCooldown) : 0) == 0)) {
			if (entity instanceof RandyBits2Entity _datSetI)
				_datSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_rEnergyCooldown,
						(entity instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_rEnergyCooldown) : 0) - 1);
		}
		// With a 22% chance per call, one particle is spawned 2.3 blocks above the position passed
		// in, but only when the entity lacks the checked effect and the world is a server level.
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19609_) : false)) && Math.random() < 0.22) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(RbitsModParticleTypes.SMOKE_PHASE_2.get(), x, (y + 2.3), z, 1, 0.215, 0.04, 0.215, 0.5);
		}
		// In lava or on fire, the entity gets an effect lasting 10 ticks with amplifier 1 and no
		// particles. Because it is applied again on every call while the condition holds, it lasts
		// as long as the exposure plus a short tail.
		if (entity.m_20077_() || entity.m_6060_()) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 10, 1, false, false));
		}
		// The animation lock is released only once its cooldown has reached 0. Since the countdown
		// below runs after this check, the flag clears one call after the cooldown hits 0.
		if ((entity instanceof RandyBits2Entity _datEntB ? _datEntB.m_20088_().m_135370_(RandyBits2Entity.DATA_NoOtherAnimation) : false) == true) {
			if ((entity instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_NoOtherAnimationCooldown) : 0) == 0) {
				if (entity instanceof RandyBits2Entity _datSetB)
					_datSetB.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimation, false);
			}
		}
		if (!((entity instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_NoOtherAnimationCooldown) : 0) == 0)) {
			if (entity instanceof RandyBits2Entity _datSetI)
				_datSetI.m_20088_().m_135381_(RandyBits2Entity.DATA_NoOtherAnimationCooldown,
						(entity instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_NoOtherAnimationCooldown) : 0) - 1);
		}
		// Falling too low in an intersection dimension moves the entity back to the surface at 0, 0
		if ((entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_1"))
				|| (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_2"))
						|| entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_3"))))
				&& entity.m_20186_() <= 5) {
			// The target height is the top motion-blocking, non-leaf block at column 0, 0. It is
			// looked up in the world passed in.
			entity.m_6021_(0, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 0, 0), 0);
			// Players also get a teleport sent through their network connection, which keeps their
			// current yaw and pitch.
			if (entity instanceof ServerPlayer _player)
				_player.f_8906_.m_9774_(0, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 0, 0), 0, entity.m_146908_(), entity.m_146909_());
		}
		// Show energy and/or HP in the action bar of nearby players, depending on the map settings
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			// This only runs while the entity's health is above 0. The search is centred on the
			// entity's actual position rather than on the x, y and z arguments.
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Growing a zero-size box by 20 gives a 40-block cube around the entity. The results
			// are sorted nearest-first by squared distance.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// Each player found gets its own message. The true argument sends it to the action
			// bar, and client-side players are skipped.
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
					// Energy is shown alone only when the percentage setting is on and the HP
					// setting is off. If both settings are off, nothing is shown.
					if (RbitsModVariables.MapVariables.get(world).RP_Settings_RandysPercentageEnergy) {
						if (!(RbitsModVariables.MapVariables.get(world).RP_Settings_RandysHPPoints == true)) {
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component
										.m_237113_("Randy's energy: " + "\u00A7b\u00A7l"
												+ (entity instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_Energy) : 0) + "%"),
										true);
						}
					}
					if (RbitsModVariables.MapVariables.get(world).RP_Settings_RandysPercentageEnergy) {
						if (RbitsModVariables.MapVariables.get(world).RP_Settings_RandysHPPoints == true) {
							// Health is coloured in three bands based on maximum health. For
							// example, with a maximum of 300: above 200 uses the first code, above
							// 100 up to 200 uses the second, and 100 or below uses the third. Only
							// one band matches at a time.
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 3 * 2) {
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(
											"Randy's energy: " + "\u00A73\u00A7l" + (entity instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_Energy) : 0)
													+ "%" + "\u00A7r" + " - " + "Randy's HP: " + "\u00A7a\u00A7l"
													+ new java.text.DecimalFormat("##.#").format(Math.round(entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1))),
											true);
							}
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 3 * 2
									&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
											/ 3)) {
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(
											"Randy's energy: " + "\u00A73\u00A7l" + (entity instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_Energy) : 0)
													+ "%" + "\u00A7r" + " - " + "Randy's HP: " + "\u00A76\u00A7l"
													+ new java.text.DecimalFormat("##.#").format(Math.round(entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1))),
											true);
							}
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 3) {
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(
											"Randy's energy: " + "\u00A73\u00A7l" + (entity instanceof RandyBits2Entity _datEntI ? _datEntI.m_20088_().m_135370_(RandyBits2Entity.DATA_Energy) : 0)
													+ "%" + "\u00A7r" + " - " + "Randy's HP: " + "\u00A7c\u00A7l"
													+ new java.text.DecimalFormat("##.#").format(Math.round(entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1))),
											true);
							}
						}
					}
					// When the percentage setting is off but the HP setting is on, health is shown
					// alone, using the same three colour bands and the same rounding as above.
					if (RbitsModVariables.MapVariables.get(world).RP_Settings_RandysPercentageEnergy == false) {
						if (RbitsModVariables.MapVariables.get(world).RP_Settings_RandysHPPoints == true) {
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 3 * 2) {
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Randy's HP: " + "\u00A7a\u00A7l" + new java.text.DecimalFormat("##.#")
											.format(Math.round(entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1))), true);
							}
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 3 * 2
									&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
											/ 3)) {
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Randy's HP: " + "\u00A76\u00A7l" + new java.text.DecimalFormat("##.#")
											.format(Math.round(entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1))), true);
							}
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 3) {
								if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("Randy's HP: " + "\u00A7c\u00A7l" + new java.text.DecimalFormat("##.#")
											.format(Math.round(entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1))), true);
							}
						}
					}
				}
			}
		}
	}
}
