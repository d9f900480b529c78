/*
 * Binds each of the mod's menu types to the client screen that draws it, once client setup runs.
 * Forge finds the single handler through the class annotation and passes it FMLClientSetupEvent on
 * the mod bus. The handler does not bind anything directly; it queues all the bindings as one
 * task. Each line pairs a menu type read from RbitsModMenus with the constructor of its screen
 * class, so opening a menu of that type on the client builds that screen. A new menu needs its own
 * line here, or the client has no screen to show for it.
 */
package net.mcreator.rbits.init;

import net.mcreator.rbits.client.gui.C1GeneralScreen;
import net.mcreator.rbits.client.gui.C2GeneralScreen;
import net.mcreator.rbits.client.gui.C3GeneralScreen;
import net.mcreator.rbits.client.gui.C4GeneralScreen;
import net.mcreator.rbits.client.gui.C5GeneralScreen;
import net.mcreator.rbits.client.gui.C6GeneralScreen;
import net.mcreator.rbits.client.gui.C7GeneralScreen;
import net.mcreator.rbits.client.gui.C8GeneralScreen;
import net.mcreator.rbits.client.gui.RPBotpedia2Screen;
import net.mcreator.rbits.client.gui.RPBotpedia3Screen;
import net.mcreator.rbits.client.gui.RPBotpedia4Screen;
import net.mcreator.rbits.client.gui.RPBotpediaScreen;
import net.mcreator.rbits.client.gui.RPGeneralScreen;
import net.mcreator.rbits.client.gui.RPLoreScreen;
import net.mcreator.rbits.client.gui.RPStartScreen;
import net.mcreator.rbits.client.gui.RPStartSettingsScreen;
import net.mcreator.rbits.client.gui.RPStartingPannelAmateurScreen;
import net.mcreator.rbits.client.gui.RPStartingPannelCompetentScreen;
import net.mcreator.rbits.client.gui.RPStartingPannelOrdinaryScreen;
import net.mcreator.rbits.client.gui.RPStartingPannelSociopathScreen;
import net.mcreator.rbits.client.gui.RandyPediaGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Limited to the physical client, so a dedicated server never loads this class or the screen
 * classes it references. It uses the MOD bus because client setup is a mod lifecycle event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class RbitsModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Mod setup handlers can run in parallel with other mods' setup. The bindings are
		// therefore deferred to the main thread through enqueueWork, where the shared
		// menu-to-screen table can be changed without racing other mods.
		event.enqueueWork(() -> {
			// The constructor reference is only stored here. It is called every time a menu of
			// this type opens on the client, building a fresh screen each time.
			MenuScreens.m_96206_(RbitsModMenus.RANDY_PEDIA_GUI.get(), RandyPediaGUIScreen::new);
			MenuScreens.m_96206_(RbitsModMenus.RP_GENERAL.get(), RPGeneralScreen::new);
			MenuScreens.m_96206_(RbitsModMenus.RP_START.get(), RPStartScreen::new);
			MenuScreens.m_96206_(RbitsModMenus.RP_BOTPEDIA.get(), RPBotpediaScreen::new);
			MenuScreens.m_96206_(RbitsModMenus.RP_LORE.get(), RPLoreScreen::new);
			MenuScreens.m_96206_(RbitsModMenus.RP_BOTPEDIA_2.get(), RPBotpedia2Screen::new);
			MenuScreens.m_96206_(RbitsModMenus.RP_BOTPEDIA_3.get(), RPBotpedia3Screen::new);
			MenuScreens.m_96206_(RbitsModMenus.RP_START_SETTINGS.get(), RPStartSettingsScreen::new);
			MenuScreens.m_96206_(RbitsModMenus.RP_STARTING_PANNEL_AMATEUR.get(), RPStartingPannelAmateurScreen::new);
			MenuScreens.m_96206_(RbitsModMenus.RP_STARTING_PANNEL_ORDINARY.get(), RPStartingPannelOrdinaryScreen::new);
			MenuScreens.m_96206_(RbitsModMenus.RP_STARTING_PANNEL_COMPETENT.get(), RPStartingPannelCompetentScreen::new);
			MenuScreens.m_96206_(RbitsModMenus.RP_STARTING_PANNEL_SOCIOPATH.get(), RPStartingPannelSociopathScreen::new);
			MenuScreens.m_96206_(RbitsModMenus.C_1_GENERAL.get(), C1GeneralScreen::new);
			MenuScreens.m_96206_(RbitsModMenus.C_2_GENERAL.get(), C2GeneralScreen::new);
			MenuScreens.m_96206_(RbitsModMenus.C_3_GENERAL.get(), C3GeneralScreen::new);
			MenuScreens.m_96206_(RbitsModMenus.C_4_GENERAL.get(), C4GeneralScreen::new);
			MenuScreens.m_96206_(RbitsModMenus.C_5_GENERAL.get(), C5GeneralScreen::new);
			MenuScreens.m_96206_(RbitsModMenus.C_6_GENERAL.get(), C6GeneralScreen::new);
			MenuScreens.m_96206_(RbitsModMenus.C_7_GENERAL.get(), C7GeneralScreen::new);
			MenuScreens.m_96206_(RbitsModMenus.RP_BOTPEDIA_4.get(), RPBotpedia4Screen::new);
			MenuScreens.m_96206_(RbitsModMenus.C_8_GENERAL.get(), C8GeneralScreen::new);
		});
	}
}
