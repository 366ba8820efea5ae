/*
 * Registers the /spawncave command, which takes no arguments and passes the source's level and its
 * x, y and z position to SpawnCaveCmdProcedure.
 */
package net.solvabex.connectedcaves.command;

import net.minecraft.commands.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.solvabex.connectedcaves.procedures.SpawnCaveCmdProcedure;

public class SpawncaveCommand {
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("spawncave").executes(arguments -> {
			SpawnCaveCmdProcedure.execute(arguments.getSource().m_81372_(), arguments.getSource().m_81371_().m_7096_(), arguments.getSource().m_81371_().m_7098_(),
					arguments.getSource().m_81371_().m_7094_());
			// The command reports 0 whatever the procedure did.
			return 0;
		}));
	}
}
