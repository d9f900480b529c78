/*
 * Declares the mod's sound events in a deferred register under the rbits namespace, so each one is
 * created and registered during the registry phase rather than when the class loads. Every entry
 * uses the same string as its registry name and as the path of the resource location built in its
 * factory, so the two must be renamed together. The rest of the mod plays sounds through the
 * public holder fields. Calling get() on a holder only works after the register has been attached
 * to the mod event bus and registration has run.
 */
package net.mcreator.rbits.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RbitsModSounds {
	/**
	 * Collects the 20 entries below and hands them to the sound registry when registration fires.
	 * An entry added after that point is never registered.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "rbits");
	/**
	 * The lambda runs only during registration. Here it yields the id rbits:minesappear, which the
	 * client matches to a sound definition with the same name in the mod's assets.
	 */
	public static final RegistryObject<SoundEvent> MINESAPPEAR = REGISTRY.register("minesappear", () -> SoundEvent.m_262824_(new ResourceLocation("rbits", "minesappear")));
	public static final RegistryObject<SoundEvent> MINESEXPLODE = REGISTRY.register("minesexplode", () -> SoundEvent.m_262824_(new ResourceLocation("rbits", "minesexplode")));
	public static final RegistryObject<SoundEvent> JINTRICITYBUFF = REGISTRY.register("jintricitybuff", () -> SoundEvent.m_262824_(new ResourceLocation("rbits", "jintricitybuff")));
	public static final RegistryObject<SoundEvent> PORTALSPAWNER = REGISTRY.register("portalspawner", () -> SoundEvent.m_262824_(new ResourceLocation("rbits", "portalspawner")));
	public static final RegistryObject<SoundEvent> RBHIT = REGISTRY.register("rbhit", () -> SoundEvent.m_262824_(new ResourceLocation("rbits", "rbhit")));
	public static final RegistryObject<SoundEvent> RBHITONSHIELD = REGISTRY.register("rbhitonshield", () -> SoundEvent.m_262824_(new ResourceLocation("rbits", "rbhitonshield")));
	public static final RegistryObject<SoundEvent> LASERSWORDS = REGISTRY.register("laserswords", () -> SoundEvent.m_262824_(new ResourceLocation("rbits", "laserswords")));
	public static final RegistryObject<SoundEvent> OVERLOADED = REGISTRY.register("overloaded", () -> SoundEvent.m_262824_(new ResourceLocation("rbits", "overloaded")));
	public static final RegistryObject<SoundEvent> BOTDEATH = REGISTRY.register("botdeath", () -> SoundEvent.m_262824_(new ResourceLocation("rbits", "botdeath")));
	public static final RegistryObject<SoundEvent> ANTIROT = REGISTRY.register("antirot", () -> SoundEvent.m_262824_(new ResourceLocation("rbits", "antirot")));
	public static final RegistryObject<SoundEvent> RANDY1DEATH = REGISTRY.register("randy1death", () -> SoundEvent.m_262824_(new ResourceLocation("rbits", "randy1death")));
	public static final RegistryObject<SoundEvent> RANDY2DEATH = REGISTRY.register("randy2death", () -> SoundEvent.m_262824_(new ResourceLocation("rbits", "randy2death")));
	public static final RegistryObject<SoundEvent> RANDY3DEATH = REGISTRY.register("randy3death", () -> SoundEvent.m_262824_(new ResourceLocation("rbits", "randy3death")));
	public static final RegistryObject<SoundEvent> ANTIROTFINISH = REGISTRY.register("antirotfinish", () -> SoundEvent.m_262824_(new ResourceLocation("rbits", "antirotfinish")));
	public static final RegistryObject<SoundEvent> VICTORY = REGISTRY.register("victory", () -> SoundEvent.m_262824_(new ResourceLocation("rbits", "victory")));
	public static final RegistryObject<SoundEvent> DEFEAT = REGISTRY.register("defeat", () -> SoundEvent.m_262824_(new ResourceLocation("rbits", "defeat")));
	/**
	 * Hyphens are allowed in resource paths but not in Java names, so the field is OST_1 while the
	 * id stays rbits:ost-1.
	 */
	public static final RegistryObject<SoundEvent> OST_1 = REGISTRY.register("ost-1", () -> SoundEvent.m_262824_(new ResourceLocation("rbits", "ost-1")));
	public static final RegistryObject<SoundEvent> OST_2 = REGISTRY.register("ost-2", () -> SoundEvent.m_262824_(new ResourceLocation("rbits", "ost-2")));
	public static final RegistryObject<SoundEvent> OST_3 = REGISTRY.register("ost-3", () -> SoundEvent.m_262824_(new ResourceLocation("rbits", "ost-3")));
	public static final RegistryObject<SoundEvent> OST_4 = REGISTRY.register("ost-4", () -> SoundEvent.m_262824_(new ResourceLocation("rbits", "ost-4")));
}
