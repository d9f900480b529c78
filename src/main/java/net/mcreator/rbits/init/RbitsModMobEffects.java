/*
 * Queues the mod's twelve status effects in a Forge deferred register under the "rbits" namespace.
 * Each supplier builds one effect instance when Forge's registry event runs, and the
 * RegistryObject fields hand that single instance to the rest of the code.
 */
package net.mcreator.rbits.init;

import net.mcreator.rbits.potion.AntirotMobEffect;
import net.mcreator.rbits.potion.AutodestructionMobEffect;
import net.mcreator.rbits.potion.DefeatMobEffect;
import net.mcreator.rbits.potion.HemorrhageMobEffect;
import net.mcreator.rbits.potion.IntersectionDecayIIIMobEffect;
import net.mcreator.rbits.potion.IntersectionDecayIIMobEffect;
import net.mcreator.rbits.potion.IntersectionDecayIMobEffect;
import net.mcreator.rbits.potion.IntersectionalTravelMobEffect;
import net.mcreator.rbits.potion.JintricifiedMobEffect;
import net.mcreator.rbits.potion.OverloadedMobEffect;
import net.mcreator.rbits.potion.ParalyzerMobEffect;
import net.mcreator.rbits.potion.ShockMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RbitsModMobEffects {
	/**
	 * Declared before the effects because their initializers call REGISTRY.register in textual
	 * order.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"rbits");
	/**
	 * Apply effects through HEMORRHAGE.get() and the other fields, not by constructing a new
	 * effect object. Entities key active effects by the registered instance, so a fresh one is
	 * unknown to the registry and will not match hasEffect checks.
	 */
	public static final RegistryObject<MobEffect> HEMORRHAGE = REGISTRY.register("hemorrhage",
			() -> new HemorrhageMobEffect());
	public static final RegistryObject<MobEffect> JINTRICIFIED = REGISTRY.register("jintricified",
			() -> new JintricifiedMobEffect());
	public static final RegistryObject<MobEffect> SHOCK = REGISTRY.register("shock", () -> new ShockMobEffect());
	public static final RegistryObject<MobEffect> INTERSECTIONAL_TRAVEL = REGISTRY.register("intersectional_travel",
			() -> new IntersectionalTravelMobEffect());
	public static final RegistryObject<MobEffect> DEFEAT = REGISTRY.register("defeat", () -> new DefeatMobEffect());
	public static final RegistryObject<MobEffect> AUTODESTRUCTION = REGISTRY.register("autodestruction",
			() -> new AutodestructionMobEffect());
	public static final RegistryObject<MobEffect> OVERLOADED = REGISTRY.register("overloaded",
			() -> new OverloadedMobEffect());
	public static final RegistryObject<MobEffect> PARALYZER = REGISTRY.register("paralyzer",
			() -> new ParalyzerMobEffect());
	/**
	 * These are three separate effects, each with its own ID, rather than one effect using
	 * amplifier levels, so an entity can carry them independently.
	 */
	public static final RegistryObject<MobEffect> INTERSECTION_DECAY_I = REGISTRY.register("intersection_decay_i",
			() -> new IntersectionDecayIMobEffect());
	public static final RegistryObject<MobEffect> INTERSECTION_DECAY_II = REGISTRY.register("intersection_decay_ii",
			() -> new IntersectionDecayIIMobEffect());
	public static final RegistryObject<MobEffect> INTERSECTION_DECAY_III = REGISTRY.register(
			"intersection_decay_iii", () -> new IntersectionDecayIIIMobEffect());
	public static final RegistryObject<MobEffect> ANTIROT = REGISTRY.register("antirot", () -> new AntirotMobEffect());
}
