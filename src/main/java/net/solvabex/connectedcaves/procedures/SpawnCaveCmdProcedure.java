/*
 * Forwards the given level and coordinates unchanged to SpawnCaveProcedure.execute.
 */
package net.solvabex.connectedcaves.procedures;

import net.minecraft.world.level.LevelAccessor;

public class SpawnCaveCmdProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		SpawnCaveProcedure.execute(world, x, y, z);
	}
}
