// Stand-in for a server world: flat stone below the surface given, air above, and the blocks set on it.
package net.minecraft.server.level;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class ServerLevel extends Level {
	public final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
	private final MinecraftServer server;
	private final int surface;
	private final StructureTemplateManager structures = new StructureTemplateManager();

	public ServerLevel(MinecraftServer server, int surface) {
		super(false);
		this.server = server;
		this.surface = surface;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, (pos.m_123342_() < surface ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_());
	}

	/**
	 * Here flags are ignored and true is always returned, whereas the game returns false outside
	 * the build height.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	/**
	 * The heightmap type is ignored here.
	 */
	public int m_6924_(Heightmap.Types type, int x, int z) {
		int y = surface;
		for (BlockPos pos : blocks.keySet())
			if (pos.m_123341_() == x && pos.m_123343_() == z)
				y = Math.max(y, pos.m_123342_() + 1);
		while (y > -64 && m_8055_(new BlockPos(x, y - 1, z)).m_60713_(Blocks.f_50016_))
			y--;
		return y;
	}

	public StructureTemplateManager m_215082_() {
		return structures;
	}
}
