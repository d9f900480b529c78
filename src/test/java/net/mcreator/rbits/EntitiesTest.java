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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import standin.Game;

/**
 * Issue 5: the bosses and bots spawned next to a survival player in the running game.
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
		player.m_21051_(Attributes.f_22276_).m_22100_(10000);
		player.m_21153_(10000);
	}

	private <T extends Entity> T spawn(EntityType<T> type, double dx) {
		return type.m_262496_(level, BlockPos.m_274561_(player.m_20185_() + dx, player.m_20186_(), player.m_20189_()), MobSpawnType.MOB_SUMMONED);
	}

	private boolean tickUntil(int max, BooleanSupplier done) {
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

	private RbitsModVariables.WorldVariables world() {
		return RbitsModVariables.WorldVariables.get(level);
	}

	@Test
	void randyOfEachPhaseTargetsHitsWithItsAttacksAndDiesWithItsSound() {
		List<EntityType<? extends Mob>> phases = List.of(RbitsModEntities.RANDY_BITS.get(), RbitsModEntities.RANDY_BITS_2.get(), RbitsModEntities.RANDY_BITS_3.get());
		for (EntityType<? extends Mob> type : phases) {
			start();
			Mob randy = spawn(type, 6);
			assertTrue(world().RandyAlive, type + " spawn sets RandyAlive");
			// Randy's own melee damage is 0, so any health lost comes from the phase's attack procedure.
			int[] cooldowns = {0};
			assertTrue(tickUntil(2000, () -> {
				cooldowns[0] = Math.max(cooldowns[0], randy instanceof RandyBitsEntity r ? get(r, RandyBitsEntity.DATA_nAttackCooldown)
						: randy instanceof RandyBits2Entity r2 ? get(r2, RandyBits2Entity.DATA_nAttackCooldown) : get((RandyBits3Entity) randy, RandyBits3Entity.DATA_nAttackCooldown));
				return player.m_21223_() < 10000 && cooldowns[0] > 0;
			}), type + " hurts the player through its attack procedure");
			assertSame(player, randy.m_5448_());
			randy.m_6469_(player.m_269291_().m_269075_(player), 10000);
			String death = "rbits:randy" + (phases.indexOf(type) + 1) + "death at ";
			assertTrue(game.sounds().stream().anyMatch(s -> s.startsWith(death)), type + " plays " + death);
			assertFalse(world().RandyAlive, type + " death clears RandyAlive");
			game.tick(100);
			assertTrue(randy.m_213877_(), type + " corpse is removed");
		}
	}

	@Test
	void phase2ShootsElectricChargesOwnedByTheBossThatHitOnceEach() {
		start();
		Map<ElectricChargeEntity, Integer> hits = new HashMap<>();
		ServerPlayer target = player;
		MinecraftForge.EVENT_BUS.addListener(LivingAttackEvent.class, e -> {
			if (e.getEntity() == target && e.getSource().m_7640_() instanceof ElectricChargeEntity charge)
				hits.merge(charge, 1, Integer::sum);
		});
		RandyBits2Entity randy = spawn(RbitsModEntities.RANDY_BITS_2.get(), 6);
		assertTrue(tickUntil(8000, () -> !hits.isEmpty()));
		assertSame(randy, hits.keySet().iterator().next().m_19749_());
		game.tick(60);
		assertEquals(Set.of(1), Set.copyOf(hits.values()));
	}

	@Test
	void randyStandsStillThroughItsWindUp() {
		start();
		RandyBitsEntity randy = spawn(RbitsModEntities.RANDY_BITS.get(), 6);
		assertTrue(tickUntil(2000, () -> randy.m_21023_(MobEffects.f_19597_)));
		player.m_6021_(player.m_20185_() - 6, player.m_20186_(), player.m_20189_());
		double x = randy.m_20185_(), z = randy.m_20189_();
		game.tick(1);
		assertEquals(x, randy.m_20185_());
		assertEquals(z, randy.m_20189_());
	}

	@Test
	void phase2And3PortalSpawnersAreCountedAndExpire() {
		for (EntityType<? extends Mob> type : List.of(RbitsModEntities.RANDY_BITS_2.get(), RbitsModEntities.RANDY_BITS_3.get())) {
			start();
			Mob randy = spawn(type, 6);
			assertTrue(tickUntil(8000, () -> !near(PortalSpawnerEntity.class).isEmpty()), type + " summons a portal");
			assertEquals(1, world().PortalsAmount);
			PortalSpawnerEntity portal = near(PortalSpawnerEntity.class).get(0);
			randy.m_146870_();
			game.tick(2440);
			assertTrue(portal.m_213877_());
			assertEquals(0, world().PortalsAmount);
		}
	}

	@Test
	void fintBotShootsElectricChargesThatHurtThePlayer() {
		start();
		FintBotEntity fint = spawn(RbitsModEntities.FINT_BOT.get(), 3);
		assertTrue(tickUntil(400, () -> !near(ElectricChargeEntity.class).isEmpty()));
		assertSame(fint, near(ElectricChargeEntity.class).get(0).m_19749_());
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
		jint.m_20088_().m_135381_(JintBotEntity.DATA_Ability, true);
		game.tick(1);
		assertEquals(9, jint.m_21124_(MobEffects.f_19597_).m_19564_());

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
		game.tick(250);
		assertFalse(mine.m_213877_());
		game.tick(10);
		assertTrue(mine.m_213877_());
	}
}
