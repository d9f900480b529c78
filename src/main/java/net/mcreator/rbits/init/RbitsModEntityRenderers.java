/*
 * Binds a renderer factory to each of the fourteen entity types registered in RbitsModEntities, on
 * the client only. The subscriber is limited to Dist.CLIENT, so a dedicated server never registers
 * it and never touches the renderer classes it names. Each line calls get() on a RegistryObject,
 * which works because Forge fires RegisterRenderers after the registries are filled.
 */
package net.mcreator.rbits.init;

import net.mcreator.rbits.client.renderer.CintBotRenderer;
import net.mcreator.rbits.client.renderer.ElectricChargeRenderer;
import net.mcreator.rbits.client.renderer.FintBotRenderer;
import net.mcreator.rbits.client.renderer.JintBotRenderer;
import net.mcreator.rbits.client.renderer.LintBotRenderer;
import net.mcreator.rbits.client.renderer.MinesAttackEntityRenderer;
import net.mcreator.rbits.client.renderer.PortalSpawnerRenderer;
import net.mcreator.rbits.client.renderer.RandyBits2Renderer;
import net.mcreator.rbits.client.renderer.RandyBits3Renderer;
import net.mcreator.rbits.client.renderer.RandyBitsRenderer;
import net.mcreator.rbits.client.renderer.RintBotRenderer;
import net.mcreator.rbits.client.renderer.TintBotRenderer;
import net.mcreator.rbits.client.renderer.UltraRintBotRenderer;
import net.mcreator.rbits.client.renderer.UltraTintBotRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * <p>
 * Client side entity renderer registrations for all mod entities
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RbitsModEntityRenderers {
	/**
	 * Each constructor reference is called later by the game with a renderer context.
	 * ELECTRIC_CHARGE is included here even though it has no init call or attributes, and a
	 * registered type missing from this list has no renderer to draw it with.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(RbitsModEntities.RANDY_BITS.get(), RandyBitsRenderer::new);
		event.registerEntityRenderer(RbitsModEntities.RANDY_BITS_2.get(), RandyBits2Renderer::new);
		event.registerEntityRenderer(RbitsModEntities.RANDY_BITS_3.get(), RandyBits3Renderer::new);
		event.registerEntityRenderer(RbitsModEntities.PORTAL_SPAWNER.get(), PortalSpawnerRenderer::new);
		event.registerEntityRenderer(RbitsModEntities.TINT_BOT.get(), TintBotRenderer::new);
		event.registerEntityRenderer(RbitsModEntities.JINT_BOT.get(), JintBotRenderer::new);
		event.registerEntityRenderer(RbitsModEntities.ELECTRIC_CHARGE.get(), ElectricChargeRenderer::new);
		event.registerEntityRenderer(RbitsModEntities.FINT_BOT.get(), FintBotRenderer::new);
		event.registerEntityRenderer(RbitsModEntities.LINT_BOT.get(), LintBotRenderer::new);
		event.registerEntityRenderer(RbitsModEntities.ULTRA_TINT_BOT.get(), UltraTintBotRenderer::new);
		event.registerEntityRenderer(RbitsModEntities.CINT_BOT.get(), CintBotRenderer::new);
		event.registerEntityRenderer(RbitsModEntities.RINT_BOT.get(), RintBotRenderer::new);
		event.registerEntityRenderer(RbitsModEntities.MINES_ATTACK_ENTITY.get(), MinesAttackEntityRenderer::new);
		event.registerEntityRenderer(RbitsModEntities.ULTRA_RINT_BOT.get(), UltraRintBotRenderer::new);
	}
}
