// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: villager professions.
package net.minecraft.world.entity.npc;

public record VillagerProfession(String name) {
	public static final VillagerProfession f_35589_ = new VillagerProfession("cleric");
	public static final VillagerProfession f_35596_ = new VillagerProfession("farmer");
}
