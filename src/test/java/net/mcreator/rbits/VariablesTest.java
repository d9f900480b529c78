/*
 * Checks that the mod's saved variables reach the right places. Map variables set on the server
 * show up on the client level, in other dimensions and after a restart. World variables stay
 * separate for each level, and player variables sync to the client and survive both death and a
 * restart.
 */
package net.mcreator.rbits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.rbits.network.RbitsModVariables;
import net.mcreator.rbits.procedures.RandyHPDisplayFalseProcedure;
import net.mcreator.rbits.procedures.RandyHPDisplayTRUEProcedure;
import net.mcreator.rbits.procedures.TimerRanksTranslatorProcedure;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import standin.Game;

class VariablesTest {
	private static RbitsModVariables.PlayerVariables vars(Entity entity) {
		// An empty capability gives null, which fails the caller with a NullPointerException.
		return entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void aSettingSetOnTheServerReachesTheClientAndTheSave() {
		Game game = Game.start();
		game.join();
		RandyHPDisplayTRUEProcedure.execute(game.overworld());
		assertTrue(RbitsModVariables.MapVariables.get(game.overworld()).RP_Settings_RandysHPPoints);
		// The client level and the arena level read the same value, so map variables form one
		// shared set rather than one per level.
		assertTrue(RbitsModVariables.MapVariables.get(game.client.f_91073_).RP_Settings_RandysHPPoints);
		assertTrue(RbitsModVariables.MapVariables.get(game.level("rbits:intersection_2")).RP_Settings_RandysHPPoints);
		// restart gives a new game over the saved world, so the value here must come from the
		// save.
		Game again = game.restart();
		assertTrue(RbitsModVariables.MapVariables.get(again.overworld()).RP_Settings_RandysHPPoints);
		RandyHPDisplayFalseProcedure.execute(again.overworld());
		assertFalse(RbitsModVariables.MapVariables.get(again.overworld()).RP_Settings_RandysHPPoints);
	}

	@Test
	void worldVariablesArePerLevel() {
		Game game = Game.start();
		RbitsModVariables.WorldVariables.get(game.level("rbits:intersection_1")).PortalsAmount = 2;
		assertEquals(2, RbitsModVariables.WorldVariables.get(game.level("rbits:intersection_1")).PortalsAmount);
		// The overworld keeps its default of 0, so world variables belong to each level
		// separately.
		assertEquals(0, RbitsModVariables.WorldVariables.get(game.overworld()).PortalsAmount);
	}

	@Test
	void aPlayerVariableReachesItsClientAndSurvivesDeathAndASave() {
		Game game = Game.start();
		ServerPlayer player = game.join();
		vars(player).TimerRank = 75650;
		// Synced by hand; setting the field alone is never checked on the client.
		vars(player).syncPlayerVariables(player);
		assertEquals(75650, vars(game.client.f_91074_).TimerRank);
		player.m_6469_(player.m_269291_().m_269341_(), 1000);
		ServerPlayer respawned = game.respawn(player);
		assertEquals(75650, vars(respawned).TimerRank);
		// join after restart loads the saved player.
		ServerPlayer loaded = game.restart().join();
		assertEquals(75650, vars(loaded).TimerRank);
		// The text fits 75650 read as ticks at 20 a second: 3782.5 s is 1 h, 3 min and 2.5 s.
		assertEquals("1:3:2.500", TimerRanksTranslatorProcedure.execute(loaded));
	}
}
