/*
 * Builds a cave with a ladder shaft up to the surface and an entrance on top. It places the
 * connected_caves:connected_cave structure by command, then looks for an f_50155_ block beside a
 * chunk-corner point at y 24. It copies that block's state upward to the surface height, lines the
 * shaft's four sides with f_50222_, and stamps the entrance_quarter template four times around the
 * shaft top. Each step relies on the one before: without the ladder block it stops after the
 * structure command.
 */
package net.solvabex.connectedcaves.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class SpawnCaveProcedure {
    public static void execute(LevelAccessor level, double x, double y, double z) {
        // Any LevelAccessor that is not a ServerLevel is ignored, since the server, command
        // dispatcher and structure manager come from it.
        if (!(level instanceof ServerLevel world)) return;

        // Start position
        x = Math.floor(x);
        y = Math.floor(y);
        z = Math.floor(z);

        int posX = (int) x;
        int posY = (int) y;
        int posZ = (int) z;

        // floorDiv rounds toward negative infinity, so negative coordinates snap to the corner
        // below. For example, posX -5 gives chunk -1 and corner -16, while 37 gives chunk 2 and
        // corner 32.
        int chunkX = Math.floorDiv(posX, 16);
        int chunkZ = Math.floorDiv(posZ, 16);
        posX = chunkX * 16;
        // The shaft and its walls start at this fixed height, whatever the y passed in; the
        // surface height is read next for the corner column (posX, posZ).
        posY = 25; // Fixed Y level for cave
        posZ = chunkZ * 16;

        // Get surface
        int surface = world.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, posX, posZ);

        // Spawn cave structure
        world.m_7654_().m_129892_().m_230957_(
                new CommandSourceStack(
                        CommandSource.f_80164_,
                        new Vec3(x, y, z),
                        Vec2.f_82462_,
                        world,
                        4,
                        "",
                        Component.m_237113_(""),
                        world.m_7654_(),
                        null
                ).m_81324_(),
                "place structure connected_caves:connected_cave ~ ~ ~"
        );

        // Find ladder next to start
        BlockPos start = new BlockPos(posX, posY - 1, posZ);
        // The structure command just above uses ~ ~ ~ relative to the floored x, y, z given to the
        // source, not to this chunk corner, while the search here is around (posX, 24, posZ).
        BlockPos ladder = null;
        // All four horizontal neighbours are checked. If several hold f_50155_, the last in
        // iteration order wins. With none the cave was not placed, so there is no shaft to build.
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            if (world.m_8055_(start.m_121945_(dir)).m_60713_(Blocks.f_50155_)) {
                ladder = start.m_121945_(dir);
            }
        }
        if (ladder == null) return;

        // The found block's full state is reused so every shaft block matches it.
        BlockState ladderState = world.m_8055_(ladder);

        // Ladder placement
        for (int i = 0; i < surface - posY + 1; i++) {
            // surface - posY + 1 blocks are set, from y 25 up to surface inclusive. For example,
            // surface 70 gives 46 blocks, at y 25 to 70. If surface is below 24 the loop does not
            // run.
            world.m_7731_(
                    new BlockPos(ladder.m_123341_(), i + posY, ladder.m_123343_()),
                    ladderState,
                    3
            );
        }

        // Surround the ladder shaft
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockPos pos = ladder.m_121945_(dir);
            // One block shorter than the ladder column, y 25 to surface - 1, in each of the four
            // neighbours of the ladder column.
            for (int i = 0; i < surface - posY; i++) {
                world.m_7731_(
                        new BlockPos(pos.m_123341_(), i + posY, pos.m_123343_()),
                        Blocks.f_50222_.m_49966_(),
                        3
                );
            }
        }

        // Entrance place
        BlockPos entrancePos = new BlockPos(ladder.m_123341_(), surface, ladder.m_123343_());
        // The entrance sits at surface height directly above the ladder column.
        StructureTemplate template = world.m_215082_().m_230359_(
                ResourceLocation.fromNamespaceAndPath("connected_caves", "entrance_quarter")
        );

        // If the template cannot be obtained, the shaft is left without an entrance.
        if (template != null) {
            // Place the structure rotated in place
            template.m_230328_(
                    world,
                    entrancePos,
                    entrancePos,
                    new StructurePlaceSettings()
                            .m_74379_(Rotation.NONE)
                            .m_74377_(Mirror.NONE)
                            .m_74392_(false),
                    world.f_46441_,
                    3
            );
			// The same template is placed again turned 90 degrees clockwise. Because the position
			// and the pivot are both entrancePos, every copy rotates around the shaft top.
			template.m_230328_(
					world,
					entrancePos,
					entrancePos,
					new StructurePlaceSettings()
							.m_74379_(Rotation.CLOCKWISE_90)
							.m_74377_(Mirror.NONE)
							.m_74392_(false),
					world.f_46441_,
					3
			);
			// The third copy is turned 180 degrees around the same pivot.
			template.m_230328_(
					world,
					entrancePos,
					entrancePos,
					new StructurePlaceSettings()
							.m_74379_(Rotation.CLOCKWISE_180)
							.m_74377_(Mirror.NONE)
							.m_74392_(false),
					world.f_46441_,
					3
			);
			// The fourth copy is turned counterclockwise 90 degrees, which completes the four
			// orientations.
			template.m_230328_(
					world,
					entrancePos,
					entrancePos,
					new StructurePlaceSettings()
							.m_74379_(Rotation.COUNTERCLOCKWISE_90)
							.m_74377_(Mirror.NONE)
							.m_74392_(false),
					world.f_46441_,
					3
			);
        }
    }
}
