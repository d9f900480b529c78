/*
 * Runs on every living-entity tick and, for twelve entity types, moves a pending animation name
 * from the entity's synced value into its animationprocedure field. Each type gets an independent
 * check with the same steps: read getSyncedAnimation, skip if it equals the sentinel "undefined",
 * otherwise pass "undefined" to setAnimation and store the read name. A requested name is thus
 * handed over once, provided getSyncedAnimation reads back what setAnimation writes.
 */
package net.mcreator.rbits.init;

import net.mcreator.rbits.entity.CintBotEntity;
import net.mcreator.rbits.entity.FintBotEntity;
import net.mcreator.rbits.entity.JintBotEntity;
import net.mcreator.rbits.entity.LintBotEntity;
import net.mcreator.rbits.entity.PortalSpawnerEntity;
import net.mcreator.rbits.entity.RandyBits2Entity;
import net.mcreator.rbits.entity.RandyBits3Entity;
import net.mcreator.rbits.entity.RandyBitsEntity;
import net.mcreator.rbits.entity.RintBotEntity;
import net.mcreator.rbits.entity.TintBotEntity;
import net.mcreator.rbits.entity.UltraRintBotEntity;
import net.mcreator.rbits.entity.UltraTintBotEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// A null event or entity skips every check below.
		if (event != null && event.getEntity() != null) {
			// These are separate ifs, not else-if, so an entity matching more than one type is
			// handled by each matching block in order.
			if (event.getEntity() instanceof RandyBitsEntity randyBits) {
				String animation = randyBits.getSyncedAnimation();
				// "undefined" means nothing is pending; equals is called on the read value, so
				// getSyncedAnimation must not return null here.
				if (!animation.equals("undefined")) {
					// The name is already held in the local, so resetting first loses nothing; a
					// synced "attack", for example, ends the tick as animationprocedure "attack"
					// with "undefined" passed to setAnimation.
					randyBits.setAnimation("undefined");
					randyBits.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof RandyBits2Entity randyBits2) {
				String animation = randyBits2.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					randyBits2.setAnimation("undefined");
					randyBits2.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof RandyBits3Entity randyBits3) {
				String animation = randyBits3.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					randyBits3.setAnimation("undefined");
					randyBits3.animationprocedure = animation;
				}
			}
			// The portal spawner gets the same handover as the three RandyBits types above.
			if (event.getEntity() instanceof PortalSpawnerEntity portalSpawner) {
				String animation = portalSpawner.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					portalSpawner.setAnimation("undefined");
					portalSpawner.animationprocedure = animation;
				}
			}
			// The bot types from here on repeat the block unchanged; a new type needs its own copy
			// with its class.
			if (event.getEntity() instanceof TintBotEntity tintBot) {
				String animation = tintBot.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					tintBot.setAnimation("undefined");
					tintBot.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof JintBotEntity jintBot) {
				String animation = jintBot.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					jintBot.setAnimation("undefined");
					jintBot.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof FintBotEntity fintBot) {
				String animation = fintBot.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					fintBot.setAnimation("undefined");
					fintBot.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof LintBotEntity lintBot) {
				String animation = lintBot.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					lintBot.setAnimation("undefined");
					lintBot.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof UltraTintBotEntity ultraTintBot) {
				String animation = ultraTintBot.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					ultraTintBot.setAnimation("undefined");
					ultraTintBot.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof CintBotEntity cintBot) {
				String animation = cintBot.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					cintBot.setAnimation("undefined");
					cintBot.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof RintBotEntity rintBot) {
				String animation = rintBot.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					rintBot.setAnimation("undefined");
					rintBot.animationprocedure = animation;
				}
			}
			// An entity of none of the twelve types passes through with no effect.
			if (event.getEntity() instanceof UltraRintBotEntity ultraRintBot) {
				String animation = ultraRintBot.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					ultraRintBot.setAnimation("undefined");
					ultraRintBot.animationprocedure = animation;
				}
			}
		}
	}
}
