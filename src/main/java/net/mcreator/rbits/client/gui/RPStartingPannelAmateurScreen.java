/*
 * Draws a full-screen panel for the amateur choice: each frame shows the 350x250
 * startingpannelamateur image, plus a phase overlay above it when Phase2SelectedProcedure or
 * Phase3SelectedProcedure returns true for the stored world. Both buttons built in m_7856_ send an
 * RPStartingPannelAmateurButtonMessage with their id and the menu's x, y, z to the server, then
 * run handleButtonAction locally with the same values.
 */
package net.mcreator.rbits.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.network.RPStartingPannelAmateurButtonMessage;
import net.mcreator.rbits.procedures.Phase2SelectedProcedure;
import net.mcreator.rbits.procedures.Phase3SelectedProcedure;
import net.mcreator.rbits.world.inventory.RPStartingPannelAmateurMenu;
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

public class RPStartingPannelAmateurScreen extends AbstractContainerScreen<RPStartingPannelAmateurMenu> {
	/**
	 * Static and owned by the menu class, so all instances share it and each m_7856_ call
	 * overwrites the two "button:" entries.
	 */
	private final static HashMap<String, Object> guistate = RPStartingPannelAmateurMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	ImageButton imagebutton_readybutton;

	public RPStartingPannelAmateurScreen(RPStartingPannelAmateurMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With both set to 0, the draw of texture in m_7286_ covers a zero-sized area.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("rbits:textures/screens/rp_starting_pannel_amateur.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Opaque white tint plus standard alpha blending, so transparent pixels in the panel
		// images let lower layers show through; blending is switched off at the end.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The -175,-127 offset places the panel around the f_97735_/f_97736_ point: with f_97735_
		// = 200 it spans x 25 to 375, and with f_97736_ = 150 it spans y 23 to 273.
		guiGraphics.m_280163_(new ResourceLocation("rbits:textures/screens/startingpannelamateur.png"), this.f_97735_ + -175, this.f_97736_ + -127, 0, 0, 350, 250, 350, 250);
		// Checked every frame, so the overlay follows world state while the screen stays open;
		// phase 3 is drawn last and covers phase 2 when both hold.
		if (Phase2SelectedProcedure.execute(world)) {
			guiGraphics.m_280163_(new ResourceLocation("rbits:textures/screens/startingpannelphase2.png"), this.f_97735_ + -175, this.f_97736_ + -127, 0, 0, 350, 250, 350, 250);
		}
		if (Phase3SelectedProcedure.execute(world)) {
			guiGraphics.m_280163_(new ResourceLocation("rbits:textures/screens/startingpannelphase3.png"), this.f_97735_ + -175, this.f_97736_ + -127, 0, 0, 350, 250, 350, 250);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Returning true keeps super from also handling Escape; any other key falls through.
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
		button_empty = new PlainTextButton(this.f_97735_ + 66, this.f_97736_ + -50, 9, 20, Component.m_237115_("gui.rbits.rp_starting_pannel_amateur.button_empty"), e -> {
			// Id 0 here and 1 for the ready button let the handler tell them apart; it runs on the
			// server through the packet and directly on the client.
			RbitsMod.PACKET_HANDLER.sendToServer(new RPStartingPannelAmateurButtonMessage(0, x, y, z));
			RPStartingPannelAmateurButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// The 74x42 image stacks two 21-pixel states; ImageButton reads from v=0 normally and
		// shifts down 21 while hovered.
		imagebutton_readybutton = new ImageButton(this.f_97735_ + -38, this.f_97736_ + 34, 74, 21, 0, 0, 21, new ResourceLocation("rbits:textures/screens/atlas/imagebutton_readybutton.png"), 74, 42, e -> {
			RbitsMod.PACKET_HANDLER.sendToServer(new RPStartingPannelAmateurButtonMessage(1, x, y, z));
			RPStartingPannelAmateurButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_readybutton", imagebutton_readybutton);
		this.m_142416_(imagebutton_readybutton);
	}
}
