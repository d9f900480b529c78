/*
 * Client-side screen for the RPBotpedia4 menu that follows the pattern of the other numbered pages
 * with its own message class, page image and the UltraRint and UltraTint entity providers. It
 * keeps the menu's world, position and player for those providers and for button messages.
 * Rendering draws a 350×250 page and up to two living entities at scale 32. Six image buttons,
 * indexed 0 to 5, post a RPBotpedia4ButtonMessage to the server and run the same handler on the
 * client.
 */
package net.mcreator.rbits.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.rbits.RbitsMod;
import net.mcreator.rbits.network.RPBotpedia4ButtonMessage;
import net.mcreator.rbits.procedures.UltraRintBotProviderProcedure;
import net.mcreator.rbits.procedures.UltraTintBotProviderProcedure;
import net.mcreator.rbits.world.inventory.RPBotpedia4Menu;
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

public class RPBotpedia4Screen extends AbstractContainerScreen<RPBotpedia4Menu> {
	/**
	 * Static map shared with the menu and every instance of this screen; each m_7856_ run
	 * overwrites its six button entries.
	 */
	private final static HashMap<String, Object> guistate = RPBotpedia4Menu.guistate;
	private final Level world;
	/**
	 * Fixed block position used for each provider call and each button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_nextpagearrow;
	ImageButton imagebutton_nextpagearrow1;
	ImageButton imagebutton_rptap;
	ImageButton imagebutton_rptap1;
	ImageButton imagebutton_rptap2;
	ImageButton imagebutton_rptap3;

	public RPBotpedia4Screen(RPBotpedia4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Zero size, used by the first texture draw in m_7286_; other elements are placed by fixed
		// offsets from f_97735_ and f_97736_.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("rbits:textures/screens/rp_botpedia_4.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// First step, so everything drawn afterwards appears over it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The provider is asked on every frame; only a LivingEntity result is drawn, at scale 32
		// and offset (+48, +17).
		if (UltraRintBotProviderProcedure.execute(world, x, y, z, entity) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 48, this.f_97736_ + 17, 32, (float) -1.5, (float) 0, _entity);
		// Same scale, 136 pixels left of the first preview (−88 against +48) and two pixels
		// higher.
		if (UltraTintBotProviderProcedure.execute(world, x, y, z, entity) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ - 88, this.f_97736_ + 15, 32, (float) -1.5, (float) 0, _entity);
		// Runs after the previews so its output covers them.
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// White, opaque tint stops an earlier colour from tinting the textures; blending is
		// switched off again at the end of the method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// The 350×250 image is drawn unscaled from texture origin (0,0) with its corner at
		// (f_97735_ − 175, f_97736_ − 127); a new location object is made each call.
		guiGraphics.m_280163_(new ResourceLocation("rbits:textures/screens/rpbotpedia4.png"), this.f_97735_ - 175, this.f_97736_ - 127, 0, 0, 350, 250, 350, 250);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Returns true at once so the superclass handler is skipped for this key.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Any other key is passed to the superclass unchanged.
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A 34×10 arrow; the 10-pixel vertical step picks the hover half of its 34×20 texture.
		imagebutton_nextpagearrow = new ImageButton(this.f_97735_ + 85, this.f_97736_ + 71, 34, 10, 0, 0, 10,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_nextpagearrow.png"), 34, 20, e -> {
					// Index 0 is sent with the position to the server and also passed to
					// handleButtonAction on the client's player, so both sides act on one click.
					RbitsMod.PACKET_HANDLER.sendToServer(new RPBotpedia4ButtonMessage(0, x, y, z));
					RPBotpedia4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Kept in the shared map under a "button:" key, then attached to the screen through
		// m_142416_.
		guistate.put("button:imagebutton_nextpagearrow", imagebutton_nextpagearrow);
		this.m_142416_(imagebutton_nextpagearrow);
		// Index 1, mirrored 206 pixels left of the first arrow on the same row.
		imagebutton_nextpagearrow1 = new ImageButton(this.f_97735_ - 121, this.f_97736_ + 71, 34, 10, 0, 0, 10,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_nextpagearrow1.png"), 34, 20, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPBotpedia4ButtonMessage(1, x, y, z));
					RPBotpedia4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_nextpagearrow1", imagebutton_nextpagearrow1);
		this.m_142416_(imagebutton_nextpagearrow1);
		// Leftmost of four 22×29 tabs spaced 24 pixels apart (x −126, −102, −78, −54; y −120),
		// each with a 22×58 two-state texture.
		imagebutton_rptap = new ImageButton(this.f_97735_ - 126, this.f_97736_ - 120, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap.png"), 22, 58, e -> {
					// Index 2, with 3, 4 and 5 following on the tabs to the right.
					RbitsMod.PACKET_HANDLER.sendToServer(new RPBotpedia4ButtonMessage(2, x, y, z));
					RPBotpedia4ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_rptap", imagebutton_rptap);
		this.m_142416_(imagebutton_rptap);
		imagebutton_rptap1 = new ImageButton(this.f_97735_ - 102, this.f_97736_ - 120, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap1.png"), 22, 58, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPBotpedia4ButtonMessage(3, x, y, z));
					RPBotpedia4ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_rptap1", imagebutton_rptap1);
		this.m_142416_(imagebutton_rptap1);
		imagebutton_rptap2 = new ImageButton(this.f_97735_ - 78, this.f_97736_ - 120, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap2.png"), 22, 58, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPBotpedia4ButtonMessage(4, x, y, z));
					RPBotpedia4ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_rptap2", imagebutton_rptap2);
		this.m_142416_(imagebutton_rptap2);
		imagebutton_rptap3 = new ImageButton(this.f_97735_ - 54, this.f_97736_ - 120, 22, 29, 0, 0, 29,
				new ResourceLocation("rbits:textures/screens/atlas/imagebutton_rptap3.png"), 22, 58, e -> {
					RbitsMod.PACKET_HANDLER.sendToServer(new RPBotpedia4ButtonMessage(5, x, y, z));
					RPBotpedia4ButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_rptap3", imagebutton_rptap3);
		this.m_142416_(imagebutton_rptap3);
	}
}
