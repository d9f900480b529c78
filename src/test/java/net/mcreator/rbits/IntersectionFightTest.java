/*
 * Drives whole boss runs through the book's GUI in a simulated game. travel clicks Start, a phase,
 * a difficulty and Ready, ticks through the countdown and the trip, and returns the arena level.
 * bossAfterArrival then checks where the player landed and waits for the boss to appear. The game
 * and player fields are set at the top of every test, because travel, vars and bossAfterArrival
 * all read them. The tests then damage the boss or the player and tick forward to check the trip
 * home, the chat summary, the map counters, the defeat penalty and the music commands.
 */
package net.mcreator.rbits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.rbits.entity.RandyBits3Entity;
import net.mcreator.rbits.entity.RandyBitsEntity;
import net.mcreator.rbits.init.RbitsModMobEffects;
import net.mcreator.rbits.network.RbitsModVariables;
import net.mcreator.rbits.procedures.MusicManagerProcedure;
import net.mcreator.rbits.procedures.RPOpenerProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import standin.Game;

class IntersectionFightTest {
	private Game game;
	private ServerPlayer player;

	/**
	 * Reads the player's capability; orElse(null) turns a missing capability into a
	 * NullPointerException in the caller's assertion.
	 */
	private RbitsModVariables.PlayerVariables vars() {
		return player.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** From the book: Start, the phase, the difficulty, Ready; then the countdown and the travel. */
	private ServerLevel travel(int phase, int difficulty) {
		RPOpenerProcedure.execute(player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), player);
		game.click("button:imagebutton_rpbutton1");
		// Button keys carry the number minus one, and no suffix for 1, so phase 3 clicks
		// phaseselectionbutton2 and difficulty 4 clicks dificultybutton3.
		game.click("button:imagebutton_phaseselectionbutton" + (phase == 1 ? "" : phase - 1));
		game.click("button:imagebutton_dificultybutton" + (difficulty == 1 ? "" : difficulty - 1));
		game.click("button:imagebutton_readybutton");
		game.tick(10 + 600);
		// Only looks the level up by name; the caller must still check that the player actually
		// got there.
		return game.level("rbits:intersection_" + phase);
	}

	private <T extends Mob> T bossAfterArrival(ServerLevel arena, Class<T> type) {
		assertEquals(arena, player.m_9236_());
		// The player must land within 4.5 blocks of the arena's origin on both x and z.
		assertTrue(Math.abs(player.m_20185_()) <= 4.5 && Math.abs(player.m_20189_()) <= 4.5);
		game.tick(190);
		// The boss must be absent 190 ticks after arrival and present exactly once 10 ticks later,
		// which pins its summon to that window; the search box is the player's box grown by 30.
		assertTrue(arena.m_45976_(type, player.m_20191_().m_82400_(30)).isEmpty());
		game.tick(10);
		List<T> bosses = arena.m_45976_(type, player.m_20191_().m_82400_(30));
		assertEquals(1, bosses.size());
		return bosses.get(0);
	}

	@Test
	void aWonRunBringsThePlayerHomeWithItsSummaryAndANewRunCanStart() {
		game = Game.start();
		player = game.join();
		// the boss leaves a creative player alone, so the fight lasts until the test ends it
		player.m_150110_().f_35937_ = true;
		RandyBitsEntity boss = bossAfterArrival(travel(1, 1), RandyBitsEntity.class);
		game.tick(40);
		boss.m_6469_(player.m_269291_().m_269075_(player), 1000);
		// Read right after the hit with no tick in between, so the kill must clear the fighting
		// flag at once.
		assertFalse(vars().PlayerFighting);
		game.tick(605);
		// 605 ticks after the kill the player is back in the overworld at the block centre 0.5,
		// 0.5.
		assertEquals(game.overworld(), player.m_9236_());
		assertEquals(0.5, player.m_20185_(), 1e-9);
		assertEquals(0.5, player.m_20189_(), 1e-9);
		game.tick(140);
		String summary = game.messages(player).get(game.messages(player).size() - 1);
		// Difficulty 1 shows as Amateur in the summary; the second run checks that 4 shows as
		// Sociopath.
		assertTrue(summary.contains("Phase: \u00A7r1") && summary.contains("Amateur"), summary);
		assertFalse(summary.endsWith("::."), summary);
		// The arena-1 player count falls back to 0 once the run is over.
		assertEquals(0, RbitsModVariables.MapVariables.get(game.overworld()).AmountPlayersIntersection1);
		game.tick(150);

		// A second run in the same game, phase 3 at difficulty 4, shows the first run left nothing
		// that blocks a new start.
		RandyBits3Entity boss3 = bossAfterArrival(travel(3, 4), RandyBits3Entity.class);
		game.tick(20);
		boss3.m_6469_(player.m_269291_().m_269075_(player), 1000);
		game.tick(605 + 140);
		String summary3 = game.messages(player).get(game.messages(player).size() - 1);
		assertTrue(summary3.contains("Phase: \u00A7r3") && summary3.contains("Sociopath"), summary3);
	}

	@Test
	void theBossWalksToAPlayerInItsOwnArena() {
		game = Game.start();
		player = game.join();
		player.m_21051_(Attributes.f_22276_).m_22100_(10000);
		player.m_21153_(10000);
		RandyBitsEntity boss = bossAfterArrival(travel(1, 1), RandyBitsEntity.class);
		player.m_6021_(boss.m_20185_() + 8, boss.m_20186_(), boss.m_20189_());
		// about 0.33 blocks a tick: there in 18 ticks, then held in its first wind-up
		game.tick(25);
		assertTrue(boss.m_20280_(player) < 9, boss + " " + player);
	}

	@Test
	void aWinWithADeadTeammateSendsTheLivingHomeAndANewRunCanStart() {
		game = Game.start();
		player = game.join();
		ServerPlayer mate = game.join();
		player.m_150110_().f_35937_ = true;
		ServerLevel arena = travel(1, 1);
		game.tick(200);
		// each arrival summons its own boss; killing one wins
		RandyBitsEntity boss = arena.m_45976_(RandyBitsEntity.class, player.m_20191_().m_82400_(30)).get(0);
		// Both players are counted in arena 1, although only player clicked through the book.
		assertEquals(2, RbitsModVariables.MapVariables.get(game.overworld()).AmountPlayersIntersection1);
		// The teammate dies before the boss does, so the win must still send the living player
		// home.
		mate.m_6469_(mate.m_269291_().m_269341_(), 1000);
		boss.m_6469_(player.m_269291_().m_269075_(player), 1000);
		// the trip home lasts 800 ticks
		game.tick(800);
		assertEquals(game.overworld(), player.m_9236_());
		assertEquals(0, RbitsModVariables.MapVariables.get(game.overworld()).AmountPlayersIntersection1);
		// travel runs its full 610 ticks again; landing in arena 1 shows the reset counter let a
		// new run begin.
		assertEquals(travel(1, 1), player.m_9236_());
	}

	@Test
	void dyingInTheArenaClearsItAndDefeatTakesItsPenaltyAfterRespawn() {
		game = Game.start();
		player = game.join();
		ServerLevel arena = travel(1, 2);
		RandyBitsEntity boss = bossAfterArrival(arena, RandyBitsEntity.class);
		// The run must have issued the keepInventory command before the player dies.
		assertTrue(game.commands().contains("gamerule keepInventory true"));
		player.m_6469_(player.m_269291_().m_269341_(), 1000);
		// The death is flagged on the player at once, before any tick.
		assertTrue(vars().PlayerDiedIntersection);
		game.tick(70);
		// 70 ticks after the death the boss is no longer alive, which clears the arena.
		assertFalse(boss.m_6084_());
		player = game.respawn(player);
		// Read on the object returned by respawn, which replaces the field so that vars reads the
		// new player.
		assertTrue(player.m_21023_(RbitsModMobEffects.DEFEAT.get()));
		assertNotEquals("", vars().LabelDefeat);
	}

	@Test
	void theMusicStopsOnlyWhenNoRandyIsNear() {
		game = Game.start();
		player = game.join();
		// Selects OST 1, so the expected sound ids end in ost-1.
		vars().Music_OST = 1;
		// A second boss type placed 5 blocks away along x counts as a Randy near the player.
		Entity boss = net.mcreator.rbits.init.RbitsModEntities.RANDY_BITS_2.get().m_262496_(game.overworld(), player.m_20183_().m_7918_(5, 0, 0), net.minecraft.world.entity.MobSpawnType.MOB_SUMMONED);
		MusicManagerProcedure.execute(game.overworld(), player, 1);
		// The first call must issue exactly one command, the playsound, with nothing run before
		// it.
		assertEquals(List.of("playsound rbits:ost-1 record @s ~ ~ ~ 1"), game.commands());
		boss.m_146870_();
		// Zeroes the cooldown so that the second call can act straight away.
		vars().Music_Cooldown = 0;
		MusicManagerProcedure.execute(game.overworld(), player, 1);
		assertEquals("stopsound @s record rbits:ost-1", game.commands().get(game.commands().size() - 1));
	}
}
