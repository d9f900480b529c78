/*
 * Gives GeckoLib the same randybits animation and geometry used by RandyBitsModel and
 * RandyBits3Model, so only the texture, taken from the entity's texture name, sets this one apart.
 */
package net.mcreator.rbits.entity.model;

import net.mcreator.rbits.entity.RandyBits2Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RandyBits2Model extends GeoModel<RandyBits2Entity> {
	@Override
	public ResourceLocation getAnimationResource(RandyBits2Entity entity) {
		return new ResourceLocation("rbits", "animations/randybits.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RandyBits2Entity entity) {
		return new ResourceLocation("rbits", "geo/randybits.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RandyBits2Entity entity) {
		// A name n from getTexture becomes rbits:textures/entities/n.png, so the name carries no
		// extension.
		return new ResourceLocation("rbits", "textures/entities/" + entity.getTexture() + ".png");
	}
}
