/*
 * Declares every entity type of the mod in one deferred entity-type registry under the "rbits"
 * namespace and hooks them into two mod-bus events. Each static field passes a configured
 * EntityType.Builder to register, which holds back the final build until the registry event fires,
 * so the RegistryObject fields have no value before then. During common setup, init queues each
 * mob class's static init onto the main thread, and registerAttributes pairs each living type with
 * the attribute map its class builds. The renderer and item registrations read these same fields,
 * so renaming or dropping one breaks them too.
 */
package net.mcreator.rbits.init;

import net.mcreator.rbits.entity.CintBotEntity;
import net.mcreator.rbits.entity.ElectricChargeEntity;
import net.mcreator.rbits.entity.FintBotEntity;
import net.mcreator.rbits.entity.JintBotEntity;
import net.mcreator.rbits.entity.LintBotEntity;
import net.mcreator.rbits.entity.MinesAttackEntityEntity;
import net.mcreator.rbits.entity.PortalSpawnerEntity;
import net.mcreator.rbits.entity.RandyBits2Entity;
import net.mcreator.rbits.entity.RandyBits3Entity;
import net.mcreator.rbits.entity.RandyBitsEntity;
import net.mcreator.rbits.entity.RintBotEntity;
import net.mcreator.rbits.entity.TintBotEntity;
import net.mcreator.rbits.entity.UltraRintBotEntity;
import net.mcreator.rbits.entity.UltraTintBotEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * <p>
 * Entity type registrations, their common setup and attribute creation
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RbitsModEntities {
	/**
	 * Must stay the first static field. Static initializers run in textual order, and every field
	 * below calls register, which uses REGISTRY; declared lower, it would still be null and class
	 * loading would fail with a NullPointerException.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "rbits");
	/**
	 * The builder chain runs at class load, and only the final build waits in register's supplier.
	 * RandyBitsEntity::new is passed both as factory and as custom client factory, whose parameter
	 * types differ, so the class needs a constructor matching each. Every MONSTER type here uses
	 * tracking range 128 and update interval 3.
	 */
	public static final RegistryObject<EntityType<RandyBitsEntity>> RANDY_BITS = register("randy_bits",
			EntityType.Builder.<RandyBitsEntity>m_20704_(RandyBitsEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(RandyBitsEntity::new)

					.m_20699_(0.75f, 2.3f));
	public static final RegistryObject<EntityType<RandyBits2Entity>> RANDY_BITS_2 = register("randy_bits_2",
			EntityType.Builder.<RandyBits2Entity>m_20704_(RandyBits2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(RandyBits2Entity::new)

					.m_20699_(0.75f, 2.3f));
	/**
	 * Differs from RANDY_BITS and RANDY_BITS_2 only in the second m_20699_ argument, 2.0f instead
	 * of 2.3f.
	 */
	public static final RegistryObject<EntityType<RandyBits3Entity>> RANDY_BITS_3 = register("randy_bits_3",
			EntityType.Builder.<RandyBits3Entity>m_20704_(RandyBits3Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(RandyBits3Entity::new)

					.m_20699_(0.75f, 2.0f));
	/**
	 * PORTAL_SPAWNER and MINES_ATTACK_ENTITY are the only two chains that call m_20719_ before
	 * m_20699_.
	 */
	public static final RegistryObject<EntityType<PortalSpawnerEntity>> PORTAL_SPAWNER = register("portal_spawner",
			EntityType.Builder.<PortalSpawnerEntity>m_20704_(PortalSpawnerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(PortalSpawnerEntity::new)

					.m_20719_().m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<TintBotEntity>> TINT_BOT = register("tint_bot",
			EntityType.Builder.<TintBotEntity>m_20704_(TintBotEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(TintBotEntity::new)

					.m_20699_(0.5f, 1.5f));
	public static final RegistryObject<EntityType<JintBotEntity>> JINT_BOT = register("jint_bot",
			EntityType.Builder.<JintBotEntity>m_20704_(JintBotEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(JintBotEntity::new)

					.m_20699_(0.5f, 1.2f));
	/**
	 * ELECTRIC_CHARGE is the only MISC type. Setting its client factory first changes nothing,
	 * since each builder call returns the same builder. Its update interval of 1 sends position
	 * updates every tick instead of every third, with a tracking range of 64 rather than 128.
	 */
	public static final RegistryObject<EntityType<ElectricChargeEntity>> ELECTRIC_CHARGE = register("electric_charge",
			EntityType.Builder.<ElectricChargeEntity>m_20704_(ElectricChargeEntity::new, MobCategory.MISC).setCustomClientFactory(ElectricChargeEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)

					.m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FintBotEntity>> FINT_BOT = register("fint_bot",
			EntityType.Builder.<FintBotEntity>m_20704_(FintBotEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(FintBotEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<LintBotEntity>> LINT_BOT = register("lint_bot",
			EntityType.Builder.<LintBotEntity>m_20704_(LintBotEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(LintBotEntity::new)

					.m_20699_(0.8f, 0.5f));
	public static final RegistryObject<EntityType<UltraTintBotEntity>> ULTRA_TINT_BOT = register("ultra_tint_bot",
			EntityType.Builder.<UltraTintBotEntity>m_20704_(UltraTintBotEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(UltraTintBotEntity::new)

					.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CintBotEntity>> CINT_BOT = register("cint_bot",
			EntityType.Builder.<CintBotEntity>m_20704_(CintBotEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(CintBotEntity::new)

					.m_20699_(0.8f, 1.2f));
	public static final RegistryObject<EntityType<RintBotEntity>> RINT_BOT = register("rint_bot",
			EntityType.Builder.<RintBotEntity>m_20704_(RintBotEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(RintBotEntity::new)

					.m_20699_(0.5f, 1.3f));
	public static final RegistryObject<EntityType<MinesAttackEntityEntity>> MINES_ATTACK_ENTITY = register("mines_attack_entity",
			EntityType.Builder.<MinesAttackEntityEntity>m_20704_(MinesAttackEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(MinesAttackEntityEntity::new)

					.m_20719_().m_20699_(0.5f, 0.7f));
	public static final RegistryObject<EntityType<UltraRintBotEntity>> ULTRA_RINT_BOT = register("ultra_rint_bot",
			EntityType.Builder.<UltraRintBotEntity>m_20704_(UltraRintBotEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(UltraRintBotEntity::new)

					.m_20699_(0.6f, 1.8f));

	/**
	 * Wraps the build in a supplier, so m_20712_ runs only when the registry event asks for the
	 * entry, not at class load. The registryname string is both the registry path and the argument
	 * to m_20712_, and DeferredRegister throws on a repeated name.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The lambda captures the builder configured in the field initializer; each field creates
		// a fresh builder, so no two types share one.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * FMLCommonSetupEvent handlers may run in parallel with other mods, so the init calls go
	 * through enqueueWork, which runs them later on the main thread in the order written.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> {
			// Thirteen types get an init call; ELECTRIC_CHARGE is the one registered type left
			// out, here and in registerAttributes.
			RandyBitsEntity.init();
			RandyBits2Entity.init();
			RandyBits3Entity.init();
			PortalSpawnerEntity.init();
			TintBotEntity.init();
			JintBotEntity.init();
			FintBotEntity.init();
			LintBotEntity.init();
			UltraTintBotEntity.init();
			CintBotEntity.init();
			RintBotEntity.init();
			MinesAttackEntityEntity.init();
			UltraRintBotEntity.init();
		});
	}

	/**
	 * Forge fires this after the registries are filled, so each get() resolves. Each
	 * createAttributes returns a builder, and m_22265_ on it yields the value stored for that
	 * type. A new living type added above needs its own put here, matched to its own class, since
	 * a wrong pairing raises no error in this method.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(RANDY_BITS.get(), RandyBitsEntity.createAttributes().m_22265_());
		event.put(RANDY_BITS_2.get(), RandyBits2Entity.createAttributes().m_22265_());
		event.put(RANDY_BITS_3.get(), RandyBits3Entity.createAttributes().m_22265_());
		event.put(PORTAL_SPAWNER.get(), PortalSpawnerEntity.createAttributes().m_22265_());
		event.put(TINT_BOT.get(), TintBotEntity.createAttributes().m_22265_());
		event.put(JINT_BOT.get(), JintBotEntity.createAttributes().m_22265_());
		event.put(FINT_BOT.get(), FintBotEntity.createAttributes().m_22265_());
		event.put(LINT_BOT.get(), LintBotEntity.createAttributes().m_22265_());
		event.put(ULTRA_TINT_BOT.get(), UltraTintBotEntity.createAttributes().m_22265_());
		event.put(CINT_BOT.get(), CintBotEntity.createAttributes().m_22265_());
		event.put(RINT_BOT.get(), RintBotEntity.createAttributes().m_22265_());
		event.put(MINES_ATTACK_ENTITY.get(), MinesAttackEntityEntity.createAttributes().m_22265_());
		event.put(ULTRA_RINT_BOT.get(), UltraRintBotEntity.createAttributes().m_22265_());
	}
}
