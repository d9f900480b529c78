/*
 * Runs each tick while the intersectional-travel effect is active. While at least 200 ticks of the
 * effect remain, a player gets an action-bar countdown coloured by the time left. Particles are
 * then spawned around the entity. Outside the three intersection dimensions a wide disc of extra
 * particles is added, with one more particle type picked by the map-wide difficulty variable.
 * Inside those dimensions the entity is kept at full health with strong resistance, and it is sent
 * back to the surface if it falls to y 5 or below.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.init.RbitsModMobEffects;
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

public class IntersectionalTravelOnEffectActiveTickProcedure {

	/**
	 * The remaining duration is read again in every check rather than stored. The countdown,
	 * health and teleport steps act on the entity itself, while the particle disc centres on the
	 * passed x, y, z.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Scratch values shared by the particle loops below; each loop sets them before it uses
		// them.
		double particleRadius = 0;
		double particleAmount = 0;
		// The duration is in ticks. Below 200 ticks no countdown is shown, so the number displayed
		// never drops under 0 (200 / 20 - 10 = 0).
		if ((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(RbitsModMobEffects.INTERSECTIONAL_TRAVEL.get()) ? _livEnt3.m_21124_(RbitsModMobEffects.INTERSECTIONAL_TRAVEL.get()).m_19557_() : 0) >= 200) {
			// The displayed value is the remaining seconds minus 10. The duration is an int, so
			// the division by 20 truncates before ceil. For example, 700 ticks gives 35 - 10 = 25,
			// which is shown green because it is at least 20.
			if (Math.ceil((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(RbitsModMobEffects.INTERSECTIONAL_TRAVEL.get()) ? _livEnt5.m_21124_(RbitsModMobEffects.INTERSECTIONAL_TRAVEL.get()).m_19557_() : 0) / 20) - 10 >= 20) {
				// The client-side copy is skipped, so the message goes out once, from the server.
				// Passing true puts it on the action bar instead of in chat.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§a§l" + new java.text.DecimalFormat("##").format(Math.ceil((entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(RbitsModMobEffects.INTERSECTIONAL_TRAVEL.get()) ? _livEnt8.m_21124_(RbitsModMobEffects.INTERSECTIONAL_TRAVEL.get()).m_19557_() : 0) / 20) - 10)), true);
			}
			// Values from 10 to 19 show gold. For example, 500 ticks gives 25 - 10 = 15.
			if (Math.ceil((entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(RbitsModMobEffects.INTERSECTIONAL_TRAVEL.get()) ? _livEnt10.m_21124_(RbitsModMobEffects.INTERSECTIONAL_TRAVEL.get()).m_19557_() : 0) / 20) - 10 < 20) {
				if (Math.ceil((entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(RbitsModMobEffects.INTERSECTIONAL_TRAVEL.get()) ? _livEnt12.m_21124_(RbitsModMobEffects.INTERSECTIONAL_TRAVEL.get()).m_19557_() : 0) / 20) - 10 >= 10) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6§l" + new java.text.DecimalFormat("##").format(Math.ceil((entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(RbitsModMobEffects.INTERSECTIONAL_TRAVEL.get()) ? _livEnt15.m_21124_(RbitsModMobEffects.INTERSECTIONAL_TRAVEL.get()).m_19557_() : 0) / 20) - 10)), true);
				}
			}
			// Values below 10 show red. For example, 300 ticks gives 15 - 10 = 5. The three ranges
			// don't overlap, so each tick sends exactly one message.
			if (Math.ceil((entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_(RbitsModMobEffects.INTERSECTIONAL_TRAVEL.get()) ? _livEnt18.m_21124_(RbitsModMobEffects.INTERSECTIONAL_TRAVEL.get()).m_19557_() : 0) / 20) - 10 < 10) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§c§l" + new java.text.DecimalFormat("##").format(Math.ceil((entity instanceof LivingEntity _livEnt21 && _livEnt21.m_21023_(RbitsModMobEffects.INTERSECTIONAL_TRAVEL.get()) ? _livEnt21.m_21124_(RbitsModMobEffects.INTERSECTIONAL_TRAVEL.get()).m_19557_() : 0) / 20) - 10)), true);
			}
		}
		// Server-side burst: 5 to 15 particles, 1 to 3 blocks above the entity's feet, spread 0.25
		// by 0.3 by 0.25, with speed 0.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(RbitsModParticleTypes.INTERSECTIONAL_TRAVEL_PARTICLE.get(), (entity.m_20185_()), (entity.m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), 1, 3)), (entity.m_20189_()), Mth.m_216271_(RandomSource.m_216327_(), 5, 15), 0.25, 0.3, 0.25, Mth.m_216271_(RandomSource.m_216327_(), 0, 0));
		// The same three dimension keys are tested here negated and again below, so each tick
		// takes exactly one of the two branches.
		if (!(entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_1")) || entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_2")) || entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_3")))) {
			{
				particleAmount = 700;
				particleRadius = 30;
				// 700 particles are scattered up to 30 blocks either way on x and z but only half
				// a block vertically, which makes a flat disc around the given position.
				for (int index0 = 0; index0 < (int) particleAmount; index0++) {
					world.m_7106_(RbitsModParticleTypes.INTERSECTIONAL_TRAVEL_PARTICLE.get(), x + 0 + Mth.m_216263_(RandomSource.m_216327_(), -1, 1) * particleRadius, y + 0 + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), z + 0 + Mth.m_216263_(RandomSource.m_216327_(), -1, 1) * particleRadius, 0, 0, 0);
				}
			}
			// Difficulty values 1 to 4 each add 80 particles of their own type over the same disc;
			// any other value adds none.
			if (RbitsModVariables.MapVariables.get(world).RandyBitsDificulty == 1) {
				{
					particleAmount = 80;
					particleRadius = 30;
					for (int index1 = 0; index1 < (int) particleAmount; index1++) {
						world.m_7106_(RbitsModParticleTypes.AMATEUR_PARTICLE.get(), x + 0 + Mth.m_216263_(RandomSource.m_216327_(), -1, 1) * particleRadius, y + 0 + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), z + 0 + Mth.m_216263_(RandomSource.m_216327_(), -1, 1) * particleRadius, 0, 0, 0);
					}
				}
			}
			if (RbitsModVariables.MapVariables.get(world).RandyBitsDificulty == 2) {
				{
					particleAmount = 80;
					particleRadius = 30;
					for (int index2 = 0; index2 < (int) particleAmount; index2++) {
						world.m_7106_(RbitsModParticleTypes.ORDINARY_PARTICLE.get(), x + 0 + Mth.m_216263_(RandomSource.m_216327_(), -1, 1) * particleRadius, y + 0 + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), z + 0 + Mth.m_216263_(RandomSource.m_216327_(), -1, 1) * particleRadius, 0, 0, 0);
					}
				}
			}
			if (RbitsModVariables.MapVariables.get(world).RandyBitsDificulty == 3) {
				{
					particleAmount = 80;
					particleRadius = 30;
					for (int index3 = 0; index3 < (int) particleAmount; index3++) {
						world.m_7106_(RbitsModParticleTypes.COMPETENT_PARTICLE.get(), x + 0 + Mth.m_216263_(RandomSource.m_216327_(), -1, 1) * particleRadius, y + 0 + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), z + 0 + Mth.m_216263_(RandomSource.m_216327_(), -1, 1) * particleRadius, 0, 0, 0);
					}
				}
			}
			if (RbitsModVariables.MapVariables.get(world).RandyBitsDificulty == 4) {
				{
					particleAmount = 80;
					particleRadius = 30;
					for (int index4 = 0; index4 < (int) particleAmount; index4++) {
						world.m_7106_(RbitsModParticleTypes.SOCIOPATH_PARTICLE.get(), x + 0 + Mth.m_216263_(RandomSource.m_216327_(), -1, 1) * particleRadius, y + 0 + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), z + 0 + Mth.m_216263_(RandomSource.m_216327_(), -1, 1) * particleRadius, 0, 0, 0);
					}
				}
			}
		}
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_1")) || entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_2")) || entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("rbits:intersection_3"))) {
			// Health is reset to maximum every tick, so damage taken in these dimensions never
			// builds up.
			if (entity instanceof LivingEntity _livingEntity10)
				_livingEntity10.m_21153_((entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21233_() : -1));
			// Resistance at amplifier 9 lasts 10 ticks and is renewed every tick, so it never
			// lapses here. Its particles and icon are hidden.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 9, (false), (false)));
			// At y 5 or lower, the entity is moved to column 0, 0 at the height of the topmost
			// motion-blocking non-leaf block.
			if ((entity.m_20186_()) <= 5) {
				{
					Entity _ent = entity;
					_ent.m_6021_(0, (world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 0, 0)), 0);
					// A server player also gets the move sent through its connection, keeping its
					// current rotation, so the client's position follows the server's.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(0, (world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, 0, 0)), 0, _ent.m_146908_(), _ent.m_146909_());
				}
			}
		}
	}
}
