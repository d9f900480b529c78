// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: fires the client registration events (layers, renderers, particle providers), then renders and animates the client's entities each client tick.
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class ClientRegistration {
	public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
	public static final Map<ParticleType<?>, ParticleProvider<?>> PARTICLE_PROVIDERS = new LinkedHashMap<>();

	static void post(IEventBus modBus) {
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		EntityRendererProvider.Context context = new EntityRendererProvider.Context();
		EntityRenderersEvent.RegisterRenderers.RENDERERS.forEach((type, provider) -> RENDERERS.put(type, provider.create(context)));
		for (var item : ForgeRegistries.ITEMS.getValues())
			item.initializeClient(extensions -> extensions.getCustomRenderer());
		modBus.post(new RegisterParticleProvidersEvent());
		SpriteSet sprites = new SpriteSet() {
			// Every sprite is null here, whereas Minecraft's sprite sets hand out sprites from the
			// texture atlas.
			public TextureAtlasSprite m_5819_(int age, int lifetime) {
				return null;
			}

			public TextureAtlasSprite m_213979_(RandomSource random) {
				return null;
			}
		};
		RegisterParticleProvidersEvent.SPRITE_SETS.forEach((type, registration) -> PARTICLE_PROVIDERS.put(type, registration.create(sprites)));
	}

	/** One client frame: each entity is drawn by its renderer, and GeckoLib runs the controllers of entities and held items. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	static void tickAnimations(Minecraft client) {
		MultiBufferSource buffers = type -> new VertexConsumer() {
		};
		for (Entity e : client.f_91073_.standinEntities()) {
			EntityRenderer renderer = RENDERERS.get(e.m_6095_());
			if (renderer != null)
				renderer.m_7392_(e, e.m_146908_(), 0, new PoseStack(), buffers, 0);
			if (e instanceof GeoAnimatable animatable)
				ClientAnimations.tick(animatable);
		}
		for (ItemStack stack : new ItemStack[]{client.f_91074_.m_21205_(), client.f_91074_.m_21206_()})
			if (stack.m_41720_() instanceof GeoAnimatable animatable)
				ClientAnimations.tick(animatable, stack);
	}

	static void print() {
		System.out.println("Entity renderers (" + RENDERERS.size() + "): " + RENDERERS.keySet());
		System.out.println("Model layers (" + EntityRenderersEvent.RegisterLayerDefinitions.LAYERS.size() + "): " + EntityRenderersEvent.RegisterLayerDefinitions.LAYERS.keySet());
		System.out.println("Particle providers (" + PARTICLE_PROVIDERS.size() + "): " + PARTICLE_PROVIDERS.keySet().stream().map(t -> ForgeRegistries.PARTICLE_TYPES.getKey(t).toString()).toList());
	}
}
