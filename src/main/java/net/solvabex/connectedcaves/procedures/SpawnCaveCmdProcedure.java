package net.solvabex.connectedcaves.procedures;

import net.minecraft.world.level.LevelAccessor;

public class SpawnCaveCmdProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double local_x = 0;
		double local_y = 0;
		double local_z = 0;
		double local_height = 0;
		// Passes the position straight through; all placement happens in SpawnCaveProcedure.
		SpawnCaveProcedure.execute(world, x, y, z);
	}
}
