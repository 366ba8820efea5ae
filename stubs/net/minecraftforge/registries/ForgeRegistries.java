// Stand-in for Forge's registries, holding the vanilla entries that the mod names.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Holds only the names listed here, each with a new default value, unlike Forge, which holds every
 * registered entry.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
	public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>();

	static {
		for (String name : "air iron_shovel iron_pickaxe iron_axe diamond_shovel diamond_pickaxe diamond_axe stone_sword stone_axe".split(" "))
			ITEMS.register(new ResourceLocation(name), new Item(new Item.Properties()));
		for (String name : "air stone ladder stone_bricks".split(" "))
			BLOCKS.register(new ResourceLocation(name), new Block());
		SOUND_EVENTS.register(new ResourceLocation("item.shield.break"), new SoundEvent());
	}
}
