/*
 * Declares the mod's menu (container) types and queues them in a Forge deferred register under the
 * "rbits" namespace, so each becomes an ID such as "rbits:rp_general". Every entry wraps a menu
 * class's constructor with IForgeMenuType.create. That lets the client build the matching menu
 * from a window id, the player's inventory and an extra data buffer sent when the server opens the
 * screen. Other code reaches each type through its RegistryObject field once registration has run.
 */
package net.mcreator.rbits.init;

import net.mcreator.rbits.world.inventory.C1GeneralMenu;
import net.mcreator.rbits.world.inventory.C2GeneralMenu;
import net.mcreator.rbits.world.inventory.C3GeneralMenu;
import net.mcreator.rbits.world.inventory.C4GeneralMenu;
import net.mcreator.rbits.world.inventory.C5GeneralMenu;
import net.mcreator.rbits.world.inventory.C6GeneralMenu;
import net.mcreator.rbits.world.inventory.C7GeneralMenu;
import net.mcreator.rbits.world.inventory.C8GeneralMenu;
import net.mcreator.rbits.world.inventory.RPBotpedia2Menu;
import net.mcreator.rbits.world.inventory.RPBotpedia3Menu;
import net.mcreator.rbits.world.inventory.RPBotpedia4Menu;
import net.mcreator.rbits.world.inventory.RPBotpediaMenu;
import net.mcreator.rbits.world.inventory.RPGeneralMenu;
import net.mcreator.rbits.world.inventory.RPLoreMenu;
import net.mcreator.rbits.world.inventory.RPStartMenu;
import net.mcreator.rbits.world.inventory.RPStartSettingsMenu;
import net.mcreator.rbits.world.inventory.RPStartingPannelAmateurMenu;
import net.mcreator.rbits.world.inventory.RPStartingPannelCompetentMenu;
import net.mcreator.rbits.world.inventory.RPStartingPannelOrdinaryMenu;
import net.mcreator.rbits.world.inventory.RPStartingPannelSociopathMenu;
import net.mcreator.rbits.world.inventory.RandyPediaGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RbitsModMenus {
	/**
	 * This must stay the first field. Static initializers run top to bottom and every field below
	 * calls REGISTRY.register, so declaring it later would leave it null and fail class
	 * initialization. Nothing is registered until this register is attached to the mod event bus
	 * and Forge fires its registry event, and calling get() on any field below before that throws.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES,
			"rbits");
	/**
	 * Each supplier runs once, during the registry event. The constructor reference must match
	 * Forge's factory shape (window id, inventory, buffer), so a menu class without such a
	 * constructor will not compile here. The path string is the lasting ID, and renaming it
	 * changes what other code and data look up.
	 */
	public static final RegistryObject<MenuType<RandyPediaGUIMenu>> RANDY_PEDIA_GUI = REGISTRY.register("randy_pedia_gui",
			() -> IForgeMenuType.create(RandyPediaGUIMenu::new));
	public static final RegistryObject<MenuType<RPGeneralMenu>> RP_GENERAL = REGISTRY.register("rp_general",
			() -> IForgeMenuType.create(RPGeneralMenu::new));
	public static final RegistryObject<MenuType<RPStartMenu>> RP_START = REGISTRY.register("rp_start",
			() -> IForgeMenuType.create(RPStartMenu::new));
	public static final RegistryObject<MenuType<RPBotpediaMenu>> RP_BOTPEDIA = REGISTRY.register("rp_botpedia",
			() -> IForgeMenuType.create(RPBotpediaMenu::new));
	public static final RegistryObject<MenuType<RPLoreMenu>> RP_LORE = REGISTRY.register("rp_lore",
			() -> IForgeMenuType.create(RPLoreMenu::new));
	public static final RegistryObject<MenuType<RPBotpedia2Menu>> RP_BOTPEDIA_2 = REGISTRY.register("rp_botpedia_2",
			() -> IForgeMenuType.create(RPBotpedia2Menu::new));
	public static final RegistryObject<MenuType<RPBotpedia3Menu>> RP_BOTPEDIA_3 = REGISTRY.register("rp_botpedia_3",
			() -> IForgeMenuType.create(RPBotpedia3Menu::new));
	public static final RegistryObject<MenuType<RPStartSettingsMenu>> RP_START_SETTINGS = REGISTRY.register("rp_start_settings",
			() -> IForgeMenuType.create(RPStartSettingsMenu::new));
	public static final RegistryObject<MenuType<RPStartingPannelAmateurMenu>> RP_STARTING_PANNEL_AMATEUR = REGISTRY
			.register("rp_starting_pannel_amateur", () -> IForgeMenuType.create(RPStartingPannelAmateurMenu::new));
	public static final RegistryObject<MenuType<RPStartingPannelOrdinaryMenu>> RP_STARTING_PANNEL_ORDINARY = REGISTRY
			.register("rp_starting_pannel_ordinary", () -> IForgeMenuType.create(RPStartingPannelOrdinaryMenu::new));
	public static final RegistryObject<MenuType<RPStartingPannelCompetentMenu>> RP_STARTING_PANNEL_COMPETENT = REGISTRY
			.register("rp_starting_pannel_competent", () -> IForgeMenuType.create(RPStartingPannelCompetentMenu::new));
	public static final RegistryObject<MenuType<RPStartingPannelSociopathMenu>> RP_STARTING_PANNEL_SOCIOPATH = REGISTRY
			.register("rp_starting_pannel_sociopath", () -> IForgeMenuType.create(RPStartingPannelSociopathMenu::new));
	/**
	 * C_1_GENERAL through C_8_GENERAL are eight separate types, one per menu class, so code that
	 * opens one of them must pick the matching field.
	 */
	public static final RegistryObject<MenuType<C1GeneralMenu>> C_1_GENERAL = REGISTRY.register("c_1_general",
			() -> IForgeMenuType.create(C1GeneralMenu::new));
	public static final RegistryObject<MenuType<C2GeneralMenu>> C_2_GENERAL = REGISTRY.register("c_2_general",
			() -> IForgeMenuType.create(C2GeneralMenu::new));
	public static final RegistryObject<MenuType<C3GeneralMenu>> C_3_GENERAL = REGISTRY.register("c_3_general",
			() -> IForgeMenuType.create(C3GeneralMenu::new));
	public static final RegistryObject<MenuType<C4GeneralMenu>> C_4_GENERAL = REGISTRY.register("c_4_general",
			() -> IForgeMenuType.create(C4GeneralMenu::new));
	public static final RegistryObject<MenuType<C5GeneralMenu>> C_5_GENERAL = REGISTRY.register("c_5_general",
			() -> IForgeMenuType.create(C5GeneralMenu::new));
	public static final RegistryObject<MenuType<C6GeneralMenu>> C_6_GENERAL = REGISTRY.register("c_6_general",
			() -> IForgeMenuType.create(C6GeneralMenu::new));
	public static final RegistryObject<MenuType<C7GeneralMenu>> C_7_GENERAL = REGISTRY.register("c_7_general",
			() -> IForgeMenuType.create(C7GeneralMenu::new));
	/**
	 * Declaration order only sets the order entries are queued in. Lookups go by name, so
	 * RP_BOTPEDIA_4 sitting among the C types changes nothing.
	 */
	public static final RegistryObject<MenuType<RPBotpedia4Menu>> RP_BOTPEDIA_4 = REGISTRY.register("rp_botpedia_4",
			() -> IForgeMenuType.create(RPBotpedia4Menu::new));
	public static final RegistryObject<MenuType<C8GeneralMenu>> C_8_GENERAL = REGISTRY.register("c_8_general",
			() -> IForgeMenuType.create(C8GeneralMenu::new));
}
