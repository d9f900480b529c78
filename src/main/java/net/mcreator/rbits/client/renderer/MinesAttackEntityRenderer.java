/*
 * Draws the mines-attack mob with MobRenderer, pairing a ModelMinesAttackEntity built from its
 * LAYER_LOCATION layer with one fixed texture.
 */
package net.mcreator.rbits.client.renderer;

import net.mcreator.rbits.client.model.ModelMinesAttackEntity;
import net.mcreator.rbits.entity.MinesAttackEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MinesAttackEntityRenderer extends MobRenderer<MinesAttackEntityEntity, ModelMinesAttackEntity<MinesAttackEntityEntity>> {
	public MinesAttackEntityRenderer(EntityRendererProvider.Context context) {
		// The model receives what m_174023_ returns for LAYER_LOCATION; the final 0f is the shadow
		// radius, so no shadow is drawn under the mob.
		super(context, new ModelMinesAttackEntity(context.m_174023_(ModelMinesAttackEntity.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(MinesAttackEntityEntity entity) {
		return new ResourceLocation("rbits:textures/entities/minesattackentitytexture.png");
	}
}
