/*
 * Shows a 176 by 166 panel of artwork with six image buttons: a back and a forward arrow under it
 * and four buttons in a row above it. The constructor takes the block position and player from
 * C4GeneralMenu. The layout method positions each button relative to the panel origin that the
 * parent computes. A click sends a C4GeneralButtonMessage with the button's id and the position to
 * the server, and then calls the same handler on the client.
 */
package net.mcreator.rbits.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.network.C4GeneralButtonMessage;
import net.mcreator.rbits.world.inventory.C4GeneralMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class C4GeneralScreen extends AbstractContainerScreen<C4GeneralMenu> {
	/**
	 * One static map shared with C4GeneralMenu and with every open instance of this screen.
	 * Buttons are stored under "button:" plus their field name.
	 */
	private final static HashMap<String, Object> guistate = C4GeneralMenu.guistate;
	private final Level world;
	/**
	 * Block position taken from the menu and attached to every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_nextpagearrow;
	ImageButton imagebutton_nextpagearrow1;
	ImageButton imagebutton_rptap;
	ImageButton imagebutton_rptap1;
	ImageButton imagebutton_rptap2;
	ImageButton imagebutton_rptap3;

	public C4GeneralScreen(C4GeneralMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes must be set before the parent's layout step, because that step centres the
		// panel from them.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("rbits:textures/screens/c_4_general.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The region drawn equals the whole texture size, so the 176 by 166 image is drawn once,
		// unscaled, at the panel origin.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// The larger overlay is offset by -87 and -44 so that its 350-pixel width is centred on
		// the panel: -87 + 350 / 2 = 88 = 176 / 2.
		guiGraphics.m_280163_(new ResourceLocation("rbits:textures/screens/randypediageneralc4.png"), this.f_97735_ + -87,
				this.f_97736_ + -44, 0, 0, 350, 250, 350, 250);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here by closing the container; every other key code is passed
		// to the parent's handler unchanged.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Empty body, so no label text is drawn over the artwork.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {

	}

	@Override
	public void m_7856_() {
		// The parent call must come first, since it fixes the panel origin used by every offset
		// below.
		super.m_7856_();
		this.imagebutton_nextpagearrow = new ImageButton(this.f_97735_ + 172, this.f_97736_ + 155, 34, 10, 0, 0, 10,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_nextpagearrow.png"), 34, 20, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new C4GeneralButtonMessage(0, x, y, z));
					C4GeneralButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_nextpagearrow", imagebutton_nextpagearrow);
		this.m_142416_(imagebutton_nextpagearrow);
		// Arrow at x -32, spanning -32 to 2, so it sits mostly left of the panel. Like the right
		// arrow, its hover image is 10 rows below the normal one; it sends id 1.
		this.imagebutton_nextpagearrow1 = new ImageButton(this.f_97735_ + -32, this.f_97736_ + 155, 34, 10, 0, 0, 10,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_nextpagearrow1.png"), 34, 20, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new C4GeneralButtonMessage(1, x, y, z));
					C4GeneralButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_nextpagearrow1", imagebutton_nextpagearrow1);
		this.m_142416_(imagebutton_nextpagearrow1);
		this.imagebutton_rptap = new ImageButton(this.f_97735_ + -38, this.f_97736_ + -35, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap.png"), 22, 58, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new C4GeneralButtonMessage(2, x, y, z));
					C4GeneralButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_rptap", imagebutton_rptap);
		this.m_142416_(imagebutton_rptap);
		// Second of the four top buttons, 24 pixels right of the first. Its 22 by 58 sheet stacks
		// two 29-row images, so the hover image starts at v 29.
		this.imagebutton_rptap1 = new ImageButton(this.f_97735_ + -14, this.f_97736_ + -35, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap1.png"), 22, 58, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new C4GeneralButtonMessage(3, x, y, z));
					C4GeneralButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_rptap1", imagebutton_rptap1);
		this.m_142416_(imagebutton_rptap1);
		this.imagebutton_rptap2 = new ImageButton(this.f_97735_ + 10, this.f_97736_ + -35, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap2.png"), 22, 58, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new C4GeneralButtonMessage(4, x, y, z));
					C4GeneralButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_rptap2", imagebutton_rptap2);
		this.m_142416_(imagebutton_rptap2);
		this.imagebutton_rptap3 = new ImageButton(this.f_97735_ + 34, this.f_97736_ + -35, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap3.png"), 22, 58, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new C4GeneralButtonMessage(5, x, y, z));
					C4GeneralButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		// Storing into guistate replaces the entry left by any earlier layout pass.
		guistate.put("button:imagebutton_rptap3", imagebutton_rptap3);
		// Only widgets added here are drawn and receive clicks.
		this.m_142416_(imagebutton_rptap3);
	}
}
