/*
 * Starts the game and checks the client side. Every mod entity type must have a renderer, exactly
 * three model layers must be registered, and every mod particle type must have a provider. The
 * later tests check that spawned entities get client copies and that animations requested on the
 * server reach those copies' GeckoLib controllers. Each test starts its own game and finds an
 * entity's client copy through clientTwin.
 */
package net.mcreator.rbits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.rbits.client.model.ModelEletricCharges;
import net.mcreator.rbits.client.model.ModelMinesAttackEntity;
import net.mcreator.rbits.client.model.ModelRandySpecialAttack4Block_Converted_Converted;
import net.mcreator.rbits.entity.LintBotEntity;
import net.mcreator.rbits.entity.RandyBitsEntity;
import net.mcreator.rbits.init.RbitsModEntities;
import net.mcreator.rbits.RbitsMod;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.registries.ForgeRegistries;
import standin.ClientAnimations;
import standin.ClientRegistration;
import standin.Game;

/**
 * The client registration events and the GeckoLib hand-off, as the game starts and runs.
 */
class ClientRegistrationTest {
	/**
	 * Keeps only ids in the rbits namespace, so registry entries outside the mod don't affect the
	 * counts.
	 */
	private static Set<ResourceLocation> rbits(Set<ResourceLocation> ids) {
		return ids.stream().filter(id -> id.m_135827_().equals("rbits")).collect(Collectors.toSet());
	}

	@Test
	void startRegistersEveryRendererLayerAndParticleProvider() {
		Game.start();
		Set<ResourceLocation> types = rbits(ForgeRegistries.ENTITY_TYPES.getKeys());
		// There must be exactly 14 mod entity types, and the renderer map must cover that same set
		// with none missing and none extra.
		assertEquals(14, types.size());
		assertEquals(types, rbits(ClientRegistration.RENDERERS.keySet().stream().map(ForgeRegistries.ENTITY_TYPES::getKey).collect(Collectors.toSet())));
		// The layer map must hold exactly these three layers, so any extra registered layer also
		// fails the test.
		assertEquals(Set.of(ModelEletricCharges.LAYER_LOCATION, ModelMinesAttackEntity.LAYER_LOCATION, ModelRandySpecialAttack4Block_Converted_Converted.LAYER_LOCATION),
				EntityRenderersEvent.RegisterLayerDefinitions.LAYERS.keySet());
		Set<ResourceLocation> particles = rbits(ForgeRegistries.PARTICLE_TYPES.getKeys());
		// Likewise there must be 15 mod particle types, each matched by a registered provider.
		assertEquals(15, particles.size());
		assertEquals(particles, rbits(ClientRegistration.PARTICLE_PROVIDERS.keySet().stream().map(ForgeRegistries.PARTICLE_TYPES::getKey).collect(Collectors.toSet())));
	}

	@Test
	void everyEntityIsRenderedWithItsModelFiles() {
		Game game = Game.start();
		ServerPlayer player = game.join();
		ServerLevel level = game.overworld();
		// The client draws every entity it sees each tick; a GeckoLib renderer fails on a missing geo or animation file.
		int x = 20;
		for (EntityType<?> type : ClientRegistration.RENDERERS.keySet()) {
			Entity e = type.m_20615_(level);
			// x grows by 3 before each use, so the first entity is placed 23 blocks along x from
			// the player, the next at 26, and so on, all 10 blocks up. The spacing keeps the
			// entities apart.
			e.m_6034_(player.m_20185_() + (x += 3), player.m_20186_() + 10, player.m_20189_());
			level.m_7967_(e);
		}
		game.tick(1);
		// Each type must appear exactly once within 64 blocks and must have a client copy.
		for (EntityType<?> type : ClientRegistration.RENDERERS.keySet())
			assertTrue(level.m_6443_(Entity.class, player.m_20191_().m_82400_(64), e -> e.m_6095_() == type && game.clientTwin(e) != null).size() == 1, type.toString());
	}

	@Test
	void aChasingRandyPlaysItsRunLoop() {
		Game game = Game.start();
		ServerPlayer player = game.join();
		// The boss is spawned 8 blocks away and has five ticks to take the player as its target
		// and start the run loop on its movement controller.
		RandyBitsEntity randy = RbitsModEntities.RANDY_BITS.get().m_262496_(game.overworld(), BlockPos.m_274561_(player.m_20185_() + 8, player.m_20186_(), player.m_20189_()), MobSpawnType.MOB_SUMMONED);
		game.tick(5);
		assertEquals("DPN_RunSwordsF1", ClientAnimations.controller(game.clientTwin(randy), "movement").getCurrentAnimationName());
	}

	@Test
	void syncedAnimationRequestIsPlayedThenIdleResumes() {
		Game game = Game.start();
		ServerPlayer player = game.join();
		LintBotEntity lint = RbitsModEntities.LINT_BOT.get().m_262496_(game.overworld(), BlockPos.m_274561_(player.m_20185_() + 40, player.m_20186_(), player.m_20189_()), MobSpawnType.MOB_SUMMONED);
		// Requested during a server tick, as the mod's procedures do; the client copy arrives after it.
		RbitsMod.queueServerWork(1, () -> lint.setAnimation("attack"));
		game.tick(1);
		LintBotEntity client = game.clientTwin(lint);
		// After one tick the client copy carries the requested name and its procedure controller
		// plays it. Twenty-five ticks later the name has gone back to empty and the movement
		// controller plays idle.
		assertEquals("attack", client.animationprocedure);
		assertEquals("attack", ClientAnimations.controller(client, "procedure").getCurrentAnimationName());
		game.tick(25);
		assertEquals("empty", client.animationprocedure);
		assertEquals("idle", ClientAnimations.controller(client, "movement").getCurrentAnimationName());
	}
}
