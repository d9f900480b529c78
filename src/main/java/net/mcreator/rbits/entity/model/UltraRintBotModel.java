/*
 * Reuses the rintbot animation and geometry files that RintBotModel uses, so this entity shares
 * that skeleton and motion, and only its texture, taken from the entity's texture name, differs.
 */
package net.mcreator.rbits.entity.model;

import net.mcreator.rbits.entity.UltraRintBotEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class UltraRintBotModel extends GeoModel<UltraRintBotEntity> {
	@Override
	public ResourceLocation getAnimationResource(UltraRintBotEntity entity) {
		return new ResourceLocation("rbits", "animations/rintbot.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(UltraRintBotEntity entity) {
		return new ResourceLocation("rbits", "geo/rintbot.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(UltraRintBotEntity entity) {
		// A name n from getTexture becomes rbits:textures/entities/n.png, so the name carries no
		// extension.
		return new ResourceLocation("rbits", "textures/entities/" + entity.getTexture() + ".png");
	}
}
