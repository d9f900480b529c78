// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: names the geo, texture and animation files of an animatable.
package software.bernie.geckolib.model;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public abstract class GeoModel<T extends GeoAnimatable> {
	// Animatable class -> the model its Geo renderer uses; filled when a Geo renderer is built.
	private static final Map<Class<?>, GeoModel<?>> MODELS = new ConcurrentHashMap<>();
	private static final Map<ResourceLocation, Map<String, Animation>> ANIMATION_FILES = new ConcurrentHashMap<>();

	public abstract ResourceLocation getModelResource(T animatable);

	public abstract ResourceLocation getTextureResource(T animatable);

	public abstract ResourceLocation getAnimationResource(T animatable);

	// Records the model for the animatable class named by its GeoModel<X> (or, failing that, by the renderer's type argument).
	public static void register(GeoModel<?> model, Class<?> renderer, Class<?> rendererBase) {
		Class<?> animatable = typeArgument(model.getClass(), GeoModel.class);
		if (animatable == null)
			animatable = typeArgument(renderer, rendererBase);
		if (animatable != null)
			MODELS.put(animatable, model);
	}

	// The model registered for the animatable's class or a superclass; null when none is.
	public static GeoModel<?> forAnimatable(Object animatable) {
		for (Class<?> c = animatable.getClass(); c != null; c = c.getSuperclass()) {
			GeoModel<?> model = MODELS.get(c);
			if (model != null)
				return model;
		}
		return null;
	}

	private static Class<?> typeArgument(Class<?> type, Class<?> base) {
		for (Class<?> c = type; c != null && c != base; c = c.getSuperclass()) {
			Type t = c.getGenericSuperclass();
			if (t instanceof ParameterizedType p && p.getRawType() == base && p.getActualTypeArguments()[0] instanceof Class<?> k)
				return k;
		}
		return null;
	}

	// GeckoLib fails without the geo and animation files a model names.
	public void checkResources(T animatable) {
		for (ResourceLocation file : new ResourceLocation[] {getModelResource(animatable), getAnimationResource(animatable)})
			if (!exists(file))
				throw new IllegalStateException("Missing GeckoLib file assets/" + file.m_135827_() + "/" + file.m_135815_() + " of " + animatable.getClass().getSimpleName());
	}

	public static boolean exists(ResourceLocation location) {
		return GeoModel.class.getResource("/assets/" + location.m_135827_() + "/" + location.m_135815_()) != null;
	}

	// The animations of the animatable's animation file, by name; throws when the file is missing.
	public Map<String, Animation> getAnimations(T animatable) {
		return ANIMATION_FILES.computeIfAbsent(getAnimationResource(animatable), GeoModel::readAnimations);
	}

	private static Map<String, Animation> readAnimations(ResourceLocation location) {
		String path = "/assets/" + location.m_135827_() + "/" + location.m_135815_();
		try (InputStream in = GeoModel.class.getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("Missing animation file " + path.substring(1));
			JsonObject animations = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("animations");
			Map<String, Animation> result = new HashMap<>();
			if (animations != null) {
				for (Map.Entry<String, JsonElement> e : animations.entrySet()) {
					JsonObject a = e.getValue().getAsJsonObject();
					// A missing animation_length gives a length of 0 here, so such a stage stops
					// on the first tick it is processed, whereas GeckoLib works the length out
					// from the keyframes.
					double seconds = a.has("animation_length") ? a.get("animation_length").getAsDouble() : 0;
					// A string value such as "hold_on_last_frame", which GeckoLib honours, counts
					// here as not looping.
					boolean loop = a.has("loop") && a.get("loop").getAsJsonPrimitive().isBoolean() && a.get("loop").getAsBoolean();
					result.put(e.getKey(), new Animation(seconds * 20, loop));
				}
			}
			return result;
		} catch (java.io.IOException e) {
			throw new IllegalStateException("Unreadable animation file " + path.substring(1), e);
		}
	}

	// Length in client ticks (20 a second) and whether the file marks it looping.
	public record Animation(double lengthTicks, boolean loop) {
	}
}
