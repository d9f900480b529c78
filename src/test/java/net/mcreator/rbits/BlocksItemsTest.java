/*
 * Tests the mod's blocks and items in a live game that is rebuilt before every test. Each test
 * places its own blocks through the two helpers, advances the game a set number of ticks so
 * per-tick behaviour can run, and then checks block states, player effects, item tags and world
 * variables.
 */
package net.mcreator.rbits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.rbits.entity.RandyBitsEntity;
import net.mcreator.rbits.init.RbitsModBlocks;
import net.mcreator.rbits.init.RbitsModItems;
import net.mcreator.rbits.init.RbitsModMobEffects;
import net.mcreator.rbits.init.RbitsModTabs;
import net.mcreator.rbits.item.RandypediaItem;
import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import standin.ClientAnimations;
import standin.Game;
import standin.Loader;

class BlocksItemsTest {
	private Game game;
	private ServerPlayer player;
	private ServerLevel level;

	@BeforeEach
	void start() {
		game = Game.start();
		player = game.join();
		level = game.overworld();
	}

	private Block block(int x, int y, int z) {
		return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	private void set(int x, int y, int z, Block block) {
		// Flag 3 updates the neighbours and also sends the change to clients, so the test block
		// behaves like one placed during play.
		level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
	}

	@Test
	void walkingOntoIntersectionStoneShowsTheDifficultyStepThenStone() {
		// The map-wide difficulty decides which step variant appears, and with 3 the stone must
		// become the D_3 step.
		RbitsModVariables.MapVariables.get(level).RandyBitsDificulty = 3;
		set(5, 63, 5, RbitsModBlocks.INTERSECTION_STONE.get());
		// The player stands at y 64 on the block's centre, which is directly on the stone at 63.
		// One tick is enough for the change, and after the player moves away the block reverts
		// within 20 ticks.
		player.m_6021_(5.5, 64, 5.5);
		game.tick(1);
		assertEquals(RbitsModBlocks.INTERSECTION_STONE_STEP_D_3.get(), block(5, 63, 5));
		player.m_6021_(0.5, 64, 0.5);
		game.tick(20);
		assertEquals(RbitsModBlocks.INTERSECTION_STONE.get(), block(5, 63, 5));
	}

	@Test
	void stoneTicksClearForeignBlocksAboveAndKeepStone() {
		set(8, 63, 8, RbitsModBlocks.INTERSECTION_STONE.get());
		set(8, 66, 8, RbitsModBlocks.INTERSECTION_STONE.get());
		set(8, 73, 8, Blocks.f_50493_);
		// Two hundred ticks give the stones' own ticks time to clear the block 10 above the lower
		// stone. The upper stone, although it sits above the lower one, must stay.
		game.tick(200);
		assertEquals(Blocks.f_50016_, block(8, 73, 8));
		assertEquals(RbitsModBlocks.INTERSECTION_STONE.get(), block(8, 66, 8));
	}

	@Test
	void stepTickClearsTheColumnOnlyUnderAForeignBlock() {
		// Both steps get the same block 17 above them. Only x=13 also gets a block directly on top
		// of the step.
		for (int x : new int[] {11, 13}) {
			set(x, 63, 11, RbitsModBlocks.INTERSECTION_STONE_STEP_D_1.get());
			set(x, 80, 11, Blocks.f_50493_);
		}
		set(13, 64, 11, Blocks.f_50493_);
		game.tick(10);
		// air above the first step, dirt above the second: only the second column loses y+17
		assertEquals(Blocks.f_50493_, block(11, 80, 11));
		assertEquals(Blocks.f_50016_, block(13, 80, 11));
	}

	@Test
	void paralyzerThunderParalyzesWhoIsInsideAndGoesAway() {
		set(0, 64, 0, RbitsModBlocks.PARALYZER_THUNDER.get());
		set(6, 64, 6, RbitsModBlocks.PARALYZER_THUNDER.get());
		game.tick(1);
		assertTrue(player.m_21023_(RbitsModMobEffects.PARALYZER.get()));
		// The block lasts exactly 40 ticks from placement: it is still present after 39 ticks and
		// gone after the 40th.
		game.tick(38);
		assertEquals(RbitsModBlocks.PARALYZER_THUNDER.get(), block(6, 64, 6));
		game.tick(1);
		assertEquals(Blocks.f_50016_, block(6, 64, 6));
		assertEquals(Blocks.f_50016_, block(0, 64, 0));
	}

	@Test
	void randypediaOpensInTheAirAndTogglesOnABlock() {
		// Used in the air, the book first writes open into its item tag. One tick later the
		// client-side procedure controller plays that animation, and after 20 ticks in all a
		// screen is open.
		game.use(player, new ItemStack(RbitsModItems.RANDYPEDIA.get()));
		assertEquals("open", player.m_21205_().m_41783_().m_128461_("geckoAnim"));
		game.tick(1);
		assertEquals("open", ClientAnimations.controller((RandypediaItem) RbitsModItems.RANDYPEDIA.get(), "procedure").getCurrentAnimationName());
		game.tick(19);
		assertNotNull(game.screen());
		// Using the book on a block instead changes the tag to close and clears the player's
		// RandyPediaState flag.
		game.useOn(player, player.m_21205_(), new BlockPos(0, 63, 0));
		assertEquals("close", player.m_21205_().m_41783_().m_128461_("geckoAnim"));
		assertFalse(player.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).RandyPediaState);
	}

	@Test
	void antiRotsGiveLongerAntirotByTierAndKeepDecayOff() {
		List<Integer> durations = new ArrayList<>();
		for (var item : List.of(RbitsModItems.ANTI_ROT_1, RbitsModItems.ANTI_ROT_2, RbitsModItems.ANTI_ROT_3)) {
			// Effects are cleared before each use so the previous tier's Antirot can't be read by
			// mistake. The 32 ticks let the use complete before the duration is read.
			player.m_21219_();
			game.use(player, new ItemStack(item.get()));
			game.tick(32);
			durations.add(player.m_21124_(RbitsModMobEffects.ANTIROT.get()).m_19557_());
		}
		assertTrue(durations.get(0) < durations.get(1) && durations.get(1) < durations.get(2), durations.toString());
		// The last loop pass leaves the third tier's Antirot on the player. That effect is what
		// must keep the first decay level away in the first intersection dimension.
		ServerLevel arena = game.level("rbits:intersection_1");
		player.m_8999_(arena, 0.5, arena.standinGround(0.5, 0.5, 300), 0.5, 0, 0);
		game.tick(2);
		assertFalse(player.m_21023_(RbitsModMobEffects.INTERSECTION_DECAY_I.get()));
	}

	@Test
	void clericAndWanderingTraderOfferTheAntiRots() {
		// Only the result items of the listings stored under level 5 are checked, not prices or
		// counts.
		assertTrue(results(Loader.VILLAGER_TRADES.get(VillagerProfession.f_35589_).get(5)).contains(RbitsModItems.ANTI_ROT_3.get()));
		assertTrue(results(Loader.WANDERER_TRADES).contains(RbitsModItems.ANTI_ROT_1.get()));
	}

	private static List<Item> results(List<VillagerTrades.ItemListing> listings) {
		// Builds each listing's offer with no trader entity and a fresh random source, and keeps
		// only the item of the offer's result.
		return listings.stream().map(l -> l.m_213663_(null, RandomSource.m_216327_()).m_45368_().m_41720_()).toList();
	}

	@Test
	void theBossEggSpawnsTheBossOnTheClickedFaceAndIsUsedUp() {
		ItemStack eggs = new ItemStack(RbitsModItems.RANDY_BITS_SPAWN_EGG.get(), 2);
		// A stack of two eggs is used on the block at y 63. This must spawn exactly one boss one
		// block higher, set RandyAlive and leave one egg in the stack.
		game.useOn(player, eggs, new BlockPos(5, 63, 0));
		List<RandyBitsEntity> spawned = level.m_45976_(RandyBitsEntity.class, player.m_20191_().m_82400_(10));
		assertEquals(1, spawned.size());
		assertEquals(new BlockPos(5, 64, 0), spawned.get(0).m_20183_());
		assertTrue(RbitsModVariables.WorldVariables.get(level).RandyAlive);
		assertEquals(1, eggs.m_41613_());
	}

	@Test
	void creativeTabListsItsFourteenEntriesInOrder() {
		// Maps each displayed stack to its registry path, so the assertion checks both which
		// entries the tab shows and their order.
		List<String> ids = RbitsModTabs.RANDY_STUFF.get().m_261235_().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_()).toList();
		assertEquals(List.of("intersection_stone", "randypedia", "randys_trophy", "anti_rot_1", "anti_rot_2", "anti_rot_3", "tint_bot_spawn_egg", "jint_bot_spawn_egg",
				"fint_bot_spawn_egg", "lint_bot_spawn_egg", "cint_bot_spawn_egg", "rint_bot_spawn_egg", "ultra_tint_bot_spawn_egg", "ultra_rint_bot_spawn_egg"), ids);
	}
}
