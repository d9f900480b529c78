/*
 * Gives GeckoLib the portal spawner's assets, using the randyportal animation and geometry files;
 * the texture alone varies, following the entity's current texture name.
 */
package net.mcreator.rbits.entity.model;

import net.mcreator.rbits.entity.PortalSpawnerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PortalSpawnerModel extends GeoModel<PortalSpawnerEntity> {
	@Override
	public ResourceLocation getAnimationResource(PortalSpawnerEntity entity) {
		return new ResourceLocation("rbits", "animations/randyportal.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PortalSpawnerEntity entity) {
		return new ResourceLocation("rbits", "geo/randyportal.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PortalSpawnerEntity entity) {
		// A name n from getTexture becomes rbits:textures/entities/n.png, so the name carries no
		// extension.
		return new ResourceLocation("rbits", "textures/entities/" + entity.getTexture() + ".png");
	}
}
