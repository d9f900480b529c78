/*
 * A GeckoLib item renderer for RandypediaItem; each instance creates and uses its own
 * RandypediaItemModel.
 */
package net.mcreator.rbits.item.renderer;

import net.mcreator.rbits.item.RandypediaItem;
import net.mcreator.rbits.item.model.RandypediaItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class RandypediaItemRenderer extends GeoItemRenderer<RandypediaItem> {
	public RandypediaItemRenderer() {
		super(new RandypediaItemModel());
	}
}
