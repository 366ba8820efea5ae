// Stand-in for the game's StructureTemplate: blocks at offsets from its origin.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplate {
	final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();

	/**
	 * Pivot and random are unused, so turns are about the origin, whereas the game turns about the
	 * pivot.
	 */
	public boolean m_230328_(ServerLevel level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		blocks.forEach((offset, state) -> {
			int x = offset.m_123341_(), z = offset.m_123343_();
			BlockPos turned = switch (settings.rotation) {
				case NONE -> offset;
				case CLOCKWISE_90 -> new BlockPos(-z, offset.m_123342_(), x);
				case CLOCKWISE_180 -> new BlockPos(-x, offset.m_123342_(), -z);
				case COUNTERCLOCKWISE_90 -> new BlockPos(z, offset.m_123342_(), -x);
			};
			level.m_7731_(new BlockPos(pos.m_123341_() + turned.m_123341_(), pos.m_123342_() + turned.m_123342_(), pos.m_123343_() + turned.m_123343_()), state, flags);
		});
		return true;
	}
}
