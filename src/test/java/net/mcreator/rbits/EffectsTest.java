/*
 * Applies each mod effect to a fresh player, or to a bot, and checks what the effect does while
 * active and after it ends. The checks cover attribute base values, view rotation, health,
 * textures, particles and inventory. The helpers read an attribute's base value, since the effects
 * change that value directly, and add an effect at amplifier 0 with the ambient flag and particles
 * both off.
 */
package net.mcreator.rbits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.rbits.entity.FintBotEntity;
import net.mcreator.rbits.init.RbitsModEntities;
import net.mcreator.rbits.init.RbitsModMobEffects;
import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import standin.Game;

class EffectsTest {
	private Game game;
	private ServerPlayer player;

	@BeforeEach
	void start() {
		game = Game.start();
		player = game.join();
	}

	private static double base(LivingEntity e, Attribute attribute) {
		return e.m_21051_(attribute).m_22115_();
	}

	private static void add(LivingEntity e, MobEffect effect, int duration) {
		e.m_7292_(new MobEffectInstance(effect, duration, 0, false, false));
	}

	@Test
	void shockSlowsTwitchesTheViewAndReleases() {
		add(player, RbitsModMobEffects.SHOCK.get(), 20);
		// Shock lowers the base value from the player's 0.1 to 0.025 as soon as it is added,
		// before any tick runs. Once its 20 ticks end, the value is back to 0.1.
		assertEquals(0.025, base(player, Attributes.f_22279_), 1e-9);
		float yaw = player.m_146908_(), pitch = player.m_146909_();
		game.tick(1);
		assertNotEquals(yaw, player.m_146908_());
		// The first tick must move the yaw by at most 7 degrees and the pitch by at most 2.
		assertTrue(Math.abs(player.m_146908_() - yaw) <= 7 && Math.abs(player.m_146909_() - pitch) <= 2);
		game.tick(19);
		assertFalse(player.m_21023_(RbitsModMobEffects.SHOCK.get()));
		assertEquals(0.1, base(player, Attributes.f_22279_), 1e-9);
	}

	@Test
	void paralyzerStopsAtOnceLooksDownAndReleases() {
		add(player, RbitsModMobEffects.PARALYZER.get(), 20);
		assertEquals(0, base(player, Attributes.f_22279_));
		game.tick(1);
		// A pitch of 90, within a tolerance of 5, means the player is looking straight down.
		assertEquals(90, player.m_146909_(), 5);
		game.tick(19);
		assertEquals(0.1, base(player, Attributes.f_22279_), 1e-9);
	}

	@Test
	void hemorrhageWeakensAndBleedsWhileActive() {
		player.m_7292_(new MobEffectInstance(RbitsModMobEffects.HEMORRHAGE.get(), 100, 1, false, false));
		assertEquals(0.5, base(player, Attributes.f_22281_), 1e-9);
		assertEquals(0.025, base(player, Attributes.f_22279_), 1e-9);
		game.tick(100);
		// one point each time the remaining duration is a multiple of 20
		assertEquals(15, player.m_21223_());
		assertEquals(1, base(player, Attributes.f_22281_), 1e-9);
		assertEquals(0.1, base(player, Attributes.f_22279_), 1e-9);
	}

	@Test
	void jintricifiedBuffsBotsNearAJintBotUntilItEnds() {
		ServerLevel level = game.overworld();
		RbitsModEntities.JINT_BOT.get().m_262496_(level, new BlockPos(10, 64, 10), MobSpawnType.MOB_SUMMONED);
		FintBotEntity fint = RbitsModEntities.FINT_BOT.get().m_262496_(level, new BlockPos(12, 64, 10), MobSpawnType.MOB_SUMMONED);
		add(fint, RbitsModMobEffects.JINTRICIFIED.get(), 270);
		// No tick runs between adding the effect and checking, or between removing it and checking
		// again, so both the attribute and texture changes happen at the moment the effect is
		// added or removed.
		assertEquals(50, base(fint, Attributes.f_22284_));
		assertEquals("fintbottexturejt", fint.getTexture());
		fint.m_21195_(RbitsModMobEffects.JINTRICIFIED.get());
		assertEquals("fintbottexture", fint.getTexture());
	}

	@Test
	void overloadedJitterFadesWithTheRemainingTime() {
		for (int duration : new int[] {80, 20}) {
			player.m_21219_();
			add(player, RbitsModMobEffects.OVERLOADED.get(), duration);
			float yaw = player.m_146908_();
			game.tick(1);
			assertNotEquals(yaw, player.m_146908_());
			// The jitter bound shrinks with the time left: up to 10 degrees with 80 ticks
			// remaining, up to 3 with 20.
			assertTrue(Math.abs(player.m_146908_() - yaw) <= (duration == 80 ? 10 : 3));
		}
	}

	@Test
	void autodestructionFreezesAndRemovesMobsButNotPlayers() {
		FintBotEntity fint = RbitsModEntities.FINT_BOT.get().m_262496_(game.overworld(), new BlockPos(20, 64, 20), MobSpawnType.MOB_SUMMONED);
		add(fint, RbitsModMobEffects.AUTODESTRUCTION.get(), 60);
		add(player, RbitsModMobEffects.AUTODESTRUCTION.get(), 60);
		game.tick(1);
		// One tick in, the bot has a movement base of 0 and faces straight up at pitch -90. By
		// tick 60 it is dead, while the player under the same effect is still alive.
		assertEquals(0, base(fint, Attributes.f_22279_));
		assertEquals(-90, fint.m_146909_());
		game.tick(59);
		assertFalse(fint.m_6084_());
		assertTrue(player.m_6084_());
		game.tick(20);
		// Twenty ticks later, the particle log must hold that single smoke entry and no other.
		assertEquals(List.of("rbits:smoke_phase_1 x5"), Game.PARTICLES.stream().filter(p -> p.contains("smoke")).toList());
	}

	@Test
	void decayFollowsTheIntersectionAndEndsInTheOverworld() {
		List<MobEffect> decay = List.of(RbitsModMobEffects.INTERSECTION_DECAY_I.get(), RbitsModMobEffects.INTERSECTION_DECAY_II.get(), RbitsModMobEffects.INTERSECTION_DECAY_III.get());
		for (int i = 0; i < 3; i++) {
			ServerLevel level = game.level("rbits:intersection_" + (i + 1));
			// In intersection i+1 only decay level i+1 may be present. All three levels must be
			// gone one tick after the player returns to the overworld.
			player.m_8999_(level, 0.5, level.standinGround(0.5, 0.5, 300), 0.5, 0, 0);
			game.tick(2);
			for (int j = 0; j < 3; j++)
				assertEquals(i == j, player.m_21023_(decay.get(j)), "intersection_" + (i + 1) + " decay " + (j + 1));
			player.m_8999_(game.overworld(), 0.5, 64, 0.5, 0, 0);
			game.tick(1);
			assertTrue(decay.stream().noneMatch(player::m_21023_));
		}
	}

	@Test
	void defeatEmptiesRandomInventorySlots() {
		RbitsModVariables.MapVariables.get(game.overworld()).RandyBitsDificulty = 1;
		for (int i = 0; i < 36; i++)
			player.m_150109_().m_6836_(i, new ItemStack(Items.f_42616_));
		add(player, RbitsModMobEffects.DEFEAT.get(), 220);
		game.tick(5);
		long kept = player.m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).count();
		// With difficulty 1 and all 36 main slots full, between one and five slots must have been
		// emptied after five ticks.
		assertTrue(kept < 36 && kept >= 31, "kept " + kept);
	}
}
