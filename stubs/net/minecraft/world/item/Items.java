// Stand-in for the game's Items: the vanilla items that the mod names.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = get("air");
	public static final Item f_42384_ = get("iron_shovel");
	public static final Item f_42385_ = get("iron_pickaxe");
	public static final Item f_42386_ = get("iron_axe");
	public static final Item f_42389_ = get("diamond_shovel");
	public static final Item f_42390_ = get("diamond_pickaxe");
	public static final Item f_42391_ = get("diamond_axe");
	public static final Item f_42425_ = get("stone_sword");
	public static final Item f_42428_ = get("stone_axe");

	/**
	 * Looks each item up by name in the registry, whereas the game's Items creates and registers
	 * them.
	 */
	private static Item get(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
	}
}
