// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: factory of the usual damage sources.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSources {
	private final RegistryAccess access;

	public DamageSources(RegistryAccess access) {
		this.access = access;
	}

	public DamageSource m_269079_(ResourceKey<DamageType> key, @Nullable Entity direct, @Nullable Entity causing) {
		return new DamageSource(access.<DamageType>m_175515_(Registries.f_268580_).m_246971_(key), direct, causing);
	}

	public DamageSource m_269333_(LivingEntity mob) {
		return m_269079_(DamageTypes.f_268566_, mob, mob);
	}

	public DamageSource m_269075_(Player player) {
		return m_269079_(DamageTypes.f_268464_, player, player);
	}

	public DamageSource m_269418_(AbstractArrow arrow, @Nullable Entity owner) {
		return m_269079_(DamageTypes.f_268739_, arrow, owner);
	}

	/**
	 * This stub makes a new source on each call, here and for the next two no-argument factories.
	 * The game instead builds these once, in its constructor, and returns that same object.
	 */
	public DamageSource m_269264_() {
		return m_269079_(DamageTypes.f_268724_, null, null);
	}

	public DamageSource m_269425_() {
		return m_269079_(DamageTypes.f_268515_, null, null);
	}

	public DamageSource m_269341_() {
		return m_269079_(DamageTypes.f_268612_, null, null);
	}

	public DamageSource m_269548_(@Nullable Entity lightning) {
		return m_269079_(DamageTypes.f_268450_, lightning, null);
	}
}
