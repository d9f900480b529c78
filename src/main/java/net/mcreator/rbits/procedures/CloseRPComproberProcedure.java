/*
 * On the end phase of every player tick, records in the player's variables capability whether the
 * player's f_36096_ is one of a fixed list of menu types, storing the answer in RPCurrentState.
 * The tick handler and the public execute both funnel into the private execute. The private
 * execute writes and syncs the flag on every call, whether or not it changed. Other code can
 * therefore read RPCurrentState as a per-tick snapshot of whether one of these menus is current.
 */
package net.mcreator.rbits.procedures;

import javax.annotation.Nullable;

import net.mcreator.rbits.network.RbitsModVariables;
import net.mcreator.rbits.world.inventory.C1GeneralMenu;
import net.mcreator.rbits.world.inventory.C2GeneralMenu;
import net.mcreator.rbits.world.inventory.C3GeneralMenu;
import net.mcreator.rbits.world.inventory.C4GeneralMenu;
import net.mcreator.rbits.world.inventory.C5GeneralMenu;
import net.mcreator.rbits.world.inventory.C6GeneralMenu;
import net.mcreator.rbits.world.inventory.C7GeneralMenu;
import net.mcreator.rbits.world.inventory.C8GeneralMenu;
import net.mcreator.rbits.world.inventory.RPBotpedia2Menu;
import net.mcreator.rbits.world.inventory.RPBotpedia3Menu;
import net.mcreator.rbits.world.inventory.RPBotpedia4Menu;
import net.mcreator.rbits.world.inventory.RPBotpediaMenu;
import net.mcreator.rbits.world.inventory.RPGeneralMenu;
import net.mcreator.rbits.world.inventory.RPLoreMenu;
import net.mcreator.rbits.world.inventory.RPStartMenu;
import net.mcreator.rbits.world.inventory.RPStartSettingsMenu;
import net.mcreator.rbits.world.inventory.RPStartingPannelAmateurMenu;
import net.mcreator.rbits.world.inventory.RPStartingPannelCompetentMenu;
import net.mcreator.rbits.world.inventory.RPStartingPannelOrdinaryMenu;
import net.mcreator.rbits.world.inventory.RPStartingPannelSociopathMenu;
import net.mcreator.rbits.world.inventory.RandyPediaGUIMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CloseRPComproberProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both the START and END phases; filtering on END makes the check
		// run once per player per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Lets callers without an event run the same check; the event parameter is never read, so
	 * passing null changes nothing.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns before any capability write, so the stored flag keeps its previous
		// value.
		if (entity == null)
			return;
		// The flag is true only for a player whose f_36096_ is one of these twenty-one menu types. A
		// non-player entity, or any other value, takes the else branch.
		if ((entity instanceof Player _plr11 && _plr11.f_36096_ instanceof RandyPediaGUIMenu) || (entity instanceof Player _plr23 && _plr23.f_36096_ instanceof RPGeneralMenu)
				|| (entity instanceof Player _plr35 && _plr35.f_36096_ instanceof RPStartMenu) || (entity instanceof Player _plr47 && _plr47.f_36096_ instanceof RPStartSettingsMenu)
				|| (entity instanceof Player _plr59 && _plr59.f_36096_ instanceof RPBotpediaMenu) || (entity instanceof Player _plr71 && _plr71.f_36096_ instanceof RPBotpedia2Menu)
				|| (entity instanceof Player _plr83 && _plr83.f_36096_ instanceof RPBotpedia3Menu) || (entity instanceof Player _plr95 && _plr95.f_36096_ instanceof RPStartingPannelAmateurMenu)
				|| (entity instanceof Player _plr107 && _plr107.f_36096_ instanceof RPStartingPannelOrdinaryMenu) || (entity instanceof Player _plr119 && _plr119.f_36096_ instanceof RPStartingPannelCompetentMenu)
				|| (entity instanceof Player _plr131 && _plr131.f_36096_ instanceof RPStartingPannelSociopathMenu) || (entity instanceof Player _plr143 && _plr143.f_36096_ instanceof RPBotpedia4Menu)
				|| (entity instanceof Player _plr155 && _plr155.f_36096_ instanceof RPLoreMenu) || (entity instanceof Player _plr167 && _plr167.f_36096_ instanceof C1GeneralMenu)
				|| (entity instanceof Player _plr179 && _plr179.f_36096_ instanceof C2GeneralMenu) || (entity instanceof Player _plr191 && _plr191.f_36096_ instanceof C3GeneralMenu)
				|| (entity instanceof Player _plr203 && _plr203.f_36096_ instanceof C4GeneralMenu) || (entity instanceof Player _plr215 && _plr215.f_36096_ instanceof C5GeneralMenu)
				|| (entity instanceof Player _plr227 && _plr227.f_36096_ instanceof C6GeneralMenu) || (entity instanceof Player _plr239 && _plr239.f_36096_ instanceof C7GeneralMenu)
				|| (entity instanceof Player _plr251 && _plr251.f_36096_ instanceof C8GeneralMenu)) {
			{
				boolean _setval = true;
				// ifPresent skips entities that lack the capability, so nothing is written for
				// them. When the capability is present, the value is synced right after the write,
				// even if it was already true.
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RPCurrentState = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				boolean _setval = false;
				// This branch also runs every tick, so the flag drops to false on the first END
				// tick after f_36096_ stops matching any listed type. The sync repeats each tick
				// even when the value is already false.
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RPCurrentState = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
