/*
 * Draws PortalSpawner entities through GeckoLib's GeoEntityRenderer, giving each renderer its own
 * new PortalSpawnerModel, and sets the inherited f_114477_ to 0.5f on construction.
 */
package net.mcreator.rbits.client.renderer;

import net.mcreator.rbits.entity.PortalSpawnerEntity;
import net.mcreator.rbits.entity.model.PortalSpawnerModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PortalSpawnerRenderer extends GeoEntityRenderer<PortalSpawnerEntity> {
	public PortalSpawnerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new PortalSpawnerModel());
		this.f_114477_ = 0.5f;
	}
}
