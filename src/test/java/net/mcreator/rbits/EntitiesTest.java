/*
 * Drives the boss phases and the bots in a running game next to a survival player raised to 10000
 * health, and asserts on synced data, world variables, the sound log and effects. start() must run
 * before the helpers are used, because they read the game, player and level it sets; tests that
 * loop over phases call it again on every pass to get a fresh game. Synced values are read and
 * written either through a class's accessor or by looking up its public static DATA_ field by
 * name.
 */
package net.mcreator.rbits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

import net.mcreator.rbits.entity.CintBotEntity;
import net.mcreator.rbits.entity.ElectricChargeEntity;
import net.mcreator.rbits.entity.FintBotEntity;
import net.mcreator.rbits.entity.JintBotEntity;
import net.mcreator.rbits.entity.LintBotEntity;
import net.mcreator.rbits.entity.PortalSpawnerEntity;
import net.mcreator.rbits.entity.RandyBits2Entity;
import net.mcreator.rbits.entity.RandyBits3Entity;
import net.mcreator.rbits.entity.RandyBitsEntity;
import net.mcreator.rbits.entity.RintBotEntity;
import net.mcreator.rbits.entity.TintBotEntity;
import net.mcreator.rbits.entity.UltraTintBotEntity;
import net.mcreator.rbits.init.RbitsModBlocks;
import net.mcreator.rbits.init.RbitsModEntities;
import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.registries.RegistryObject;
import standin.Game;

/**
 * The bosses and bots spawned next to a survival player in the running game.
 */
class EntitiesTest {
	private Game game;
	private ServerPlayer player;
	private ServerLevel level;

	// A survival player with enough health to outlast every boss move.
	private void start() {
		game = Game.start();
		player = game.join();
		level = game.overworld();
		// Max health is raised before health is set, because health is clamped to the current
		// maximum. In the other order the player would stay at the default 20.
		player.m_21051_(Attributes.f_22276_).m_22100_(10000);
		player.m_21153_(10000);
	}

	private <T extends Entity> T spawn(EntityType<T> type, double dx) {
		// The entity is offset along x only, kept at the player's height, rounded down to a block
		// position and spawned as summoned.
		return type.m_262496_(level, BlockPos.m_274561_(player.m_20185_() + dx, player.m_20186_(), player.m_20189_()), MobSpawnType.MOB_SUMMONED);
	}

	private boolean tickUntil(int max, BooleanSupplier done) {
		// The condition is checked before every tick and once more at the end, so at most max
		// ticks run and a condition that is already true costs no ticks. With max 2 the order is
		// check, tick, check, tick, check.
		for (int i = 0; i < max; i++) {
			if (done.getAsBoolean())
				return true;
			game.tick(1);
		}
		return done.getAsBoolean();
	}

	private <T extends Entity> List<T> near(Class<T> type) {
		return level.m_6443_(type, player.m_20191_().m_82400_(64), e -> true);
	}

	private static <V> V get(Entity e, EntityDataAccessor<V> key) {
		return e.m_20088_().m_135370_(key);
	}

	// The bosses' synced values by name, as each phase's entity declares its own DATA_ fields.
	@SuppressWarnings("unchecked")
	private static <V> EntityDataAccessor<V> data(Entity e, String name) {
		// getField finds public fields, inherited ones included, and get(null) works because the
		// DATA_ fields are static. A missing name fails the test through AssertionError, while a
		// value of the wrong type only fails where the value is used.
		try {
			return (EntityDataAccessor<V>) e.getClass().getField("DATA_" + name).get(null);
		} catch (ReflectiveOperationException ex) {
			throw new AssertionError(ex);
		}
	}

	private static int get(Entity e, String name) {
		// The entry is read as an Integer, so this overload only suits integer values such as
		// cooldowns and Energy.
		return e.m_20088_().<Integer>m_135370_(data(e, name));
	}

	private static <V> void set(Entity e, String name, V value) {
		e.m_20088_().m_135381_(data(e, name), value);
	}

	// A boss's blow on the player, which its phase's attack procedure answers; its wind-up flags cleared first when asked.
	private void hit(Mob randy, boolean clear) {
		if (clear) {
			set(randy, "NoOtherAnimation", false);
			set(randy, "DisableAttack", false);
		}
		// Deals one point of damage from a source built by the boss, so each call counts as one
		// blow. No tick passes between calls.
		player.m_6469_(randy.m_269291_().m_269333_(randy), 1);
	}

	private boolean hitUntil(Mob randy, BooleanSupplier done) {
		// Hitting stops after 500 hits or as soon as the condition holds. Because the condition is
		// checked before each hit, it can also reset state that the next hit needs.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++)
			hit(randy, true);
		return done.getAsBoolean();
	}

	private RbitsModVariables.WorldVariables world() {
		return RbitsModVariables.WorldVariables.get(level);
	}

	@Test
	void randyOfEachPhaseTargetsHitsWithItsAttacksAndDiesWithItsSound() {
		List<RegistryObject<? extends EntityType<? extends Mob>>> phases = List.of(RbitsModEntities.RANDY_BITS, RbitsModEntities.RANDY_BITS_2, RbitsModEntities.RANDY_BITS_3);
		for (RegistryObject<? extends EntityType<? extends Mob>> phase : phases) {
			start();
			EntityType<? extends Mob> type = phase.get();
			Mob randy = spawn(type, 6);
			assertTrue(world().RandyAlive, type + " spawn sets RandyAlive");
			// Randy's own melee damage is 0, so any health lost comes from the phase's attack procedure.
			int[] cooldowns = {0};
			// The one-element array lets the lambda keep the highest cooldown seen across ticks,
			// because the cooldown can fall back to 0 before the health check passes. The test
			// needs both a health loss and a cooldown that has started at some point.
			assertTrue(tickUntil(2000, () -> {
				// Each phase declares its own accessor, so the boss's class is matched to pick the
				// right one.
				cooldowns[0] = Math.max(cooldowns[0], randy instanceof RandyBitsEntity r ? get(r, RandyBitsEntity.DATA_nAttackCooldown)
						: randy instanceof RandyBits2Entity r2 ? get(r2, RandyBits2Entity.DATA_nAttackCooldown) : get((RandyBits3Entity) randy, RandyBits3Entity.DATA_nAttackCooldown));
				return player.m_21223_() < 10000 && cooldowns[0] > 0;
			}), type + " hurts the player through its attack procedure");
			assertSame(player, randy.m_5448_());
			randy.m_6469_(player.m_269291_().m_269075_(player), 10000);
			// For phase index 0 this gives "rbits:randy1death at ", the prefix expected in the
			// sound log.
			String death = "rbits:randy" + (phases.indexOf(phase) + 1) + "death at ";
			assertTrue(game.sounds().stream().anyMatch(s -> s.startsWith(death)), type + " plays " + death);
			assertFalse(world().RandyAlive, type + " death clears RandyAlive");
			game.tick(100);
			assertTrue(randy.m_213877_(), type + " corpse is removed");
		}
	}

	@Test
	void whileItsCooldownsRunTheBossNeitherPaysForNorRestartsAMove() {
		// Phase 2 has no extra cooldowns to hold fixed, so for that phase only Energy is checked.
		Map<RegistryObject<? extends EntityType<? extends Mob>>, List<String>> cooldowns = Map.of(RbitsModEntities.RANDY_BITS, List.of("eMinesAttackCooldown"), RbitsModEntities.RANDY_BITS_2, List.of(),
				RbitsModEntities.RANDY_BITS_3, List.of("sMinesCooldown", "sParalyzerCooldown"));
		for (Map.Entry<RegistryObject<? extends EntityType<? extends Mob>>, List<String>> entry : cooldowns.entrySet()) {
			start();
			Mob randy = spawn(entry.getKey().get(), 100);
			set(randy, "sAttackCooldown", 1000);
			// No tick runs between the hits, so nothing counts these cooldowns down. If a hit
			// started a move, Energy would leave 100 or one of the cooldowns would change from 5.
			entry.getValue().forEach(c -> set(randy, c, 5));
			for (int i = 0; i < 300; i++)
				hit(randy, true);
			assertEquals(100, get(randy, "Energy"), entry.getKey().getId() + " spends no energy on a special attack it skips");
			for (String c : entry.getValue())
				assertEquals(5, get(randy, c), entry.getKey().getId() + " " + c);
		}
		// another move's flag holds back phase 3's mines and paralyzer
		start();
		Mob randy = spawn(RbitsModEntities.RANDY_BITS_3.get(), 100);
		set(randy, "NoOtherAnimation", true);
		// The hits don't clear the flag, so NoOtherAnimation stays true the whole time and both
		// cooldowns must remain 0.
		for (int i = 0; i < 300; i++)
			hit(randy, false);
		assertEquals(List.of(0, 0), List.of(get(randy, "sMinesCooldown"), get(randy, "sParalyzerCooldown")));
	}

	@Test
	void aSpecialAttackWithoutEnergyStillHasItsBaseDamage() {
		Map<RegistryObject<? extends EntityType<? extends Mob>>, String> bases = Map.of(RbitsModEntities.RANDY_BITS, "sAttacksBasedDamage", RbitsModEntities.RANDY_BITS_2, "sAttackBasedDamage",
				RbitsModEntities.RANDY_BITS_3, "sAttackBaseDamage");
		bases.forEach((type, base) -> {
			start();
			Mob randy = spawn(type.get(), 100);
			set(randy, "Energy", 0);
			// The condition resets sAttackCooldown before every hit, so any hit may start the
			// special attack. Energy stays at 0, and the check passes once the phase's base damage
			// value is above 0; each phase names that value differently.
			assertTrue(hitUntil(randy, () -> {
				set(randy, "sAttackCooldown", 0);
				return get(randy, base) > 0;
			}), type.getId().toString());
		});
	}

	@Test
	void phase1SpecialAttack2PushesATargetLookingDownOnlyALittle() {
		start();
		// A pitch of 90 means the player looks straight down.
		player.m_146926_(90);
		RandyBitsEntity randy = spawn(RbitsModEntities.RANDY_BITS.get(), 100);
		assertTrue(hitUntil(randy, () -> {
			set(randy, "sAttackCooldown", 0);
			return randy.getSyncedAnimation().equals("DPN_SpecialAttack_1-2");
		}));
		game.tick(20);
		// Twenty ticks after the move is seen, the player's vertical speed must stay below 1 in
		// either direction.
		assertTrue(Math.abs(player.m_20184_().m_7098_()) < 1, player.m_20184_().toString());
	}

	@Test
	void minesLandThreeAboveTheirOwnColumnOnUnevenGround() {
		Map<RegistryObject<? extends EntityType<? extends Mob>>, String> mines = Map.of(RbitsModEntities.RANDY_BITS, "eMinesAttackCooldown", RbitsModEntities.RANDY_BITS_3, "sMinesCooldown");
		mines.forEach((type, cooldown) -> {
			start();
			int ground = (int) player.m_20186_();
			// Column heights are floorMod(3x+5z, 4), from 0 to 3 blocks. For example x=1, z=0
			// gives 3 and x=0, z=1 gives 1, so neighbouring columns differ.
			for (int x = -10; x <= 10; x++)
				for (int z = -10; z <= 10; z++)
					for (int h = 0; h < Math.floorMod(3 * x + 5 * z, 4); h++)
						level.m_7731_(new BlockPos(x, ground + h, z), Blocks.f_50069_.m_49966_(), 3);
			Mob randy = spawn(type.get(), 100);
			// A positive cooldown shows the mines move has started, and the 12 ticks give the
			// mines time to land.
			assertTrue(hitUntil(randy, () -> get(randy, cooldown) > 0));
			game.tick(12);
			int found = 0;
			for (int x = -10; x <= 10; x++)
				for (int z = -10; z <= 10; z++)
					for (int y = ground; y < ground + 20; y++)
						if (level.m_8055_(new BlockPos(x, y, z)).m_60734_() == RbitsModBlocks.MINES_ATTACK_BLOCK.get()) {
							found++;
							// Each mine needs air 3 below it and a non-air block 4 below it. That
							// puts it exactly three blocks above the top of its own column,
							// whatever that column's height.
							assertTrue(level.m_8055_(new BlockPos(x, y - 3, z)).m_60795_() && !level.m_8055_(new BlockPos(x, y - 4, z)).m_60795_(),
									type.getId() + " mine at " + x + "," + y + "," + z);
						}
			// At least 25 mines must be found in the 21 by 21 area, up to 20 blocks above the
			// ground.
			assertTrue(found >= 25, type.getId() + " placed " + found);
		});
	}

	@Test
	void phase2ShootsElectricChargesOwnedByTheBossThatHitOnceEach() {
		start();
		Map<ElectricChargeEntity, Integer> hits = new HashMap<>();
		ServerPlayer target = player;
		// Counts hits on the target whose direct source is an electric charge, keeping one tally
		// per charge object.
		MinecraftForge.EVENT_BUS.addListener(LivingAttackEvent.class, e -> {
			if (e.getEntity() == target && e.getSource().m_7640_() instanceof ElectricChargeEntity charge)
				hits.merge(charge, 1, Integer::sum);
		});
		RandyBits2Entity randy = spawn(RbitsModEntities.RANDY_BITS_2.get(), 6);
		assertTrue(tickUntil(8000, () -> !hits.isEmpty()));
		// The charge that hit first must be owned by this boss.
		assertSame(randy, hits.keySet().iterator().next().m_19749_());
		game.tick(60);
		// After 60 more ticks every charge must have hit exactly once and never twice.
		assertEquals(Set.of(1), Set.copyOf(hits.values()));
	}

	@Test
	void randyStandsStillThroughItsWindUp() {
		start();
		RandyBitsEntity randy = spawn(RbitsModEntities.RANDY_BITS.get(), 6);
		// Waits for the effect the boss gets during its wind-up, then moves the player 6 blocks
		// away. One tick later the boss's x and z must be unchanged.
		assertTrue(tickUntil(2000, () -> randy.m_21023_(MobEffects.f_19597_)));
		player.m_6021_(player.m_20185_() - 6, player.m_20186_(), player.m_20189_());
		double x = randy.m_20185_(), z = randy.m_20189_();
		game.tick(1);
		assertEquals(x, randy.m_20185_());
		assertEquals(z, randy.m_20189_());
	}

	@Test
	void phase2And3PortalSpawnersAreCountedAndExpire() {
		for (RegistryObject<? extends EntityType<? extends Mob>> phase : List.of(RbitsModEntities.RANDY_BITS_2, RbitsModEntities.RANDY_BITS_3)) {
			start();
			EntityType<? extends Mob> type = phase.get();
			Mob randy = spawn(type, 6);
			assertTrue(tickUntil(8000, () -> !near(PortalSpawnerEntity.class).isEmpty()), type + " summons a portal");
			assertEquals(1, world().PortalsAmount);
			PortalSpawnerEntity portal = near(PortalSpawnerEntity.class).get(0);
			// The boss is discarded, and 2440 ticks later its portal must be removed and the count
			// back to 0.
			randy.m_146870_();
			game.tick(2440);
			assertTrue(portal.m_213877_());
			assertEquals(0, world().PortalsAmount);
		}
		// a portal killed before its time is counted down once
		start();
		// The count is set to 1 by hand because this portal is spawned directly. Killing the
		// portal early and then waiting out its lifetime must bring the count to 0 and not below
		// it.
		world().PortalsAmount = 1;
		PortalSpawnerEntity portal = spawn(RbitsModEntities.PORTAL_SPAWNER.get(), 100);
		portal.m_6469_(player.m_269291_().m_269341_(), 1000);
		game.tick(2400);
		assertEquals(0, world().PortalsAmount);
	}

	@Test
	void fintBotShootsElectricChargesThatHurtThePlayer() {
		start();
		FintBotEntity fint = spawn(RbitsModEntities.FINT_BOT.get(), 3);
		assertTrue(tickUntil(400, () -> !near(ElectricChargeEntity.class).isEmpty()));
		assertSame(fint, near(ElectricChargeEntity.class).get(0).m_19749_());
		// A positive value in either shot cooldown shows that a shot went through the Fint's
		// attack code.
		assertTrue(get(fint, FintBotEntity.DATA_Shoot1AttackCooldown) > 0 || get(fint, FintBotEntity.DATA_Shoot2AttackCooldown) > 0);
		// The Fint's own blow is cancelled, so only its charges can lower the player's health.
		assertTrue(tickUntil(100, () -> player.m_21223_() < 10000));
	}

	@Test
	void lintBotGripsSlowsBacksOffReleasesThePlayerAndGripsAgain() {
		start();
		double speed = player.m_21051_(Attributes.f_22279_).m_22115_();
		LintBotEntity lint = spawn(RbitsModEntities.LINT_BOT.get(), 2);
		assertTrue(tickUntil(400, () -> get(lint, LintBotEntity.DATA_Gripped)));
		// The grip lowers the player's base speed by 0.015, for example from 0.1 to 0.085, and
		// sets a 120-tick cooldown. After 80 ticks the grip must be released and the original
		// speed restored.
		assertEquals(speed - 0.015, player.m_21051_(Attributes.f_22279_).m_22115_(), 1e-9);
		assertEquals(120, get(lint, LintBotEntity.DATA_GrippedAttackCooldown));
		game.tick(80);
		assertFalse(get(lint, LintBotEntity.DATA_Gripped));
		assertEquals(speed, player.m_21051_(Attributes.f_22279_).m_22115_(), 1e-9);
		// while its cooldown runs it keeps away from the player
		assertTrue(tickUntil(30, () -> lint.m_20280_(player) > 5 * 5));
		// Its cooldown runs out, and it grips again.
		assertTrue(tickUntil(400, () -> get(lint, LintBotEntity.DATA_Gripped)));
	}

	@Test
	void rintBotLevelsUpEveryThirdHitAndHurtsThePlayer() {
		start();
		RintBotEntity rint = spawn(RbitsModEntities.RINT_BOT.get(), 2);
		// Reaching level 1 with the counter back at 0 shows the counter was reset on the hit that
		// raised the level.
		assertTrue(tickUntil(600, () -> get(rint, RintBotEntity.DATA_Level) == 1));
		assertEquals(0, get(rint, RintBotEntity.DATA_AttackCounter));
		assertTrue(player.m_21223_() < 10000);
	}

	@Test
	void tintJintAndCintRunTheirTickAndDeathProcedures() {
		start();
		// Far from the player, so nothing but their own tick procedures changes their state.
		TintBotEntity tint = spawn(RbitsModEntities.TINT_BOT.get(), 100);
		UltraTintBotEntity ultraTint = spawn(RbitsModEntities.ULTRA_TINT_BOT.get(), 100);
		CintBotEntity cint = spawn(RbitsModEntities.CINT_BOT.get(), 100);
		JintBotEntity jint = spawn(RbitsModEntities.JINT_BOT.get(), 100);
		// Each cooldown starts at 3. After two ticks all four read 1, so each counts down by one
		// per tick; five more ticks leave them at 0 rather than below it.
		tint.m_20088_().m_135381_(TintBotEntity.DATA_AttackCooldown, 3);
		ultraTint.m_20088_().m_135381_(UltraTintBotEntity.DATA_AttackCooldown, 3);
		cint.m_20088_().m_135381_(CintBotEntity.DATA_AttackCooldown, 3);
		jint.m_20088_().m_135381_(JintBotEntity.DATA_AbilityCooldown, 3);
		game.tick(2);
		assertEquals(List.of(1, 1, 1, 1), List.of(get(tint, TintBotEntity.DATA_AttackCooldown), get(ultraTint, UltraTintBotEntity.DATA_AttackCooldown),
				get(cint, CintBotEntity.DATA_AttackCooldown), get(jint, JintBotEntity.DATA_AbilityCooldown)));
		game.tick(5);
		assertEquals(0, get(tint, TintBotEntity.DATA_AttackCooldown));
		assertEquals(0, get(jint, JintBotEntity.DATA_AbilityCooldown));
		// With Ability set, the Jint's next tick gives it the effect at amplifier 9.
		jint.m_20088_().m_135381_(JintBotEntity.DATA_Ability, true);
		game.tick(1);
		assertEquals(9, jint.m_21124_(MobEffects.f_19597_).m_19564_());

		// These values are preset so the death procedures have something to change. The Cint's
		// death lowers the counter from 2 to 1, and the Jint's death clears JintBotAlive.
		world().CintBotCounter = 2;
		world().JintBotAlive = true;
		cint.m_6469_(player.m_269291_().m_269075_(player), 1000);
		jint.m_6469_(player.m_269291_().m_269075_(player), 1000);
		assertEquals(1, world().CintBotCounter);
		assertFalse(world().JintBotAlive);
	}

	@Test
	void minesAttackEntityVanishesAfterItsTime() {
		start();
		Entity mine = spawn(RbitsModEntities.MINES_ATTACK_ENTITY.get(), 100);
		// The entity must still be present after 250 ticks and removed within the next 10.
		game.tick(250);
		assertFalse(mine.m_213877_());
		game.tick(10);
		assertTrue(mine.m_213877_());
	}
}
