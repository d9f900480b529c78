/*
 * When the jintricified effect starts on an entity, the nearest JintBot within a 40-block box
 * spreads the effect to tagged entities around itself. The bot search, the scan around the bot and
 * the per-entity buffs run only if such a bot exists; the texture swap at the end always runs.
 * Each buffed entity gets armor and speed changes, and a job queued with 270 later reverses them,
 * matching the 270-tick effect it is given.
 */
package net.mcreator.rbits.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.entity.CintBotEntity;
import net.mcreator.rbits.entity.FintBotEntity;
import net.mcreator.rbits.entity.JintBotEntity;
import net.mcreator.rbits.entity.LintBotEntity;
import net.mcreator.rbits.entity.RandyBits2Entity;
import net.mcreator.rbits.entity.RandyBits3Entity;
import net.mcreator.rbits.entity.RintBotEntity;
import net.mcreator.rbits.entity.TintBotEntity;
import net.mcreator.rbits.entity.UltraRintBotEntity;
import net.mcreator.rbits.entity.UltraTintBotEntity;
import net.mcreator.rbits.init.RbitsModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class JintricifiedEffectStartedappliedProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The box is 40 wide on each axis and centred on the entity, so it reaches 20 blocks each
		// way.
		if (!world.m_6443_(JintBotEntity.class, AABB.m_165882_(new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())), 40, 40, 40), e -> true).isEmpty()) {
			// The same search runs three more times, once per coordinate. Each run sorts by
			// squared distance and takes the first result, so _center ends up at the nearest
			// JintBot's position.
			final Vec3 _center = new Vec3(((world.m_6443_(JintBotEntity.class, AABB.m_165882_(new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())), 40, 40, 40), e -> true)).stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
				}
			}.compareDistOf((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()))).findFirst().orElse(null)).m_20185_(), ((world.m_6443_(JintBotEntity.class, AABB.m_165882_(new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())), 40, 40, 40), e -> true)).stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
				}
			}.compareDistOf((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()))).findFirst().orElse(null)).m_20186_(), ((world.m_6443_(JintBotEntity.class, AABB.m_165882_(new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())), 40, 40, 40), e -> true)).stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
				}
			}.compareDistOf((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()))).findFirst().orElse(null)).m_20189_());
			// Finds every entity whose bounding box meets the cube reaching 6 blocks from the
			// bot's position in each direction, nearest first. This includes the bot itself.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Only entities whose type carries the rbits:bots-j or rbits:randy tag are
				// affected; any other entity found in the cube is skipped.
				if ((entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("rbits:bots-j"))))
						|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("rbits:randy"))))) {
					// The effect lasts 270 ticks at amplifier 1, with its particles and icon
					// hidden.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(RbitsModMobEffects.JINTRICIFIED.get(), 270, 1, (false), (false)));
					// The armor base value is set outright to 50, not added to, and only when the
					// entity has an armor attribute.
					if (entityiterator instanceof LivingEntity _livingEntity33 && _livingEntity33.m_21204_().m_22171_(Attributes.f_22284_))
						_livingEntity33.m_21051_(Attributes.f_22284_).m_22100_(50);
					// The speed base rises by 0.015 from its current value. For example, 0.25
					// becomes 0.265.
					if (entityiterator instanceof LivingEntity _livingEntity37 && _livingEntity37.m_21204_().m_22171_(Attributes.f_22279_))
						_livingEntity37.m_21051_(Attributes.f_22279_).m_22100_((entityiterator instanceof LivingEntity _livEnt35 && _livEnt35.m_21204_().m_22171_(Attributes.f_22279_) ? _livEnt35.m_21051_(Attributes.f_22279_).m_22115_() : 0) + 0.015);
					// Runs after the delay of 270. Armor base goes to 0, not to its earlier value,
					// and speed drops by the same 0.015, so speed returns to its earlier value
					// only if nothing else changed it in between. The lambda keeps the entity
					// reference across the delay.
					RbitsMod.queueServerWork(270, () -> {
						if (entityiterator instanceof LivingEntity _livingEntity45 && _livingEntity45.m_21204_().m_22171_(Attributes.f_22284_))
							_livingEntity45.m_21051_(Attributes.f_22284_).m_22100_(0);
						if (entityiterator instanceof LivingEntity _livingEntity49 && _livingEntity49.m_21204_().m_22171_(Attributes.f_22279_))
							_livingEntity49.m_21051_(Attributes.f_22279_).m_22100_((entityiterator instanceof LivingEntity _livEnt47 && _livEnt47.m_21204_().m_22171_(Attributes.f_22279_) ? _livEnt47.m_21051_(Attributes.f_22279_).m_22115_() : 0) - 0.015);
					});
				}
			}
		}
		// Whether or not a JintBot was found, the affected entity itself switches to the "jt"
		// texture that the expiry procedure later reverts.
		if (entity instanceof RandyBits2Entity)
			((RandyBits2Entity) entity).setTexture("randybitstexturephase2jt");
		if (entity instanceof RandyBits3Entity)
			((RandyBits3Entity) entity).setTexture("randybitstexturephase3jt");
		if (entity instanceof TintBotEntity)
			((TintBotEntity) entity).setTexture("tintbottexturejt");
		if (entity instanceof FintBotEntity)
			((FintBotEntity) entity).setTexture("fintbottexturejt");
		if (entity instanceof LintBotEntity)
			((LintBotEntity) entity).setTexture("lintbottexturejt");
		if (entity instanceof UltraTintBotEntity)
			((UltraTintBotEntity) entity).setTexture("corruptedtintbottexturejt");
		if (entity instanceof CintBotEntity)
			((CintBotEntity) entity).setTexture("cintbottexturejt");
		if (entity instanceof RintBotEntity)
			((RintBotEntity) entity).setTexture("rintbottexturejt");
		if (entity instanceof UltraRintBotEntity)
			((UltraRintBotEntity) entity).setTexture("ultrarintbottexturejt");
	}
}
