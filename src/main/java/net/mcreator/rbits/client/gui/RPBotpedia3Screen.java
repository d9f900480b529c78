/*
 * Client-side screen for the RPBotpedia3 menu, built the same way as the other numbered pages but
 * with its own message type, page image and entity providers. The constructor copies world,
 * position and player from the menu. Each frame the screen draws the 350×250 page and up to two
 * living entities from the Rint and Cint providers. m_7856_ creates six image buttons that send
 * their index to the server in a RPBotpedia3ButtonMessage and also run the handler on the client.
 */
package net.mcreator.rbits.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.network.RPBotpedia3ButtonMessage;
import net.mcreator.rbits.procedures.CintBotProviderProcedure;
import net.mcreator.rbits.procedures.RintBotProviderProcedure;
import net.mcreator.rbits.world.inventory.RPBotpedia3Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RPBotpedia3Screen extends AbstractContainerScreen<RPBotpedia3Menu> {
	/**
	 * Shared static map from the menu; the "button:" entries are replaced with fresh widgets each
	 * time m_7856_ runs.
	 */
	private final static HashMap<String, Object> guistate = RPBotpedia3Menu.guistate;
	private final Level world;
	/**
	 * Position handed to every provider call and every button message; it never changes after
	 * construction.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_nextpagearrow;
	ImageButton imagebutton_nextpagearrow1;
	ImageButton imagebutton_rptap;
	ImageButton imagebutton_rptap1;
	ImageButton imagebutton_rptap2;
	ImageButton imagebutton_rptap3;

	public RPBotpedia3Screen(RPBotpedia3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Zero width and height are passed to m_7286_'s first texture draw; the remaining layout
		// uses hard-coded offsets from f_97735_ and f_97736_.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("rbits:textures/screens/rp_botpedia_3.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Called before anything else so later drawing covers it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Evaluated every frame; a null or non-living result skips this preview. Scale 40 at (+38,
		// +17), ten pixels further left than on the second page.
		if (RintBotProviderProcedure.execute(world, x, y, z, entity) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 38, this.f_97736_ + 17, 40, (float) -1.5, (float) 0, _entity);
		// Smaller preview at scale 32, 126 pixels left of the first (−88 against +38) and two
		// pixels higher.
		if (CintBotProviderProcedure.execute(world, x, y, z, entity) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ - 88, this.f_97736_ + 15, 32, (float) -1.5, (float) 0, _entity);
		// Last call, drawn over both previews.
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Opaque white tint so an earlier colour does not tint the textures; blending is enabled
		// only for these draws.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Drawn at its full 350×250 size, from 175 left of f_97735_ and 127 above f_97736_; the
		// location object is created again on every call.
		guiGraphics.m_280163_(new ResourceLocation("rbits:textures/screens/rpbotpedia3.png"), this.f_97735_ - 175, this.f_97736_ - 127, 0, 0, 350, 250, 350, 250);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Handled here and reported as consumed, so the superclass never sees this key.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// 34×10 arrow whose 34×20 texture stacks the normal and hover images, selected by the
		// 10-pixel vertical step.
		imagebutton_nextpagearrow = new ImageButton(this.f_97735_ + 85, this.f_97736_ + 71, 34, 10, 0, 0, 10,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_nextpagearrow.png"), 34, 20, e -> {
					// Button index 0 goes to the server with the position, and the same index
					// drives handleButtonAction locally for the client's player.
					RbitsMod.PACKET_HANDLER.sendToServer(new RPBotpedia3ButtonMessage(0, x, y, z));
					RPBotpedia3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Registered in the shared map and then attached to the screen by m_142416_; the map keeps
		// the last widget built under this key.
		guistate.put("button:imagebutton_nextpagearrow", imagebutton_nextpagearrow);
		this.m_142416_(imagebutton_nextpagearrow);
		// Second arrow, index 1, 206 pixels to the left of the first at the same height.
		imagebutton_nextpagearrow1 = new ImageButton(this.f_97735_ - 121, this.f_97736_ + 71, 34, 10, 0, 0, 10,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_nextpagearrow1.png"), 34, 20, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPBotpedia3ButtonMessage(1, x, y, z));
					RPBotpedia3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_nextpagearrow1", imagebutton_nextpagearrow1);
		this.m_142416_(imagebutton_nextpagearrow1);
		// First of four 22×29 tabs set 24 pixels apart at x −126, −102, −78 and −54 with y −120;
		// each 22×58 texture stacks two 29-pixel states.
		imagebutton_rptap = new ImageButton(this.f_97735_ - 126, this.f_97736_ - 120, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap.png"), 22, 58, e -> {
					// Index 2; the tabs to its right use 3, 4 and 5 in order.
					RbitsMod.PACKET_HANDLER.sendToServer(new RPBotpedia3ButtonMessage(2, x, y, z));
					RPBotpedia3ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_rptap", imagebutton_rptap);
		this.m_142416_(imagebutton_rptap);
		imagebutton_rptap1 = new ImageButton(this.f_97735_ - 102, this.f_97736_ - 120, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap1.png"), 22, 58, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPBotpedia3ButtonMessage(3, x, y, z));
					RPBotpedia3ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_rptap1", imagebutton_rptap1);
		this.m_142416_(imagebutton_rptap1);
		imagebutton_rptap2 = new ImageButton(this.f_97735_ - 78, this.f_97736_ - 120, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap2.png"), 22, 58, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPBotpedia3ButtonMessage(4, x, y, z));
					RPBotpedia3ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_rptap2", imagebutton_rptap2);
		this.m_142416_(imagebutton_rptap2);
		imagebutton_rptap3 = new ImageButton(this.f_97735_ - 54, this.f_97736_ - 120, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap3.png"), 22, 58, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPBotpedia3ButtonMessage(5, x, y, z));
					RPBotpedia3ButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_rptap3", imagebutton_rptap3);
		this.m_142416_(imagebutton_rptap3);
	}
}
