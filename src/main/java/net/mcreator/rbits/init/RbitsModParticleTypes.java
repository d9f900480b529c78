/*
 * Queues fifteen simple particle types under the "rbits" namespace. These are only IDs with no
 * data payload, while their client-side look is bound separately by RbitsModParticles, which must
 * give each type a provider.
 */
package net.mcreator.rbits.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RbitsModParticleTypes {
	/**
	 * Must precede the fields below, whose static initializers call register in order.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES,
			"rbits");
	/**
	 * The false argument leaves the particle limiter on, so the client may drop these particles
	 * when they are far from the camera or the particle setting is reduced. Passing true would
	 * force them to spawn.
	 */
	public static final RegistryObject<SimpleParticleType> RANDY_PORTAL_PARTICLE = REGISTRY
			.register("randy_portal_particle", () -> new SimpleParticleType(false));
	/**
	 * SimpleParticleType carries no extra parameters, so spawning code passes the type itself as
	 * the particle options.
	 */
	public static final RegistryObject<SimpleParticleType> JINTRICITY = REGISTRY.register("jintricity",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> JINTRICIFIED_PARTICLE = REGISTRY
			.register("jintricified_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ELECTRIC_CHARGES_PARTICLE = REGISTRY
			.register("electric_charges_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> RINTBOT_CHARGE_LEVELER_LEVELUP = REGISTRY
			.register("rintbot_charge_leveler_levelup", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> INTERSECTIONAL_TRAVEL_PARTICLE = REGISTRY
			.register("intersectional_travel_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> AMATEUR_PARTICLE = REGISTRY.register("amateur_particle",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> COMPETENT_PARTICLE = REGISTRY.register("competent_particle",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ORDINARY_PARTICLE = REGISTRY.register("ordinary_particle",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SOCIOPATH_PARTICLE = REGISTRY.register("sociopath_particle",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> EXTRACTED_ENERGY = REGISTRY.register("extracted_energy",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> EXTRACTED_LIFE = REGISTRY.register("extracted_life",
			() -> new SimpleParticleType(false));
	/**
	 * The three smoke phases are declared in the order 2, 1, 3. Order has no effect on the IDs,
	 * which are fixed by the path strings.
	 */
	public static final RegistryObject<SimpleParticleType> SMOKE_PHASE_2 = REGISTRY.register("smoke_phase_2",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SMOKE_PHASE_1 = REGISTRY.register("smoke_phase_1",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SMOKE_PHASE_3 = REGISTRY.register("smoke_phase_3",
			() -> new SimpleParticleType(false));
}
