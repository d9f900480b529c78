// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: an entity's width and height.
package net.minecraft.world.entity;

/**
 * The fixed flag is dropped, so m_20388_ scales every size, where vanilla leaves fixed ones as
 * they are.
 */
public class EntityDimensions {
	public final float f_20377_, f_20378_;

	public EntityDimensions(float width, float height, boolean fixed) {
		this.f_20377_ = width;
		this.f_20378_ = height;
	}

	public static EntityDimensions m_20395_(float width, float height) {
		return new EntityDimensions(width, height, false);
	}

	public EntityDimensions m_20388_(float factor) {
		return new EntityDimensions(f_20377_ * factor, f_20378_ * factor, false);
	}
}
