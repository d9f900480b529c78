/*
 * Creates the mod's single creative inventory tab through a deferred register and fills it with
 * the mod's items and blocks. The title comes from a translation key. The icon and the contents
 * are supplied as lambdas that run later, so the items and blocks they read only need to exist by
 * the time the tab is drawn or its contents are built.
 */
package net.mcreator.rbits.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class RbitsModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "rbits");
	/**
	 * The icon stack is built from CREATIVE_TAB_ICON only when the supplier is called. The title
	 * text belongs under item_group.rbits.randy_stuff in the language files.
	 */
	public static final RegistryObject<CreativeModeTab> RANDY_STUFF = REGISTRY.register("randy_stuff", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.rbits.randy_stuff")).m_257737_(() -> new ItemStack(RbitsModItems.CREATIVE_TAB_ICON.get())).m_257501_((parameters, tabData) -> {
		// Entries appear in the tab in the order they are added here, so reordering these lines
		// reorders the tab.
		tabData.m_246326_(RbitsModBlocks.INTERSECTION_STONE.get().m_5456_());
		tabData.m_246326_((RbitsModItems.RANDYPEDIA.get()));
		tabData.m_246326_((RbitsModBlocks.RANDYS_TROPHY.get().m_5456_()));
		tabData.m_246326_((RbitsModItems.ANTI_ROT_1.get()));
		tabData.m_246326_((RbitsModItems.ANTI_ROT_2.get()));
		tabData.m_246326_((RbitsModItems.ANTI_ROT_3.get()));
		tabData.m_246326_(RbitsModItems.TINT_BOT_SPAWN_EGG.get());
		tabData.m_246326_(RbitsModItems.JINT_BOT_SPAWN_EGG.get());
		tabData.m_246326_(RbitsModItems.FINT_BOT_SPAWN_EGG.get());
		tabData.m_246326_(RbitsModItems.LINT_BOT_SPAWN_EGG.get());
		tabData.m_246326_(RbitsModItems.CINT_BOT_SPAWN_EGG.get());
		tabData.m_246326_(RbitsModItems.RINT_BOT_SPAWN_EGG.get());
		tabData.m_246326_(RbitsModItems.ULTRA_TINT_BOT_SPAWN_EGG.get());
		tabData.m_246326_(RbitsModItems.ULTRA_RINT_BOT_SPAWN_EGG.get());
	}).m_257652_());
}
