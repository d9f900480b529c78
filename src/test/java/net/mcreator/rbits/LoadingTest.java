/*
 * Checks mod loading and the server work queue in a fresh simulated game. Game.start runs the
 * loader, whose registry totals are checked per type, and queueServerWork callbacks are timed
 * against the server's tick counter.
 */
package net.mcreator.rbits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import standin.Game;
import standin.Loader;

class LoadingTest {
	/**
	 * Counts only the keys the filter matches to rbits, so entries from other mods never count.
	 */
	private static long ids(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(id -> id.m_135827_().equals("rbits")).count();
	}

	@Test
	void theLoaderFillsEveryRegistryThroughTheModBus() {
		Game.start();
		assertEquals(List.of("rbits"), Loader.MOD_IDS);
		// These totals are exact, so registering or removing any rbits entry means updating these
		// numbers.
		assertEquals(20, ids(ForgeRegistries.SOUND_EVENTS));
		assertEquals(15, ids(ForgeRegistries.PARTICLE_TYPES));
		assertEquals(8, ids(ForgeRegistries.BLOCKS));
		assertEquals(39, ids(ForgeRegistries.ITEMS));
		assertEquals(14, ids(ForgeRegistries.ENTITY_TYPES));
		assertEquals(12, ids(ForgeRegistries.MOB_EFFECTS));
		assertEquals(21, ids(ForgeRegistries.MENU_TYPES));
		assertTrue(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("rbits:ost-1")).m_11660_().equals(new ResourceLocation("rbits", "ost-1")));
	}

	@Test
	void queuedServerWorkRunsOnceOnTheServerAfterItsTicks() {
		Game game = Game.start();
		game.join();
		List<Integer> runs = new ArrayList<>();
		List<Boolean> sides = new ArrayList<>();
		int start = game.server.m_129921_();
		RbitsMod.queueServerWork(5, () -> {
			runs.add(game.server.m_129921_() - start);
			sides.add(ServerLevel.class.isInstance(game.overworld()));
			// Queued from inside the first callback, so its 3 ticks count from tick 5 and it runs
			// at 8.
			RbitsMod.queueServerWork(3, () -> runs.add(game.server.m_129921_() - start));
		});
		game.tick(4);
		// After 4 ticks the 5-tick job has not yet run.
		assertEquals(List.of(), runs);
		game.tick(20);
		assertEquals(List.of(5, 8), runs);
		// Only the outer job records a side, so a single entry shows it ran exactly once.
		assertEquals(List.of(true), sides);
	}
}
