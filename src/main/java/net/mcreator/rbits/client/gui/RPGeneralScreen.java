/*
 * Builds a client-side page screen with a column of eight small index buttons, four tab buttons
 * and a next-page arrow, drawn over a fixed 350 by 250 page image. The buttons are numbered 0 to
 * 12 in the order m_7856_ builds them. A click sends RPGeneralButtonMessage with that number to
 * the server and also calls handleButtonAction locally with the same number. The created buttons
 * are stored in the static map shared with RPGeneralMenu. Each frame, m_88315_ draws the inherited
 * layers, and m_7286_ draws the page images underneath.
 */
package net.mcreator.rbits.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.network.RPGeneralButtonMessage;
import net.mcreator.rbits.world.inventory.RPGeneralMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RPGeneralScreen extends AbstractContainerScreen<RPGeneralMenu> {
	/**
	 * This is the very map held by RPGeneralMenu.guistate. Keys written here, such as
	 * "button:imagebutton_rptap", are visible through the menu's field too.
	 */
	private static final HashMap<String, Object> guistate = RPGeneralMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_buttonindex;
	ImageButton imagebutton_buttonindex1;
	ImageButton imagebutton_buttonindex2;
	ImageButton imagebutton_buttonindex3;
	ImageButton imagebutton_buttonindex4;
	ImageButton imagebutton_buttonindex5;
	ImageButton imagebutton_buttonindex6;
	ImageButton imagebutton_buttonindex7;
	ImageButton imagebutton_rptap;
	ImageButton imagebutton_rptap1;
	ImageButton imagebutton_rptap2;
	ImageButton imagebutton_rptap3;
	ImageButton imagebutton_nextpagearrow;

	/**
	 * World, coordinates and player are taken from the menu once. They are then captured by every
	 * button lambda created in m_7856_.
	 */
	public RPGeneralScreen(RPGeneralMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Zero width and height here mean the rp_general texture in m_7286_ is drawn at zero size,
		// so only the 350 by 250 image shows.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("rbits:textures/screens/rp_general.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order is the m_280273_ layer, then the superclass drawing (which includes the
		// buttons), then m_280072_. Unlike the Botpedia screen, no entity is drawn here.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Colour is reset to white so that a tint left by earlier drawing does not colour the
		// page. Blending is on for the draws and switched off afterwards.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// At offsets -175 and -127 the image spans from 175 left to 175 right of f_97735_, and
		// from 127 above to 123 below f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("rbits:textures/screens/randypediageneral.png"), this.f_97735_ + -175, this.f_97736_ + -127, 0,
				0, 350, 250, 350, 250);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on f_96541_.f_91074_ and stops there by returning true. Every
		// other key goes to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * The empty body replaces the superclass version, so that hook draws nothing for this screen.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// Button positions are computed after the superclass call, from the f_97735_ and f_97736_
		// values it leaves. Rebuilding happens on each call.
		super.m_7856_();
		// The index buttons form a column 30 left of f_97735_. They are 9 by 9 and start 26 above
		// f_97736_, each one 10 lower than the last, leaving a 1-pixel gap. For example,
		// buttonindex3 sits at -26 + 3 × 10 = 4. Each sheet is 18 tall, which is two 9-pixel
		// frames.
		imagebutton_buttonindex = new ImageButton(this.f_97735_ + -30, this.f_97736_ + -26, 9, 9, 0, 0, 9,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_buttonindex.png"), 9, 18, e -> {
					// The index passed to the server and to the local handler must be identical.
					// Button n of the column sends n, for 0 through 7.
					RbitsMod.PACKET_HANDLER.sendToServer(new RPGeneralButtonMessage(0, x, y, z));
					RPGeneralButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// put replaces any earlier entry under this key, so the map keeps only the button from the
		// latest m_7856_ call.
		guistate.put("button:imagebutton_buttonindex", imagebutton_buttonindex);
		this.m_142416_(imagebutton_buttonindex);
		imagebutton_buttonindex1 = new ImageButton(this.f_97735_ + -30, this.f_97736_ + -16, 9, 9, 0, 0, 9,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_buttonindex1.png"), 9, 18, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPGeneralButtonMessage(1, x, y, z));
					RPGeneralButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_buttonindex1", imagebutton_buttonindex1);
		this.m_142416_(imagebutton_buttonindex1);
		imagebutton_buttonindex2 = new ImageButton(this.f_97735_ + -30, this.f_97736_ + -6, 9, 9, 0, 0, 9,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_buttonindex2.png"), 9, 18, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPGeneralButtonMessage(2, x, y, z));
					RPGeneralButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_buttonindex2", imagebutton_buttonindex2);
		this.m_142416_(imagebutton_buttonindex2);
		imagebutton_buttonindex3 = new ImageButton(this.f_97735_ + -30, this.f_97736_ + 4, 9, 9, 0, 0, 9,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_buttonindex3.png"), 9, 18, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPGeneralButtonMessage(3, x, y, z));
					RPGeneralButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_buttonindex3", imagebutton_buttonindex3);
		this.m_142416_(imagebutton_buttonindex3);
		imagebutton_buttonindex4 = new ImageButton(this.f_97735_ + -30, this.f_97736_ + 14, 9, 9, 0, 0, 9,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_buttonindex4.png"), 9, 18, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPGeneralButtonMessage(4, x, y, z));
					RPGeneralButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_buttonindex4", imagebutton_buttonindex4);
		this.m_142416_(imagebutton_buttonindex4);
		imagebutton_buttonindex5 = new ImageButton(this.f_97735_ + -30, this.f_97736_ + 24, 9, 9, 0, 0, 9,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_buttonindex5.png"), 9, 18, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPGeneralButtonMessage(5, x, y, z));
					RPGeneralButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_buttonindex5", imagebutton_buttonindex5);
		this.m_142416_(imagebutton_buttonindex5);
		imagebutton_buttonindex6 = new ImageButton(this.f_97735_ + -30, this.f_97736_ + 34, 9, 9, 0, 0, 9,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_buttonindex6.png"), 9, 18, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPGeneralButtonMessage(6, x, y, z));
					RPGeneralButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_buttonindex6", imagebutton_buttonindex6);
		this.m_142416_(imagebutton_buttonindex6);
		// buttonindex7 is the last in the column, at -26 + 7 × 10 = 44. Its bottom edge is at 53
		// below f_97736_.
		imagebutton_buttonindex7 = new ImageButton(this.f_97735_ + -30, this.f_97736_ + 44, 9, 9, 0, 0, 9,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_buttonindex7.png"), 9, 18, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPGeneralButtonMessage(7, x, y, z));
					RPGeneralButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_buttonindex7", imagebutton_buttonindex7);
		this.m_142416_(imagebutton_buttonindex7);
		// The tabs are 22 by 29, placed 118 above f_97736_ at x offsets -126, -102, -78 and -54, a
		// 24-pixel step. They continue the numbering after the column, so rptap sends 8 and rptap3
		// sends 11.
		imagebutton_rptap = new ImageButton(this.f_97735_ + -126, this.f_97736_ + -118, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap.png"), 22, 58, e -> {
					// Index 8 belongs to the first tab here. The Botpedia screen numbers the
					// same-named tab 1, because each message class has its own index space.
					RbitsMod.PACKET_HANDLER.sendToServer(new RPGeneralButtonMessage(8, x, y, z));
					RPGeneralButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_rptap", imagebutton_rptap);
		this.m_142416_(imagebutton_rptap);
		imagebutton_rptap1 = new ImageButton(this.f_97735_ + -102, this.f_97736_ + -118, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap1.png"), 22, 58, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPGeneralButtonMessage(9, x, y, z));
					RPGeneralButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_rptap1", imagebutton_rptap1);
		this.m_142416_(imagebutton_rptap1);
		imagebutton_rptap2 = new ImageButton(this.f_97735_ + -78, this.f_97736_ + -118, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap2.png"), 22, 58, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPGeneralButtonMessage(10, x, y, z));
					RPGeneralButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_rptap2", imagebutton_rptap2);
		this.m_142416_(imagebutton_rptap2);
		imagebutton_rptap3 = new ImageButton(this.f_97735_ + -54, this.f_97736_ + -118, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap3.png"), 22, 58, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPGeneralButtonMessage(11, x, y, z));
					RPGeneralButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:imagebutton_rptap3", imagebutton_rptap3);
		this.m_142416_(imagebutton_rptap3);
		// The arrow is 34 by 10 at offsets 84 and 72, with a 20-tall sheet holding two frames. It
		// is the last button built, so it gets the highest index, 12.
		imagebutton_nextpagearrow = new ImageButton(this.f_97735_ + 84, this.f_97736_ + 72, 34, 10, 0, 0, 10,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_nextpagearrow.png"), 34, 20, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPGeneralButtonMessage(12, x, y, z));
					RPGeneralButtonMessage.handleButtonAction(entity, 12, x, y, z);
				});
		guistate.put("button:imagebutton_nextpagearrow", imagebutton_nextpagearrow);
		// The arrow is registered last of the thirteen buttons, which is the order m_142416_
		// receives them in.
		this.m_142416_(imagebutton_nextpagearrow);
	}
}
