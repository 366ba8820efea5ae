/*
 * Holds the deferred item register for the connected_caves namespace and declares three loot items
 * in it, with ids such as connected_caves:pickaxe_tier_2_loot. The suppliers run only when the
 * register fires on the mod event bus that ConnectedCavesMod attaches it to. Until then, the
 * RegistryObject fields hold no item.
 */
package net.solvabex.connectedcaves.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.solvabex.connectedcaves.ConnectedCavesMod;
import net.solvabex.connectedcaves.item.PickaxeTier2LootItem;
import net.solvabex.connectedcaves.item.PickaxeTier3LootItem;
import net.solvabex.connectedcaves.item.SwordTier1LootItem;

public class ConnectedCavesModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, ConnectedCavesMod.MODID);
	public static final RegistryObject<Item> PICKAXE_TIER_2_LOOT = REGISTRY.register("pickaxe_tier_2_loot", () -> new PickaxeTier2LootItem());
	public static final RegistryObject<Item> PICKAXE_TIER_3_LOOT = REGISTRY.register("pickaxe_tier_3_loot", () -> new PickaxeTier3LootItem());
	public static final RegistryObject<Item> SWORD_TIER_1_LOOT = REGISTRY.register("sword_tier_1_loot", () -> new SwordTier1LootItem());
}
