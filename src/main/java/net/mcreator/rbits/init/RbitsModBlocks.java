/*
 * Declares the mod's eight block registrations in the "rbits" namespace through a Forge
 * DeferredRegister. Each entry stores only a supplier; the block is constructed when the block
 * registry fires after REGISTRY is attached to the mod event bus, and calling get on an entry
 * before then fails.
 */
package net.mcreator.rbits.init;

import net.mcreator.rbits.block.IntersectionStoneBlock;
import net.mcreator.rbits.block.IntersectionStoneStepD1Block;
import net.mcreator.rbits.block.IntersectionStoneStepD2Block;
import net.mcreator.rbits.block.IntersectionStoneStepD3Block;
import net.mcreator.rbits.block.IntersectionStoneStepD4Block;
import net.mcreator.rbits.block.MinesAttackBlockBlock;
import net.mcreator.rbits.block.ParalyzerThunderBlock;
import net.mcreator.rbits.block.RandysTrophyBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RbitsModBlocks {
	/**
	 * Every name registered here becomes rbits:name, so names must be unique and valid lowercase
	 * resource paths.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "rbits");
	/**
	 * The lambda builds the block when the registry runs, not at class load, so each entry holds
	 * exactly one registered instance.
	 */
	public static final RegistryObject<Block> INTERSECTION_STONE = REGISTRY.register("intersection_stone", () -> new IntersectionStoneBlock());
	public static final RegistryObject<Block> INTERSECTION_STONE_STEP_D_1 = REGISTRY.register("intersection_stone_step_d_1", () -> new IntersectionStoneStepD1Block());
	public static final RegistryObject<Block> INTERSECTION_STONE_STEP_D_2 = REGISTRY.register("intersection_stone_step_d_2", () -> new IntersectionStoneStepD2Block());
	public static final RegistryObject<Block> INTERSECTION_STONE_STEP_D_3 = REGISTRY.register("intersection_stone_step_d_3", () -> new IntersectionStoneStepD3Block());
	public static final RegistryObject<Block> INTERSECTION_STONE_STEP_D_4 = REGISTRY.register("intersection_stone_step_d_4", () -> new IntersectionStoneStepD4Block());
	public static final RegistryObject<Block> MINES_ATTACK_BLOCK = REGISTRY.register("mines_attack_block", () -> new MinesAttackBlockBlock());
	public static final RegistryObject<Block> PARALYZER_THUNDER = REGISTRY.register("paralyzer_thunder", () -> new ParalyzerThunderBlock());
	/**
	 * Adding a block means one more line of this form with its own name and constructor.
	 */
	public static final RegistryObject<Block> RANDYS_TROPHY = REGISTRY.register("randys_trophy", () -> new RandysTrophyBlock());
}
