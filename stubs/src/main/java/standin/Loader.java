// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: loads the mod as Forge does (mods.toml, @Mod, subscribers, registry and setup events).
package standin;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.BusBuilder;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Loader {
	public static final List<String> MOD_IDS = new ArrayList<>();
	public static final Map<VillagerProfession, Int2ObjectMap<List<VillagerTrades.ItemListing>>> VILLAGER_TRADES = new LinkedHashMap<>();
	public static final List<VillagerTrades.ItemListing> WANDERER_TRADES = new ArrayList<>();
	public static IEventBus modBus;
	private static boolean loaded;

	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		try {
			for (URL toml : Collections.list(Loader.class.getClassLoader().getResources("META-INF/mods.toml")))
				loadMods(toml);
		} catch (Exception e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
	}

	private static void loadMods(URL toml) throws Exception {
		String text;
		try (InputStream in = toml.openStream()) {
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		// Ids come from a regex over the raw text, not from a TOML parse as in Forge.
		Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
		List<String> ids = new ArrayList<>();
		while (m.find())
			ids.add(m.group(1));
		Path root = Paths.get(toml.toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> walk = Files.walk(root)) {
			for (Path f : walk.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(f).toString().replace('/', '.').replace('\\', '.').replaceAll("\\.class$", "");
				try {
					classes.add(Class.forName(name, false, Loader.class.getClassLoader()));
				} catch (Throwable ignored) {
				}
			}
		}
		Data.load();
		for (String id : ids) {
			MOD_IDS.add(id);
			modBus = BusBuilder.builder();
			new FMLJavaModLoadingContext(modBus);
			for (Class<?> c : classes) {
				Mod mod = c.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(id))
					c.getDeclaredConstructor().newInstance();
			}
			for (Class<?> c : classes) {
				Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
				// The Dist values of the annotation are ignored, unlike Forge, which registers a
				// subscriber only on the sides it lists.
				if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(id)))
					(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			}
			for (ForgeRegistry<?> registry : ForgeRegistries.ALL.values())
				modBus.post(new RegisterEvent(registry));
			modBus.post(new EntityAttributeCreationEvent());
			modBus.post(new FMLCommonSetupEvent());
			// Client setup is posted every time, unlike Forge, which posts it only on a physical
			// client.
			modBus.post(new FMLClientSetupEvent());
			ClientRegistration.post(modBus);
		}
		// Only two professions get a trades event, unlike Forge, which posts one for each
		// profession.
		for (VillagerProfession profession : List.of(VillagerProfession.f_35589_, VillagerProfession.f_35596_)) {
			Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
			for (int level = 1; level <= 5; level++)
				trades.put(level, new ArrayList<>());
			MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
			VILLAGER_TRADES.put(profession, trades);
		}
		MinecraftForge.EVENT_BUS.post(new WandererTradesEvent(WANDERER_TRADES, new ArrayList<>()));
	}

}
