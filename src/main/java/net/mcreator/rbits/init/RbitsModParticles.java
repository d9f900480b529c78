/*
 * On the client, during Forge's provider registration event on the mod bus, binds each particle
 * type from RbitsModParticleTypes to the factory that draws it. Each of the fifteen types declared
 * there gets an entry here, and a type without one cannot be rendered when spawned. Each provider
 * reference receives the sprite set Forge loads for that type's ID.
 */
package net.mcreator.rbits.init;

import net.mcreator.rbits.client.particle.AmateurParticleParticle;
import net.mcreator.rbits.client.particle.CompetentParticleParticle;
import net.mcreator.rbits.client.particle.ElectricChargesParticleParticle;
import net.mcreator.rbits.client.particle.ExtractedEnergyParticle;
import net.mcreator.rbits.client.particle.ExtractedLifeParticle;
import net.mcreator.rbits.client.particle.IntersectionalTravelParticleParticle;
import net.mcreator.rbits.client.particle.JintricifiedParticleParticle;
import net.mcreator.rbits.client.particle.JintricityParticle;
import net.mcreator.rbits.client.particle.OrdinaryParticleParticle;
import net.mcreator.rbits.client.particle.RandyPortalParticleParticle;
import net.mcreator.rbits.client.particle.RintbotChargeLevelerLevelupParticle;
import net.mcreator.rbits.client.particle.SmokePhase1Particle;
import net.mcreator.rbits.client.particle.SmokePhase2Particle;
import net.mcreator.rbits.client.particle.SmokePhase3Particle;
import net.mcreator.rbits.client.particle.SociopathParticleParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RbitsModParticles {
	/**
	 * Calling get() on the registry objects is valid here because this event fires after the
	 * registries have been filled. The same calls in a static initializer would throw.
	 */
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet hands the provider method a SpriteSet, so each particle class's
		// provider must accept one and return a ParticleProvider. The sprites in that set are
		// filled in later, when textures load.
		event.registerSpriteSet(RbitsModParticleTypes.RANDY_PORTAL_PARTICLE.get(),
				RandyPortalParticleParticle::provider);
		event.registerSpriteSet(RbitsModParticleTypes.JINTRICITY.get(), JintricityParticle::provider);
		event.registerSpriteSet(RbitsModParticleTypes.JINTRICIFIED_PARTICLE.get(),
				JintricifiedParticleParticle::provider);
		event.registerSpriteSet(RbitsModParticleTypes.ELECTRIC_CHARGES_PARTICLE.get(),
				ElectricChargesParticleParticle::provider);
		event.registerSpriteSet(RbitsModParticleTypes.RINTBOT_CHARGE_LEVELER_LEVELUP.get(),
				RintbotChargeLevelerLevelupParticle::provider);
		event.registerSpriteSet(RbitsModParticleTypes.INTERSECTIONAL_TRAVEL_PARTICLE.get(),
				IntersectionalTravelParticleParticle::provider);
		event.registerSpriteSet(RbitsModParticleTypes.AMATEUR_PARTICLE.get(), AmateurParticleParticle::provider);
		event.registerSpriteSet(RbitsModParticleTypes.COMPETENT_PARTICLE.get(), CompetentParticleParticle::provider);
		event.registerSpriteSet(RbitsModParticleTypes.ORDINARY_PARTICLE.get(), OrdinaryParticleParticle::provider);
		event.registerSpriteSet(RbitsModParticleTypes.SOCIOPATH_PARTICLE.get(), SociopathParticleParticle::provider);
		event.registerSpriteSet(RbitsModParticleTypes.EXTRACTED_ENERGY.get(), ExtractedEnergyParticle::provider);
		event.registerSpriteSet(RbitsModParticleTypes.EXTRACTED_LIFE.get(), ExtractedLifeParticle::provider);
		// The smoke providers follow the same 2, 1, 3 order as their declarations. Each line pairs
		// a type with a provider by field, so the order does not matter.
		event.registerSpriteSet(RbitsModParticleTypes.SMOKE_PHASE_2.get(), SmokePhase2Particle::provider);
		event.registerSpriteSet(RbitsModParticleTypes.SMOKE_PHASE_1.get(), SmokePhase1Particle::provider);
		event.registerSpriteSet(RbitsModParticleTypes.SMOKE_PHASE_3.get(), SmokePhase3Particle::provider);
	}
}
