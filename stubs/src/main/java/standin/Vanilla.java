// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: the vanilla registry entries the mod and the floors refer to.
package standin;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers only the few vanilla blocks, items, entity types, effects, particles and sounds listed
 * here under the minecraft namespace, while the real game fills its vanilla registries with every
 * entry itself.
 */
public class Vanilla {
	public static void register() {
		ForgeRegistries.BLOCKS.register(id("air"), Blocks.f_50016_);
		ForgeRegistries.BLOCKS.register(id("stone"), Blocks.f_50069_);
		ForgeRegistries.BLOCKS.register(id("dirt"), Blocks.f_50493_);
		ForgeRegistries.BLOCKS.register(id("grass_block"), Blocks.f_50440_);
		ForgeRegistries.BLOCKS.register(id("bedrock"), Blocks.f_50752_);
		ForgeRegistries.ITEMS.register(id("air"), Items.f_41852_);
		ForgeRegistries.ITEMS.register(id("emerald"), Items.f_42616_);
		ForgeRegistries.ITEMS.register(id("shield"), Items.f_42740_);
		ForgeRegistries.ITEMS.register(id("elytra"), Items.f_42741_);
		ForgeRegistries.ENTITY_TYPES.register(id("lightning_bolt"), EntityType.f_20465_);
		ForgeRegistries.ENTITY_TYPES.register(id("player"), EntityType.f_20532_);
		ForgeRegistries.ENTITY_TYPES.register(id("item"), EntityType.f_20461_);
		ForgeRegistries.MOB_EFFECTS.register(id("speed"), MobEffects.f_19596_);
		ForgeRegistries.MOB_EFFECTS.register(id("slowness"), MobEffects.f_19597_);
		ForgeRegistries.MOB_EFFECTS.register(id("resistance"), MobEffects.f_19606_);
		ForgeRegistries.MOB_EFFECTS.register(id("fire_resistance"), MobEffects.f_19607_);
		ForgeRegistries.MOB_EFFECTS.register(id("invisibility"), MobEffects.f_19609_);
		ForgeRegistries.MOB_EFFECTS.register(id("blindness"), MobEffects.f_19610_);
		ForgeRegistries.MOB_EFFECTS.register(id("weakness"), MobEffects.f_19613_);
		ForgeRegistries.MOB_EFFECTS.register(id("nausea"), MobEffects.f_19604_);
		ForgeRegistries.PARTICLE_TYPES.register(id("heart"), ParticleTypes.f_123750_);
		ForgeRegistries.SOUND_EVENTS.register(id("block.glass.break"), SoundEvent.m_262824_(id("block.glass.break")));
	}

	private static ResourceLocation id(String path) {
		return new ResourceLocation("minecraft", path);
	}
}
