/*
 * Draws each electric charge with one ModelEletricCharges and one fixed texture, then lets the
 * base EntityRenderer finish. The model is built once per renderer from
 * ModelEletricCharges.LAYER_LOCATION and reused for every charge drawn.
 */
package net.mcreator.rbits.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.rbits.client.model.ModelEletricCharges;
import net.mcreator.rbits.entity.ElectricChargeEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class ElectricChargeRenderer extends EntityRenderer<ElectricChargeEntity> {
	private static final ResourceLocation texture = new ResourceLocation("rbits:textures/entities/electriccharges.png");
	private final ModelEletricCharges<ElectricChargeEntity> model;

	public ElectricChargeRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new ModelEletricCharges<>(context.m_174023_(ModelEletricCharges.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(ElectricChargeEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// The buffer's render type comes from m_5478_, which always returns the static texture, so
		// every charge uses the same image. Nothing is transformed between the paired m_85836_ and
		// m_85849_ calls, so entityYaw never rotates the model and only reaches super.
		VertexConsumer vb = buffer.m_6299_(RenderType.m_110452_(this.m_5478_(entity)));
		poseStack.m_85836_();
		model.m_7695_(poseStack, vb, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
		poseStack.m_85849_();
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation m_5478_(ElectricChargeEntity entity) {
		return texture;
	}
}
