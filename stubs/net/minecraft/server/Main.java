// Stand-in for the dedicated server: loads the mod, puts one player in a flat world and runs the lines it reads.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.solvabex.connectedcaves.ConnectedCavesMod;

public class Main {
	public static void main(String[] args) {
		new ConnectedCavesMod();
		ServerLevel level = new ServerLevel(new MinecraftServer(), 70);
		Player player = new Player(level, args.length == 3 ? new Vec3(Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2])) : new Vec3(0.5, 70, 0.5));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			Map<BlockPos, BlockState> before = new HashMap<>(level.blocks);
			run(player, in.nextLine().trim());
			System.out.println("main hand " + player.m_21205_() + ", offhand " + player.m_21206_());
			level.blocks.forEach((pos, state) -> {
				if (before.get(pos) != state)
					System.out.println("set " + ForgeRegistries.BLOCKS.getKey(state.m_60734_()) + " at " + pos);
			});
		}
	}

	// A line starting with / is a chat command, run as the player at permission level 4; "use" right-clicks
	// with the main hand.
	public static void run(Player player, String line) {
		if (line.startsWith("/"))
			player.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, player.m_20182_(), player.m_20155_(), (ServerLevel) player.m_9236_(), 4,
					player.m_7755_().getString(), player.m_5446_(), player.m_20194_(), player), line);
		else if (line.equals("use"))
			player.m_21205_().m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
	}
}
