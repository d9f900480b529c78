/*
 * Client-side screen for the RPBotpedia2 menu. It takes the world, block position and player from
 * the menu and draws a fixed 350×250 page image. Each frame it shows up to two living entities
 * returned by provider procedures. Six image buttons are built in m_7856_ and stored in the menu's
 * shared guistate map; on click each one sends a RPBotpedia2ButtonMessage with its index and the
 * position to the server, and runs the same action on the client.
 */
package net.mcreator.rbits.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.network.RPBotpedia2ButtonMessage;
import net.mcreator.rbits.procedures.FintBotProviderProcedure;
import net.mcreator.rbits.procedures.LintBotProviderProcedure;
import net.mcreator.rbits.world.inventory.RPBotpedia2Menu;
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

public class RPBotpedia2Screen extends AbstractContainerScreen<RPBotpedia2Menu> {
	/**
	 * Static alias of the menu's map, so all instances of this screen and the menu share one map;
	 * each m_7856_ run overwrites the six button entries with the newly built widgets.
	 */
	private final static HashMap<String, Object> guistate = RPBotpedia2Menu.guistate;
	private final Level world;
	/**
	 * Block position the menu was opened at, passed unchanged into every provider call and every
	 * button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Kept as fields so the widgets stay reachable after m_7856_; each run of m_7856_ builds new
	 * ones rather than reusing these.
	 */
	ImageButton imagebutton_nextpagearrow;
	ImageButton imagebutton_nextpagearrow1;
	ImageButton imagebutton_rptap;
	ImageButton imagebutton_rptap1;
	ImageButton imagebutton_rptap2;
	ImageButton imagebutton_rptap3;

	public RPBotpedia2Screen(RPBotpedia2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both size fields are zero, and m_7286_ passes them as the drawn and texture size of the
		// first texture, while every other element uses fixed offsets from f_97735_ and f_97736_.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("rbits:textures/screens/rp_botpedia_2.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Runs first, so the superclass output and the entity previews are drawn after it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The provider runs on every call; the pattern match skips the draw when it returns null
		// or a non-living object and binds the result otherwise; scale 40 at offset (+48, +17).
		if (LintBotProviderProcedure.execute(world, x, y, z, entity) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 48, this.f_97736_ + 17, 40, (float) -1.5, (float) 0, _entity);
		// Second preview, 138 pixels left of the first (−90 against +48), one pixel higher, same
		// scale and angles.
		if (FintBotProviderProcedure.execute(world, x, y, z, entity) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ - 90, this.f_97736_ + 16, 40, (float) -1.5, (float) 0, _entity);
		// Called last so its output lands over the entity previews.
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white so a colour left by earlier drawing does not tint these
		// textures; blending stays on only until the end of this method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// A new ResourceLocation is built on each call; the whole 350×250 image is drawn from
		// texture origin (0,0), its top-left corner 175 left of f_97735_ and 127 above f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("rbits:textures/screens/rpbotpedia2.png"), this.f_97735_ - 175, this.f_97736_ - 127, 0, 0, 350, 250, 350, 250);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Returning true keeps the key from reaching the superclass handler.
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
		// After the position: a 34×10 button, texture start (0,0), and a 10-pixel vertical step to
		// the hover image inside a 34×20 texture, so the sheet holds two stacked states.
		imagebutton_nextpagearrow = new ImageButton(this.f_97735_ + 85, this.f_97736_ + 71, 34, 10, 0, 0, 10,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_nextpagearrow.png"), 34, 20, e -> {
					// Index 0 identifies this button; the message carries it with the position to
					// the server, and the same index runs handleButtonAction directly with the
					// client's player, so the action happens on both sides.
					RbitsMod.PACKET_HANDLER.sendToServer(new RPBotpedia2ButtonMessage(0, x, y, z));
					RPBotpedia2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Stored under a "button:" key so code holding the shared map can reach the widget; the
		// m_142416_ call after it attaches it to this screen.
		guistate.put("button:imagebutton_nextpagearrow", imagebutton_nextpagearrow);
		this.m_142416_(imagebutton_nextpagearrow);
		// Same arrow size, 206 pixels left of the first arrow (−121 against +85) at the same
		// height.
		imagebutton_nextpagearrow1 = new ImageButton(this.f_97735_ - 121, this.f_97736_ + 71, 34, 10, 0, 0, 10,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_nextpagearrow1.png"), 34, 20, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPBotpedia2ButtonMessage(1, x, y, z));
					RPBotpedia2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_nextpagearrow1", imagebutton_nextpagearrow1);
		this.m_142416_(imagebutton_nextpagearrow1);
		// Four 22×29 tabs in a row above the page, each 24 pixels right of the one before (−126,
		// −102, −78, −54), leaving 2-pixel gaps; their 22×58 textures hold two 29-pixel states.
		imagebutton_rptap = new ImageButton(this.f_97735_ - 126, this.f_97736_ - 120, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap.png"), 22, 58, e -> {
					// The tabs take indices 2 to 5 from left to right, after the arrows' 0 and 1.
					RbitsMod.PACKET_HANDLER.sendToServer(new RPBotpedia2ButtonMessage(2, x, y, z));
					RPBotpedia2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_rptap", imagebutton_rptap);
		this.m_142416_(imagebutton_rptap);
		imagebutton_rptap1 = new ImageButton(this.f_97735_ - 102, this.f_97736_ - 120, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap1.png"), 22, 58, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPBotpedia2ButtonMessage(3, x, y, z));
					RPBotpedia2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_rptap1", imagebutton_rptap1);
		this.m_142416_(imagebutton_rptap1);
		imagebutton_rptap2 = new ImageButton(this.f_97735_ - 78, this.f_97736_ - 120, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap2.png"), 22, 58, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPBotpedia2ButtonMessage(4, x, y, z));
					RPBotpedia2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_rptap2", imagebutton_rptap2);
		this.m_142416_(imagebutton_rptap2);
		imagebutton_rptap3 = new ImageButton(this.f_97735_ - 54, this.f_97736_ - 120, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap3.png"), 22, 58, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPBotpedia2ButtonMessage(5, x, y, z));
					RPBotpedia2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_rptap3", imagebutton_rptap3);
		this.m_142416_(imagebutton_rptap3);
	}
}
