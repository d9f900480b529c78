/*
 * Builds a client-side settings screen with no inventory slots: it paints a 350x250 background and
 * places sixteen buttons, each sending its own index from 0 to 15. Indices 0 to 7 are invisible
 * 11x20 text buttons arranged in four rows of two, 8 to 11 are a 2x2 grid of 40x36 image buttons,
 * and 12 to 15 are four 22x29 tabs along the top. On every click an RPStartSettingsButtonMessage
 * with the index and the screen's x, y, z goes to the server, and
 * RPStartSettingsButtonMessage.handleButtonAction runs on the client with the same values. Each
 * frame, m_7286_ asks eight procedures about the world and draws a small selected marker over each
 * text-button spot whose procedure returns true, so the markers reflect the state at that moment.
 */
package net.mcreator.rbits.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.network.RPStartSettingsButtonMessage;
import net.mcreator.rbits.procedures.CustomMusicSelectedFalseProcedure;
import net.mcreator.rbits.procedures.CustomMusicSelectedTrueProcedure;
import net.mcreator.rbits.procedures.OverlayDificultyDisplaySelectedFalseProcedure;
import net.mcreator.rbits.procedures.OverlayDificultyDisplaySelectedTrueProcedure;
import net.mcreator.rbits.procedures.RandyEnergyDisplaySelectedFalseProcedure;
import net.mcreator.rbits.procedures.RandyEnergyDisplaySelectedTrueProcedure;
import net.mcreator.rbits.procedures.RandyHPDisplaySelectedFalseProcedure;
import net.mcreator.rbits.procedures.RandyHPDisplaySelectedTrueProcedure;
import net.mcreator.rbits.world.inventory.RPStartSettingsMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RPStartSettingsScreen extends AbstractContainerScreen<RPStartSettingsMenu> {
	/**
	 * Shared static map from RPStartSettingsMenu; every button is stored under "button:<field
	 * name>", and reopening the screen overwrites the same keys.
	 */
	private final static HashMap<String, Object> guistate = RPStartSettingsMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Eight PlainTextButtons placed as clickable areas over the marker spots drawn in m_7286_:
	 * even indices in the left column at x -58, odd indices in the right column at x -34.
	 */
	Button button_empty;
	Button button_empty1;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;
	Button button_empty5;
	Button button_empty6;
	Button button_empty7;
	/**
	 * Four image buttons in a 2x2 grid, sending indices 8 to 11.
	 */
	ImageButton imagebutton_dificultybutton;
	ImageButton imagebutton_dificultybutton1;
	ImageButton imagebutton_dificultybutton2;
	ImageButton imagebutton_dificultybutton3;
	/**
	 * Four top-row tabs sending indices 12 to 15.
	 */
	ImageButton imagebutton_rptap;
	ImageButton imagebutton_rptap1;
	ImageButton imagebutton_rptap2;
	ImageButton imagebutton_rptap3;

	public RPStartSettingsScreen(RPStartSettingsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("rbits:textures/screens/rp_start_settings.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Opaque white colour and blending let the PNGs' transparent pixels show through; blending
		// is turned off after the last marker so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Left edge 175 px left of f_97735_, half the 350 px width, so the image is horizontally
		// centred on that point.
		guiGraphics.m_280163_(new ResourceLocation("rbits:textures/screens/rpstartsettings.png"), this.f_97735_ - 175, this.f_97736_ - 127, 0, 0, 350, 250, 350, 250);
		// Each row has its own True and False procedure, checked independently, so if both return
		// true both markers of the row are drawn, and if neither does, none is. Each marker is an
		// 11x10 image at x -58 for True or x -34 for False.
		if (RandyEnergyDisplaySelectedTrueProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rbits:textures/screens/buttonsettingsselected.png"), this.f_97735_ - 58, this.f_97736_ - 39, 0, 0, 11, 10, 11, 10);
		if (RandyEnergyDisplaySelectedFalseProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rbits:textures/screens/buttonsettingsselected.png"), this.f_97735_ - 34, this.f_97736_ - 39, 0, 0, 11, 10, 11, 10);
		// Second row, at y -13, sits inside buttons 2 and 3, which span y -18 to +2.
		if (RandyHPDisplaySelectedTrueProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rbits:textures/screens/buttonsettingsselected.png"), this.f_97735_ - 58, this.f_97736_ - 13, 0, 0, 11, 10, 11, 10);
		if (RandyHPDisplaySelectedFalseProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rbits:textures/screens/buttonsettingsselected.png"), this.f_97735_ - 34, this.f_97736_ - 13, 0, 0, 11, 10, 11, 10);
		// Third row, at y +29, sits inside buttons 4 and 5, which span y +25 to +45.
		if (CustomMusicSelectedTrueProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rbits:textures/screens/buttonsettingsselected.png"), this.f_97735_ - 58, this.f_97736_ + 29, 0, 0, 11, 10, 11, 10);
		if (CustomMusicSelectedFalseProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rbits:textures/screens/buttonsettingsselected.png"), this.f_97735_ - 34, this.f_97736_ + 29, 0, 0, 11, 10, 11, 10);
		// Fourth row, at y +55, sits inside buttons 6 and 7.
		if (OverlayDificultyDisplaySelectedTrueProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rbits:textures/screens/buttonsettingsselected.png"), this.f_97735_ - 58, this.f_97736_ + 55, 0, 0, 11, 10, 11, 10);
		if (OverlayDificultyDisplaySelectedFalseProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rbits:textures/screens/buttonsettingsselected.png"), this.f_97735_ - 34, this.f_97736_ + 55, 0, 0, 11, 10, 11, 10);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Escape is handled here and true is returned, so the superclass key handler never
			// receives it.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * The empty body keeps the superclass version of this method from running.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// An 11x20 area at (-58, -44) spans y -44 to -24, so the 10 px marker drawn at y -39 sits
		// inside it, 5 px from the top. Clicking it sends index 0 and also runs the handler
		// locally with the same arguments.
		button_empty = new PlainTextButton(this.f_97735_ - 58, this.f_97736_ - 44, 11, 20, Component.m_237115_("gui.rbits.rp_start_settings.button_empty"), e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RPStartSettingsButtonMessage(0, x, y, z));
			RPStartSettingsButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Right-hand partner of index 0, over the False marker of the first row at x -34.
		button_empty1 = new PlainTextButton(this.f_97735_ - 34, this.f_97736_ - 45, 11, 20, Component.m_237115_("gui.rbits.rp_start_settings.button_empty1"), e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RPStartSettingsButtonMessage(1, x, y, z));
			RPStartSettingsButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// Indices 2 and 3 cover the second marker row.
		button_empty2 = new PlainTextButton(this.f_97735_ - 58, this.f_97736_ - 18, 11, 20, Component.m_237115_("gui.rbits.rp_start_settings.button_empty2"), e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RPStartSettingsButtonMessage(2, x, y, z));
			RPStartSettingsButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_empty3 = new PlainTextButton(this.f_97735_ - 34, this.f_97736_ - 18, 11, 20, Component.m_237115_("gui.rbits.rp_start_settings.button_empty3"), e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RPStartSettingsButtonMessage(3, x, y, z));
			RPStartSettingsButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
		// Indices 4 and 5 cover the third marker row at y +29.
		button_empty4 = new PlainTextButton(this.f_97735_ - 58, this.f_97736_ + 25, 11, 20, Component.m_237115_("gui.rbits.rp_start_settings.button_empty4"), e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RPStartSettingsButtonMessage(4, x, y, z));
			RPStartSettingsButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
		button_empty5 = new PlainTextButton(this.f_97735_ - 34, this.f_97736_ + 25, 11, 20, Component.m_237115_("gui.rbits.rp_start_settings.button_empty5"), e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RPStartSettingsButtonMessage(5, x, y, z));
			RPStartSettingsButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_empty5", button_empty5);
		this.m_142416_(button_empty5);
		// Indices 6 and 7 cover the fourth marker row at y +55.
		button_empty6 = new PlainTextButton(this.f_97735_ - 58, this.f_97736_ + 51, 11, 20, Component.m_237115_("gui.rbits.rp_start_settings.button_empty6"), e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RPStartSettingsButtonMessage(6, x, y, z));
			RPStartSettingsButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_empty6", button_empty6);
		this.m_142416_(button_empty6);
		button_empty7 = new PlainTextButton(this.f_97735_ - 34, this.f_97736_ + 50, 11, 20, Component.m_237115_("gui.rbits.rp_start_settings.button_empty7"), e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RPStartSettingsButtonMessage(7, x, y, z));
			RPStartSettingsButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_empty7", button_empty7);
		this.m_142416_(button_empty7);
		// ImageButton arguments here are a 40x36 size with a v step of 36 in a 40x72 texture,
		// giving two stacked 36 px frames, normal at v 0 and hovered at v 36.
		imagebutton_dificultybutton = new ImageButton(this.f_97735_ + 19, this.f_97736_ - 51, 40, 36, 0, 0, 36, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_dificultybutton.png"), 40, 72, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RPStartSettingsButtonMessage(8, x, y, z));
			RPStartSettingsButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_dificultybutton", imagebutton_dificultybutton);
		this.m_142416_(imagebutton_dificultybutton);
		// Indices run down each column first: 8 top-left, 9 bottom-left at y +4, 10 top-right at x
		// +78, 11 bottom-right.
		imagebutton_dificultybutton1 = new ImageButton(this.f_97735_ + 19, this.f_97736_ + 4, 40, 36, 0, 0, 36, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_dificultybutton1.png"), 40, 72, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RPStartSettingsButtonMessage(9, x, y, z));
			RPStartSettingsButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_dificultybutton1", imagebutton_dificultybutton1);
		this.m_142416_(imagebutton_dificultybutton1);
		imagebutton_dificultybutton2 = new ImageButton(this.f_97735_ + 78, this.f_97736_ - 51, 40, 36, 0, 0, 36, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_dificultybutton2.png"), 40, 72, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RPStartSettingsButtonMessage(10, x, y, z));
			RPStartSettingsButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:imagebutton_dificultybutton2", imagebutton_dificultybutton2);
		this.m_142416_(imagebutton_dificultybutton2);
		imagebutton_dificultybutton3 = new ImageButton(this.f_97735_ + 78, this.f_97736_ + 4, 40, 36, 0, 0, 36, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_dificultybutton3.png"), 40, 72, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RPStartSettingsButtonMessage(11, x, y, z));
			RPStartSettingsButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:imagebutton_dificultybutton3", imagebutton_dificultybutton3);
		this.m_142416_(imagebutton_dificultybutton3);
		// The tabs are 22 px wide and spaced 24 px apart at x -126, -102, -78 and -54. Indices do
		// not follow left-to-right order: 12 is leftmost, 13 rightmost, 14 and 15 between them.
		imagebutton_rptap = new ImageButton(this.f_97735_ - 126, this.f_97736_ - 120, 22, 29, 0, 0, 29, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap.png"), 22, 58, e -> {
			// The index is the only thing distinguishing buttons in the message, so it must stay
			// in step with how RPStartSettingsButtonMessage reads it.
			RbitsMod.PACKET_HANDLER.sendToServer(new RPStartSettingsButtonMessage(12, x, y, z));
			RPStartSettingsButtonMessage.handleButtonAction(entity, 12, x, y, z);
		});
		guistate.put("button:imagebutton_rptap", imagebutton_rptap);
		this.m_142416_(imagebutton_rptap);
		// The texture names differ from RPStartScreen's at the same positions (here
		// imagebutton_rptap1 is at -54, there at -78), so each screen's tab images are matched to
		// positions separately.
		imagebutton_rptap1 = new ImageButton(this.f_97735_ - 54, this.f_97736_ - 120, 22, 29, 0, 0, 29, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap1.png"), 22, 58, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RPStartSettingsButtonMessage(13, x, y, z));
			RPStartSettingsButtonMessage.handleButtonAction(entity, 13, x, y, z);
		});
		guistate.put("button:imagebutton_rptap1", imagebutton_rptap1);
		this.m_142416_(imagebutton_rptap1);
		imagebutton_rptap2 = new ImageButton(this.f_97735_ - 78, this.f_97736_ - 120, 22, 29, 0, 0, 29, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap2.png"), 22, 58, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RPStartSettingsButtonMessage(14, x, y, z));
			RPStartSettingsButtonMessage.handleButtonAction(entity, 14, x, y, z);
		});
		guistate.put("button:imagebutton_rptap2", imagebutton_rptap2);
		this.m_142416_(imagebutton_rptap2);
		imagebutton_rptap3 = new ImageButton(this.f_97735_ - 102, this.f_97736_ - 120, 22, 29, 0, 0, 29, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap3.png"), 22, 58, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RPStartSettingsButtonMessage(15, x, y, z));
			RPStartSettingsButtonMessage.handleButtonAction(entity, 15, x, y, z);
		});
		guistate.put("button:imagebutton_rptap3", imagebutton_rptap3);
		this.m_142416_(imagebutton_rptap3);
	}
}
