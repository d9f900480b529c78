/*
 * Reuses the tintbot animation and geometry files that TintBotModel uses, so this entity shares
 * that skeleton and motion, and only its texture, taken from the entity's texture name, differs.
 */
package net.mcreator.rbits.entity.model;

import net.mcreator.rbits.entity.UltraTintBotEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class UltraTintBotModel extends GeoModel<UltraTintBotEntity> {
	@Override
	public ResourceLocation getAnimationResource(UltraTintBotEntity entity) {
		return new ResourceLocation("rbits", "animations/tintbot.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(UltraTintBotEntity entity) {
		return new ResourceLocation("rbits", "geo/tintbot.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(UltraTintBotEntity entity) {
		// A name n from getTexture becomes rbits:textures/entities/n.png, so the name carries no
		// extension.
		return new ResourceLocation("rbits", "textures/entities/" + entity.getTexture() + ".png");
	}
}
