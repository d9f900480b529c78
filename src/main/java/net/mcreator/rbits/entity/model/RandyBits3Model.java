/*
 * Gives GeckoLib the same randybits animation and geometry used by RandyBitsModel and
 * RandyBits2Model, so only the texture, taken from the entity's texture name, sets this one apart.
 */
package net.mcreator.rbits.entity.model;

import net.mcreator.rbits.entity.RandyBits3Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RandyBits3Model extends GeoModel<RandyBits3Entity> {
	@Override
	public ResourceLocation getAnimationResource(RandyBits3Entity entity) {
		return new ResourceLocation("rbits", "animations/randybits.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RandyBits3Entity entity) {
		return new ResourceLocation("rbits", "geo/randybits.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RandyBits3Entity entity) {
		// A name n from getTexture becomes rbits:textures/entities/n.png, so the name carries no
		// extension.
		return new ResourceLocation("rbits", "textures/entities/" + entity.getTexture() + ".png");
	}
}
