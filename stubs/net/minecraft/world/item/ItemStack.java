// Stand-in for the game's ItemStack: an item with its NBT as text.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_);
	private final Item item;
	private final String tag;

	public ItemStack(Item item) {
		this(item, "");
	}

	public ItemStack(Item item, String tag) {
		this.item = item;
		this.tag = tag;
	}

	public ItemStack m_41777_() {
		return new ItemStack(item, tag);
	}

	public Item m_41720_() {
		return item;
	}

	@Override
	public String toString() {
		return ForgeRegistries.ITEMS.getKey(item) + tag;
	}
}
