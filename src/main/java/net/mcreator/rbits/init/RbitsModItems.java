/*
 * Registers every item of the mod in a deferred item registry under "rbits". There is a spawn egg
 * for each of the thirteen mob types, leaving out ELECTRIC_CHARGE; a block item for each of eight
 * blocks from RbitsModBlocks; and one instance each of RandypediaItem, three AntiRot item classes
 * and fourteen icon item classes. Spawn eggs keep the entity RegistryObject, and block items fetch
 * their block only inside a supplier, so neither resolves anything while this class loads.
 */
package net.mcreator.rbits.init;

import net.mcreator.rbits.item.AntiRot1Item;
import net.mcreator.rbits.item.AntiRot2Item;
import net.mcreator.rbits.item.AntiRot3Item;
import net.mcreator.rbits.item.CreativeTabIconItem;
import net.mcreator.rbits.item.Phase1AmateurIconItem;
import net.mcreator.rbits.item.Phase1CompetentIconItem;
import net.mcreator.rbits.item.Phase1OrdinaryIconItem;
import net.mcreator.rbits.item.Phase1SociopathIconItem;
import net.mcreator.rbits.item.Phase2AmateurIconItem;
import net.mcreator.rbits.item.Phase2CompetentIconItem;
import net.mcreator.rbits.item.Phase2OrdinaryIconItem;
import net.mcreator.rbits.item.Phase2SociopathIconItem;
import net.mcreator.rbits.item.Phase3AmateurIconItem;
import net.mcreator.rbits.item.Phase3CompetentIconItem;
import net.mcreator.rbits.item.Phase3OrdinaryIconItem;
import net.mcreator.rbits.item.Phase3SociopathIconItem;
import net.mcreator.rbits.item.RandyBitsDefeatedIconItem;
import net.mcreator.rbits.item.RandypediaItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Unlike the entity classes, this class carries no event-bus annotation, so nothing in it attaches
 * REGISTRY to a bus.
 */
public class RbitsModItems {
	/**
	 * Must stay first, because every other field initializer, including those going through block,
	 * calls REGISTRY, and static fields initialize in textual order.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "rbits");
	/**
	 * The egg gets the RegistryObject RbitsModEntities.RANDY_BITS itself rather than its get()
	 * result; ForgeSpawnEggItem accepts a supplier, so the entity type is looked up only when
	 * needed. The two -1 colour arguments are shared by the RANDY_BITS, PORTAL_SPAWNER and
	 * MINES_ATTACK_ENTITY eggs.
	 */
	public static final RegistryObject<Item> RANDY_BITS_SPAWN_EGG = REGISTRY.register("randy_bits_spawn_egg",
			() -> new ForgeSpawnEggItem(RbitsModEntities.RANDY_BITS, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> RANDY_BITS_2_SPAWN_EGG = REGISTRY.register("randy_bits_2_spawn_egg",
			() -> new ForgeSpawnEggItem(RbitsModEntities.RANDY_BITS_2, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> RANDY_BITS_3_SPAWN_EGG = REGISTRY.register("randy_bits_3_spawn_egg",
			() -> new ForgeSpawnEggItem(RbitsModEntities.RANDY_BITS_3, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> PORTAL_SPAWNER_SPAWN_EGG = REGISTRY.register("portal_spawner_spawn_egg",
			() -> new ForgeSpawnEggItem(RbitsModEntities.PORTAL_SPAWNER, -1, -1, new Item.Properties()));
	/**
	 * The plain bot eggs all pass the same two colour ints; ULTRA_TINT_BOT and ULTRA_RINT_BOT keep
	 * the first and change only the second.
	 */
	public static final RegistryObject<Item> TINT_BOT_SPAWN_EGG = REGISTRY.register("tint_bot_spawn_egg",
			() -> new ForgeSpawnEggItem(RbitsModEntities.TINT_BOT, -10066330, -16737895, new Item.Properties()));
	public static final RegistryObject<Item> JINT_BOT_SPAWN_EGG = REGISTRY.register("jint_bot_spawn_egg",
			() -> new ForgeSpawnEggItem(RbitsModEntities.JINT_BOT, -10066330, -16737895, new Item.Properties()));
	public static final RegistryObject<Item> FINT_BOT_SPAWN_EGG = REGISTRY.register("fint_bot_spawn_egg",
			() -> new ForgeSpawnEggItem(RbitsModEntities.FINT_BOT, -10066330, -16737895, new Item.Properties()));
	public static final RegistryObject<Item> LINT_BOT_SPAWN_EGG = REGISTRY.register("lint_bot_spawn_egg",
			() -> new ForgeSpawnEggItem(RbitsModEntities.LINT_BOT, -10066330, -16737895, new Item.Properties()));
	public static final RegistryObject<Item> ULTRA_TINT_BOT_SPAWN_EGG = REGISTRY.register("ultra_tint_bot_spawn_egg",
			() -> new ForgeSpawnEggItem(RbitsModEntities.ULTRA_TINT_BOT, -10066330, -52429, new Item.Properties()));
	/**
	 * Items built from their own classes pass no Item.Properties here, so each of those
	 * constructors must supply its own to the Item superclass.
	 */
	public static final RegistryObject<Item> RANDYPEDIA = REGISTRY.register("randypedia", () -> new RandypediaItem());
	public static final RegistryObject<Item> CINT_BOT_SPAWN_EGG = REGISTRY.register("cint_bot_spawn_egg",
			() -> new ForgeSpawnEggItem(RbitsModEntities.CINT_BOT, -10066330, -16737895, new Item.Properties()));
	public static final RegistryObject<Item> RINT_BOT_SPAWN_EGG = REGISTRY.register("rint_bot_spawn_egg",
			() -> new ForgeSpawnEggItem(RbitsModEntities.RINT_BOT, -10066330, -16737895, new Item.Properties()));
	/**
	 * Each block call registers one item named from the block's id, so INTERSECTION_STONE and its
	 * four step variants yield five items. A second call for the same block would reuse the name,
	 * and DeferredRegister throws on the duplicate.
	 */
	public static final RegistryObject<Item> INTERSECTION_STONE = block(RbitsModBlocks.INTERSECTION_STONE);
	public static final RegistryObject<Item> INTERSECTION_STONE_STEP_D_1 = block(RbitsModBlocks.INTERSECTION_STONE_STEP_D_1);
	public static final RegistryObject<Item> INTERSECTION_STONE_STEP_D_2 = block(RbitsModBlocks.INTERSECTION_STONE_STEP_D_2);
	public static final RegistryObject<Item> INTERSECTION_STONE_STEP_D_3 = block(RbitsModBlocks.INTERSECTION_STONE_STEP_D_3);
	public static final RegistryObject<Item> INTERSECTION_STONE_STEP_D_4 = block(RbitsModBlocks.INTERSECTION_STONE_STEP_D_4);
	public static final RegistryObject<Item> MINES_ATTACK_BLOCK = block(RbitsModBlocks.MINES_ATTACK_BLOCK);
	public static final RegistryObject<Item> MINES_ATTACK_ENTITY_SPAWN_EGG = REGISTRY.register("mines_attack_entity_spawn_egg",
			() -> new ForgeSpawnEggItem(RbitsModEntities.MINES_ATTACK_ENTITY, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> PARALYZER_THUNDER = block(RbitsModBlocks.PARALYZER_THUNDER);
	/**
	 * Forge calls each supplier once during registration, so every field maps to exactly one item
	 * instance.
	 */
	public static final RegistryObject<Item> ANTI_ROT_1 = REGISTRY.register("anti_rot_1", () -> new AntiRot1Item());
	public static final RegistryObject<Item> ANTI_ROT_2 = REGISTRY.register("anti_rot_2", () -> new AntiRot2Item());
	public static final RegistryObject<Item> ANTI_ROT_3 = REGISTRY.register("anti_rot_3", () -> new AntiRot3Item());
	public static final RegistryObject<Item> ULTRA_RINT_BOT_SPAWN_EGG = REGISTRY.register("ultra_rint_bot_spawn_egg",
			() -> new ForgeSpawnEggItem(RbitsModEntities.ULTRA_RINT_BOT, -10066330, -52429, new Item.Properties()));
	/**
	 * The twelve phase icons cross phases 1 to 3 with the same four suffixes, each backed by a
	 * distinct class.
	 */
	public static final RegistryObject<Item> PHASE_1_AMATEUR_ICON = REGISTRY.register("phase_1_amateur_icon", () -> new Phase1AmateurIconItem());
	public static final RegistryObject<Item> PHASE_1_ORDINARY_ICON = REGISTRY.register("phase_1_ordinary_icon", () -> new Phase1OrdinaryIconItem());
	public static final RegistryObject<Item> PHASE_1_COMPETENT_ICON = REGISTRY.register("phase_1_competent_icon", () -> new Phase1CompetentIconItem());
	public static final RegistryObject<Item> PHASE_1_SOCIOPATH_ICON = REGISTRY.register("phase_1_sociopath_icon", () -> new Phase1SociopathIconItem());
	public static final RegistryObject<Item> PHASE_2_AMATEUR_ICON = REGISTRY.register("phase_2_amateur_icon", () -> new Phase2AmateurIconItem());
	public static final RegistryObject<Item> PHASE_2_ORDINARY_ICON = REGISTRY.register("phase_2_ordinary_icon", () -> new Phase2OrdinaryIconItem());
	public static final RegistryObject<Item> PHASE_2_COMPETENT_ICON = REGISTRY.register("phase_2_competent_icon", () -> new Phase2CompetentIconItem());
	public static final RegistryObject<Item> PHASE_2_SOCIOPATH_ICON = REGISTRY.register("phase_2_sociopath_icon", () -> new Phase2SociopathIconItem());
	public static final RegistryObject<Item> PHASE_3_AMATEUR_ICON = REGISTRY.register("phase_3_amateur_icon", () -> new Phase3AmateurIconItem());
	public static final RegistryObject<Item> PHASE_3_ORDINARY_ICON = REGISTRY.register("phase_3_ordinary_icon", () -> new Phase3OrdinaryIconItem());
	public static final RegistryObject<Item> PHASE_3_COMPETENT_ICON = REGISTRY.register("phase_3_competent_icon", () -> new Phase3CompetentIconItem());
	public static final RegistryObject<Item> PHASE_3_SOCIOPATH_ICON = REGISTRY.register("phase_3_sociopath_icon", () -> new Phase3SociopathIconItem());
	public static final RegistryObject<Item> RANDYS_TROPHY = block(RbitsModBlocks.RANDYS_TROPHY);
	public static final RegistryObject<Item> RANDY_BITS_DEFEATED_ICON = REGISTRY.register("randy_bits_defeated_icon", () -> new RandyBitsDefeatedIconItem());
	/**
	 * Registered like any other item; nothing in this class ties it to a creative tab.
	 */
	public static final RegistryObject<Item> CREATIVE_TAB_ICON = REGISTRY.register("creative_tab_icon", () -> new CreativeTabIconItem());

	/**
	 * getId() is available as soon as the block's RegistryObject exists, so the item's name is
	 * fixed at class load. block.get() runs only inside the supplier, after the block registry is
	 * filled, which Forge does before items.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// The item name is whatever m_135815_ returns for the block's id. Each call builds the
		// BlockItem with fresh default Item.Properties.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
