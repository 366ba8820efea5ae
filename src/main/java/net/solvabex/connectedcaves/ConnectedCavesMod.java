/*
 * Mod entry point that the loader constructs. It attaches the item register to the mod event bus
 * so the loot items get registered, and it subscribes the spawncave command to Forge's
 * command-registration event, which has to happen before any server builds its command set.
 */
package net.solvabex.connectedcaves;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.solvabex.connectedcaves.command.SpawncaveCommand;
import net.solvabex.connectedcaves.init.ConnectedCavesModItems;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("connected_caves")
public class ConnectedCavesMod {
	public static final Logger LOGGER = LogManager.getLogger(ConnectedCavesMod.class);
	public static final String MODID = "connected_caves";

	public ConnectedCavesMod() {
		ConnectedCavesModItems.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
		MinecraftForge.EVENT_BUS.addListener(SpawncaveCommand::registerCommand);
	}
}
