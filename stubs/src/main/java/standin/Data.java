// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: reads the data and lang files on the classpath (tags, damage types, dimensions, names).
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraftforge.registries.ForgeRegistry;

public class Data {
	private static final Map<String, String> LANG = new HashMap<>();
	private static final Map<String, Set<String>> TAGS = new HashMap<>();
	private static final ForgeRegistry<DamageType> DAMAGE_TYPES = new ForgeRegistry<>(Registries.f_268580_);
	public static final RegistryAccess REGISTRY_ACCESS = new RegistryAccess() {
		@SuppressWarnings("unchecked")
		public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
			if ((Object) key != Registries.f_268580_)
				throw new IllegalStateException("Missing registry: " + key);
			return (Registry<E>) DAMAGE_TYPES;
		}
	};

	static {
		// Only these vanilla damage types are built in, besides any the data files add, whereas
		// Minecraft registers many more.
		for (String t : List.of("fall", "lightning_bolt", "mob_attack", "player_attack", "arrow", "magic", "generic", "generic_kill"))
			DAMAGE_TYPES.register(new ResourceLocation(t), new DamageType(t, 0.1F));
	}

	/** Loads lang, tags and damage types from every assets/ and data/ folder on the classpath. */
	static void load() {
		for (Map.Entry<String, JsonObject> e : files("assets").entrySet())
			if (e.getKey().matches("[^/]+/lang/en_us\\.json"))
				e.getValue().entrySet().forEach(kv -> LANG.put(kv.getKey(), kv.getValue().getAsString()));
		for (Map.Entry<String, JsonObject> e : files("data").entrySet()) {
			String[] p = e.getKey().split("/", 3);
			if (p.length < 3)
				continue;
			String path = p[2].replaceAll("\\.json$", "");
			if (p[1].equals("tags")) {
				// Every tag file adds to its tag here, and the "replace" field, which in Minecraft
				// drops the entries of lower-priority packs, is ignored.
				Set<String> values = TAGS.computeIfAbsent(p[0] + ":" + path, k -> new HashSet<>());
				for (JsonElement v : e.getValue().getAsJsonArray("values"))
					values.add(v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString());
			} else if (p[1].equals("damage_type")) {
				DAMAGE_TYPES.register(new ResourceLocation(p[0], path), new DamageType(e.getValue().get("message_id").getAsString(), e.getValue().get("exhaustion").getAsFloat()));
			}
		}
	}

	public static String translate(String key) {
		return LANG.getOrDefault(key, key);
	}

	/** Whether an id is in a tag (tags may name other tags with #). */
	public static boolean inTag(TagKey<?> tag, ResourceLocation id) {
		String folder = tag.registry() == Registries.f_256939_ ? "entity_types" : tag.registry() == Registries.f_256747_ ? "blocks" : tag.registry().location().m_135815_() + "s";
		return id != null && inTag(tag.location().m_135827_() + ":" + folder + "/" + tag.location().m_135815_(), id.toString(), folder);
	}

	private static boolean inTag(String tag, String id, String folder) {
		for (String v : TAGS.getOrDefault(tag, Set.of())) {
			if (v.equals(id) || new ResourceLocation(v).toString().equals(id))
				return true;
			if (v.startsWith("#")) {
				ResourceLocation ref = new ResourceLocation(v.substring(1));
				if (inTag(ref.m_135827_() + ":" + folder + "/" + ref.m_135815_(), id, folder))
					return true;
			}
		}
		return false;
	}

	/** Every JSON file under a top folder of the classpath (assets or data), by path below it ("ns/kind/name.json"). */
	public static Map<String, JsonObject> files(String top) {
		Map<String, JsonObject> found = new LinkedHashMap<>();
		try {
			for (URL url : Collections.list(Data.class.getClassLoader().getResources(top))) {
				if (url.getProtocol().equals("jar")) {
					var jar = ((JarURLConnection) url.openConnection()).getJarFile();
					for (var entry : Collections.list(jar.entries()))
						if (entry.getName().startsWith(top + "/") && entry.getName().endsWith(".json"))
							try (InputStream in = jar.getInputStream(entry)) {
								found.put(entry.getName().substring(top.length() + 1), parse(in));
							}
				} else {
					Path root = Paths.get(url.toURI());
					try (Stream<Path> walk = Files.walk(root)) {
						for (Path f : walk.filter(f -> f.toString().endsWith(".json")).sorted().toList())
							try (InputStream in = Files.newInputStream(f)) {
								found.put(root.relativize(f).toString().replace('\\', '/'), parse(in));
							}
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return found;
	}

	private static JsonObject parse(InputStream in) {
		return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
	}

	/** The dimensions the data files declare, with the blocks of their flat floor from the bottom up and its lowest y. */
	public record Dimension(ResourceLocation id, int minY, List<ResourceLocation> floor) {
	}

	public static List<Dimension> dimensions() {
		Map<String, JsonObject> data = files("data");
		List<Dimension> dims = new ArrayList<>();
		data.forEach((path, json) -> {
			String[] p = path.split("/", 3);
			if (p.length < 3 || !p[1].equals("dimension"))
				return;
			String name = p[2].replaceAll("\\.json$", "");
			ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
			JsonObject typeJson = data.get(type.m_135827_() + "/dimension_type/" + type.m_135815_() + ".json");
			int minY = typeJson == null ? 0 : typeJson.get("min_y").getAsInt();
			List<ResourceLocation> floor = new ArrayList<>();
			JsonObject settings = json.getAsJsonObject("generator").getAsJsonObject("settings");
			if (settings != null && settings.has("layers"))
				for (JsonElement layer : settings.getAsJsonArray("layers"))
					for (int i = 0; i < layer.getAsJsonObject().get("height").getAsInt(); i++)
						floor.add(new ResourceLocation(layer.getAsJsonObject().get("block").getAsString()));
			dims.add(new Dimension(new ResourceLocation(p[0], name), minY, floor));
		});
		return dims;
	}
}
