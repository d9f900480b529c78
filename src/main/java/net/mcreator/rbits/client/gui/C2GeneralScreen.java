/*
 * Shows a fixed 176 by 166 container screen with a 350 by 250 page image laid over it, plus two
 * page arrows and four top tabs as image buttons. A press sends a C2GeneralButtonMessage to the
 * server with the button's index (0 to 5) and the menu's x, y and z. It also calls
 * C2GeneralButtonMessage.handleButtonAction locally with the same values, so both client and
 * server run the action. Every button is recorded under a "button:" key in the static guistate map
 * that C2GeneralMenu owns. Pressing Escape closes the container through the player.
 */
package net.mcreator.rbits.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.network.C2GeneralButtonMessage;
import net.mcreator.rbits.world.inventory.C2GeneralMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class C2GeneralScreen extends AbstractContainerScreen<C2GeneralMenu> {
	/**
	 * Static and taken from the menu, so all instances of this screen share one map and each
	 * m_7856_ call overwrites the button stored under the same key.
	 */
	private final static HashMap<String, Object> guistate = C2GeneralMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_nextpagearrow;
	ImageButton imagebutton_nextpagearrow1;
	ImageButton imagebutton_rptap;
	ImageButton imagebutton_rptap1;
	ImageButton imagebutton_rptap2;
	ImageButton imagebutton_rptap3;

	public C2GeneralScreen(C2GeneralMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes are needed before m_7856_ runs, since the inherited setup derives f_97735_
		// and f_97736_ from them; the background draw below reuses them as the texture size.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("rbits:textures/screens/c_2_general.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The backdrop goes first, the panel and buttons next, and tooltips last so they stay on
		// top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending is turned on so transparent parts of the two images show through, then turned
		// off so it does not leak into later drawing.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The -87 offset centres the 350-wide page on the panel: f_97735_ - 87 + 175 = f_97735_ +
		// 88, the middle of the 176-wide panel.
		guiGraphics.m_280163_(new ResourceLocation("rbits:textures/screens/randypediageneralc2.png"), this.f_97735_ - 87, this.f_97736_ - 44, 0, 0, 350, 250, 350, 250);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is Escape in GLFW; returning true keeps the inherited handler from also
		// processing it.
		if (key == 256) {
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
		// The arrow texture is 34 by 20: two 10-pixel frames, one above the other, with the offset
		// 10 selecting the hover frame. Placed at x 172, the button reaches past the panel's right
		// edge at 176.
		imagebutton_nextpagearrow = new ImageButton(this.f_97735_ + 172, this.f_97736_ + 155, 34, 10, 0, 0, 10, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_nextpagearrow.png"), 34, 20, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new C2GeneralButtonMessage(0, x, y, z));
			C2GeneralButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_nextpagearrow", imagebutton_nextpagearrow);
		this.m_142416_(imagebutton_nextpagearrow);
		// The left arrow sits at x -32, so its 34-pixel width ends 2 pixels inside the panel.
		imagebutton_nextpagearrow1 = new ImageButton(this.f_97735_ - 32, this.f_97736_ + 155, 34, 10, 0, 0, 10, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_nextpagearrow1.png"), 34, 20, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new C2GeneralButtonMessage(1, x, y, z));
			C2GeneralButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_nextpagearrow1", imagebutton_nextpagearrow1);
		this.m_142416_(imagebutton_nextpagearrow1);
		// The tabs are 22 wide and start 24 apart (-38, -14, 10, 34), leaving a 2-pixel gap. They
		// run from y -35 to -6, above the panel, each texture holding two 29-pixel frames in 58.
		imagebutton_rptap = new ImageButton(this.f_97735_ - 38, this.f_97736_ - 35, 22, 29, 0, 0, 29, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap.png"), 22, 58, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new C2GeneralButtonMessage(2, x, y, z));
			C2GeneralButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_rptap", imagebutton_rptap);
		this.m_142416_(imagebutton_rptap);
		imagebutton_rptap1 = new ImageButton(this.f_97735_ - 14, this.f_97736_ - 35, 22, 29, 0, 0, 29, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap1.png"), 22, 58, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new C2GeneralButtonMessage(3, x, y, z));
			C2GeneralButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_rptap1", imagebutton_rptap1);
		this.m_142416_(imagebutton_rptap1);
		imagebutton_rptap2 = new ImageButton(this.f_97735_ + 10, this.f_97736_ - 35, 22, 29, 0, 0, 29, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap2.png"), 22, 58, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new C2GeneralButtonMessage(4, x, y, z));
			C2GeneralButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_rptap2", imagebutton_rptap2);
		this.m_142416_(imagebutton_rptap2);
		imagebutton_rptap3 = new ImageButton(this.f_97735_ + 34, this.f_97736_ - 35, 22, 29, 0, 0, 29, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap3.png"), 22, 58, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new C2GeneralButtonMessage(5, x, y, z));
			C2GeneralButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_rptap3", imagebutton_rptap3);
		this.m_142416_(imagebutton_rptap3);
	}
}
