// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: the start; loads the mod, joins a player, runs some ticks and prints what the mod registered.
package standin;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Starts a game, joins one player and runs 100 ticks, then prints the mods, non-vanilla registry
 * entries, levels and player state.
 */
public class Start {
	public static void main(String[] args) {
		Game game = Game.start();
		var player = game.join();
		game.tick(100);
		System.out.println("Loaded mods: " + Loader.MOD_IDS);
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL.values()) {
			var ids = registry.getKeys().stream().filter(id -> !id.m_135827_().equals("minecraft")).map(ResourceLocation::toString).toList();
			System.out.println(registry.getRegistryKey().location().m_135815_() + " (" + ids.size() + "): " + String.join(", ", ids));
		}
		ClientRegistration.print();
		System.out.println("Levels: " + game.server.levels.keySet().stream().map(k -> k.location().toString()).toList());
		System.out.println(player.standinName() + " after 100 ticks at " + player.m_20182_() + " in " + player.m_9236_().m_46472_().location() + ", health " + player.m_21223_());
	}
}
