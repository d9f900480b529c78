/*
 * Walks the Randypedia book screen by screen. Each check reopens the main page through
 * RPOpenerProcedure, clicks image or plain buttons by key, and asserts which screen class ends up
 * open. drawn renders the open screen into a recording GuiGraphics, so texture blits and entity
 * previews can be checked as strings. The settings and starting checks read the overworld's map
 * variables, which the button clicks write. A fresh game and player for each test keeps those
 * variables and the open screen from carrying over.
 */
package net.mcreator.rbits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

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
import net.mcreator.rbits.entity.TintBotEntity;
import net.mcreator.rbits.init.RbitsModItems;
import net.mcreator.rbits.init.RbitsModMobEffects;
import net.mcreator.rbits.item.RandypediaItem;
import net.mcreator.rbits.network.RbitsModVariables;
import net.mcreator.rbits.procedures.RPOpenerProcedure;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import standin.ClientAnimations;
import standin.Game;

class RandypediaTest {
	/**
	 * Ordered to match the main page keys: rpbutton opens index 0, rpbutton1 index 1, and so on up
	 * to rpbutton3 for the lore page.
	 */
	private static final List<Class<?>> SECTIONS = List.of(RPGeneralScreen.class, RPStartScreen.class, RPBotpediaScreen.class, RPLoreScreen.class);
	/**
	 * Chapter n is opened by buttonindex n, with no suffix for n = 0.
	 */
	private static final List<Class<?>> CHAPTERS = List.of(C1GeneralScreen.class, C2GeneralScreen.class, C3GeneralScreen.class, C4GeneralScreen.class, C5GeneralScreen.class,
			C6GeneralScreen.class, C7GeneralScreen.class, C8GeneralScreen.class);
	private Game game;
	private ServerPlayer player;

	@BeforeEach
	void start() {
		game = Game.start();
		player = game.join();
	}

	/** Opens the book's main page, then clicks the named image buttons in turn. */
	private Screen open(String... buttons) {
		RPOpenerProcedure.execute(player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), player);
		for (String b : buttons)
			click(b);
		return game.screen();
	}

	private Screen click(String button) {
		// Keys that start with button_ are used as they are, and all others get the imagebutton_
		// prefix: rpbutton1 becomes button:imagebutton_rpbutton1, while button_empty2 becomes
		// button:button_empty2.
		game.click("button:" + (button.startsWith("button_") ? button : "imagebutton_" + button));
		return game.screen();
	}

	private List<String> drawn() {
		GuiGraphics g = new GuiGraphics();
		// Draws at mouse 0,0 into a fresh recorder, so only this frame's draws come back; a screen
		// must be open.
		game.screen().m_88315_(g, 0, 0, 0);
		return g.drawn;
	}

	private RbitsModVariables.MapVariables map() {
		return RbitsModVariables.MapVariables.get(game.overworld());
	}

	@Test
	void mainPageButtonsOpenTheFourSections() {
		assertInstanceOf(RandyPediaGUIScreen.class, open());
		for (int i = 0; i < 4; i++)
			assertInstanceOf(SECTIONS.get(i), open("rpbutton" + (i == 0 ? "" : i)));
	}

	@Test
	void everyPageTabsOpenTheFourSections() {
		// the way to each page from the main page, and the suffixes of its tab keys from left to right
		List<String[]> ways = new ArrayList<>(List.of(new String[] {}, new String[] {"rpbutton"}, new String[] {"rpbutton3"}, new String[] {"rpbutton1"},
				new String[] {"rpbutton1", "phaseselectionbutton"}, new String[] {"rpbutton2"}, new String[] {"rpbutton2", "nextpagearrow"},
				new String[] {"rpbutton2", "nextpagearrow", "nextpagearrow"}, new String[] {"rpbutton2", "nextpagearrow", "nextpagearrow", "nextpagearrow"}));
		// Digit i names the tab key that should open section i, with '0' meaning no suffix. On the
		// lore page, 1203 means rptap1 opens General, rptap2 Start, rptap Botpedia and rptap3
		// Lore.
		List<String> tabs = new ArrayList<>(List.of("0123", "0123", "1203", "0213", "0321", "0123", "0123", "0123", "0123"));
		// Adds the eight chapter pages, all with tabs in plain order, for 17 pages each checked 4
		// times.
		for (int n = 0; n < 8; n++) {
			ways.add(new String[] {"rpbutton", "buttonindex" + (n == 0 ? "" : n)});
			tabs.add("0123");
		}
		for (int p = 0; p < ways.size(); p++)
			for (int i = 0; i < 4; i++) {
				// Each tab is tried from a freshly reopened page, because the click before it left
				// that page.
				open(ways.get(p));
				char k = tabs.get(p).charAt(i);
				assertInstanceOf(SECTIONS.get(i), click("rptap" + (k == '0' ? "" : k)), String.join(" ", ways.get(p)) + " tab " + i);
			}
	}

	@Test
	void generalIndexAndChaptersTurnPages() {
		for (int n = 0; n < 8; n++)
			assertInstanceOf(CHAPTERS.get(n), open("rpbutton", "buttonindex" + (n == 0 ? "" : n)));
		// From the general index the forward arrow goes to chapter 1, and past chapter 8 it wraps
		// back to the index.
		assertInstanceOf(C1GeneralScreen.class, open("rpbutton", "nextpagearrow"));
		for (int n = 1; n < 8; n++)
			assertInstanceOf(CHAPTERS.get(n), click("nextpagearrow"));
		assertInstanceOf(RPGeneralScreen.class, click("nextpagearrow"));
		open("rpbutton", "buttonindex7");
		// The backward arrow walks from chapter 8 down to chapter 1 and then back to the index.
		for (int n = 6; n >= 0; n--)
			assertInstanceOf(CHAPTERS.get(n), click("nextpagearrow1"));
		assertInstanceOf(RPGeneralScreen.class, click("nextpagearrow1"));
	}

	@Test
	void botpediaPagesTurnAndDrawTheirBots() {
		List<Class<?>> pages = List.of(RPBotpediaScreen.class, RPBotpedia2Screen.class, RPBotpedia3Screen.class, RPBotpedia4Screen.class);
		String[][] bots = {{"jint_bot", "tint_bot"}, {"lint_bot", "fint_bot"}, {"rint_bot", "cint_bot"}, {"ultra_rint_bot", "ultra_tint_bot"}};
		open("rpbutton2");
		for (int i = 0; i < 4; i++) {
			assertInstanceOf(pages.get(i), game.screen());
			game.tick(4);
			// Only entity: records are compared, in draw order, so each page must draw exactly its
			// two bots and in this order.
			assertEquals(List.of("entity:rbits:" + bots[i][0], "entity:rbits:" + bots[i][1]), drawn().stream().filter(s -> s.startsWith("entity:")).toList());
			click("nextpagearrow");
		}
		// Four forward clicks wrap page 4 back round to page 1.
		assertInstanceOf(RPBotpediaScreen.class, game.screen());
		open("rpbutton2", "nextpagearrow");
		game.tick(4);
		// page 2 discarded the page 1 preview bots
		Vec3 below = new Vec3(player.m_20185_(), -67, player.m_20189_());
		// The box spans 15 blocks around the player's x and z at height -67, and no tint bot from
		// page 1 may remain in it.
		assertTrue(game.overworld().m_6443_(TintBotEntity.class, new AABB(below, below).m_82400_(15), e -> true).isEmpty());
		assertInstanceOf(RPBotpedia4Screen.class, open("rpbutton2", "nextpagearrow", "nextpagearrow", "nextpagearrow"));
		// The backward arrow steps from page 4 down to page 1.
		for (int i = 2; i >= 0; i--)
			assertInstanceOf(pages.get(i), click("nextpagearrow1"));
	}

	@Test
	void settingsSwitchesSetTheMapVariablesAndMoveTheMarkers() {
		open("rpbutton1", "phaseselectionbutton");
		for (int row = 0; row < 4; row++) {
			// Row r switches on with button_empty plus 2r (no suffix for row 0) and off with 2r+1,
			// so row 2 uses button_empty4 and button_empty5.
			click("button_empty" + (row == 0 ? "" : 2 * row));
			int on = markerX(row);
			assertTrue(flags()[row]);
			click("button_empty" + (2 * row + 1));
			assertFalse(flags()[row]);
			// Switching off moves that row's marker 24 to the right of where it sat when on.
			assertEquals(on + 24, markerX(row));
		}
	}

	private boolean[] flags() {
		// Listed in the on-screen row order: energy percentage, HP points, music, overlay
		// difficulty.
		return new boolean[] {map().RP_Settings_RandysPercentageEnergy, map().RP_Settings_RandysHPPoints, map().RP_Settings_Music, map().RP_Settings_OverlayDificulty};
	}

	/** x of the selection marker in the given settings row (rows top to bottom, one marker each). */
	private int markerX(int row) {
		// Splits a record such as blit:<texture> x y w h on spaces, so part 1 is x and part 2 is
		// y. Sorting by y makes the list index equal the row.
		List<int[]> markers = drawn().stream().filter(s -> s.contains("buttonsettingsselected")).map(s -> s.split(" ")).map(p -> new int[] {Integer.parseInt(p[1]), Integer.parseInt(p[2])})
				.sorted((a, b) -> a[1] - b[1]).toList();
		// Exactly one marker per row is required, whatever the switch states are.
		assertEquals(4, markers.size());
		return markers.get(row)[0];
	}

	@Test
	void startingPanelsAndReadyStartTheTravel() {
		List<Class<?>> panels = List.of(RPStartingPannelAmateurScreen.class, RPStartingPannelOrdinaryScreen.class, RPStartingPannelCompetentScreen.class, RPStartingPannelSociopathScreen.class);
		for (int phase = 1; phase <= 3; phase++) {
			// Picking a phase writes it to the map at once and opens the start settings screen.
			assertInstanceOf(RPStartSettingsScreen.class, open("rpbutton1", "phaseselectionbutton" + (phase == 1 ? "" : phase - 1)));
			assertEquals(phase, map().RP_Start_SelectedPhase);
		}
		for (int d = 0; d < 4; d++)
			assertInstanceOf(panels.get(d), open("rpbutton1", "phaseselectionbutton", "dificultybutton" + (d == 0 ? "" : d)));
		// button_empty on a panel leads back to the book's main page.
		assertInstanceOf(RandyPediaGUIScreen.class, click("button_empty"));
		// phaseselectionbutton1 picks phase 2 and dificultybutton3 picks difficulty 4; both are
		// checked below after Ready.
		open("rpbutton1", "phaseselectionbutton1", "dificultybutton3");
		assertTrue(drawn().stream().anyMatch(s -> s.contains("startingpannelphase2.png")));
		click("readybutton");
		// Ten ticks after Ready, the travel effect is on and the book is closed, while the map
		// still holds phase 2 and difficulty 4.
		game.tick(10);
		assertEquals(2, map().RP_Start_SelectedPhase);
		assertEquals(4, map().RandyBitsDificulty);
		assertTrue(player.m_21023_(RbitsModMobEffects.INTERSECTIONAL_TRAVEL.get()));
		assertNull(game.screen());
	}

	@Test
	void escapeClosesTheBookAndRightClickOpensItAgain() {
		game.use(player, new ItemStack(RbitsModItems.RANDYPEDIA.get()));
		// The screen is checked 20 ticks after use, so any opening delay up to that length still
		// passes.
		game.tick(20);
		assertInstanceOf(RandyPediaGUIScreen.class, game.screen());
		// moving to a page the old list lacked keeps the book open
		assertInstanceOf(RPLoreScreen.class, click("rpbutton3"));
		game.tick(3);
		// The open flag on the player is read 3 ticks after the click, while the lore page is up.
		assertTrue(state().RandyPediaState);
		game.escape();
		// Escape closes the screen at once, and the flag is read as false 3 ticks later.
		assertNull(game.screen());
		game.tick(3);
		assertFalse(state().RandyPediaState);
		// the server's "close" reaches the client's held book
		assertEquals("close", ClientAnimations.controller((RandypediaItem) RbitsModItems.RANDYPEDIA.get(), "procedure").getCurrentAnimationName());
		// Reopening from the same held stack shows that closing leaves the book usable.
		game.use(player, player.m_21205_());
		game.tick(20);
		assertInstanceOf(RandyPediaGUIScreen.class, game.screen());
	}

	private RbitsModVariables.PlayerVariables state() {
		// Same lookup as vars in the fight test; gives null when the capability is missing.
		return player.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
