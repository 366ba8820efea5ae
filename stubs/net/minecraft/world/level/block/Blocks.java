// Stand-in for the game's Blocks: the vanilla blocks that the mod names.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = get("air");
	public static final Block f_50069_ = get("stone");
	public static final Block f_50155_ = get("ladder");
	public static final Block f_50222_ = get("stone_bricks");

	private static Block get(String name) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(name));
	}
}
