/*
 * Drives the mod end to end through Main.run. The mod is constructed once before all tests, and
 * then each test puts a player in a fresh server level whose surface is at y 70 and sends it chat
 * commands or the use action. The loot tests compare what each hand holds through the stack's
 * registry-key text, and the cave tests read back the blocks set in the level.
 */
package net.solvabex.connectedcaves;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.solvabex.connectedcaves.procedures.SpawnCaveProcedure;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

// Runs the mod as the stand-in server's Main joins it: chat commands and right-clicks of one player.
class ConnectedCavesModTest {
	@BeforeAll
	static void loadMod() {
		// Building the mod registers the items and the command listener. This must come before
		// join, because each new server's command set posts the registration event as it is built.
		new ConnectedCavesMod();
	}

	/**
	 * Each call makes a new server and level, so commands are registered afresh and no blocks
	 * carry over between tests; with surface 70, blocks below y 70 read as stone and the rest as
	 * air.
	 */
	static Player join(Vec3 position) {
		return new Player(new ServerLevel(new MinecraftServer(), 70), position);
	}

	@ParameterizedTest
	@CsvSource({"pickaxe_tier_2_loot, iron_(shovel|pickaxe|axe)", "pickaxe_tier_3_loot, diamond_(shovel|pickaxe|axe)", "sword_tier_1_loot, stone_(axe|sword)"})
	void useRerollsLootInBothHands(String loot, String tools) {
		Player player = join(new Vec3(0.5, 70, 0.5));
		Main.run(player, "/item replace entity @s weapon.mainhand with connected_caves:" + loot);
		Main.run(player, "/item replace entity @s weapon.offhand with connected_caves:" + loot);
		Main.run(player, "use");
		String held = player.m_21205_().toString();
		// An optional enchantment tag with a one-digit level is allowed, as in
		// minecraft:iron_pickaxe{Enchantments:[{lvl:2s,id:"minecraft:unbreaking"}]}.
		assertTrue(held.matches("minecraft:" + tools + "(\\{Enchantments:\\[\\{lvl:\\ds,id:\"minecraft:[a-z_]+\"}]})?"), held);
		// The offhand must hold exactly the same text as the main hand, tag included.
		assertEquals(held, player.m_21206_().toString());
	}

	@Test
	void useLeavesAnotherItemInTheOffhand() {
		Player player = join(new Vec3(0.5, 70, 0.5));
		Main.run(player, "/item replace entity @s weapon.mainhand with connected_caves:sword_tier_1_loot");
		Main.run(player, "/item replace entity @s weapon.offhand with minecraft:diamond_axe");
		Main.run(player, "use");
		// The main-hand loot must change, while the unrelated diamond axe in the offhand must stay
		// as it was.
		assertTrue(player.m_21205_().toString().startsWith("minecraft:stone_"));
		assertEquals("minecraft:diamond_axe", player.m_21206_().toString());
	}

	@Test
	void useOnTheClientSwapsNothing() {
		// A client-side Level has no server, so the hand is set directly instead of by command,
		// and use must leave the loot item untouched.
		Player player = new Player(new Level(true), new Vec3(0.5, 70, 0.5));
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("connected_caves:pickaxe_tier_2_loot"))));
		Main.run(player, "use");
		assertEquals("connected_caves:pickaxe_tier_2_loot", player.m_21205_().toString());
	}

	@Test
	void spawncaveDigsLadderShaftFromCaveToSurface() {
		// At x -5 and z 20, the chunk corner is -16, 16 (-5 & -16 = -16, 20 & -16 = 16), which is
		// where /spawncave places the cave.
		Player player = join(new Vec3(-5, 80, 20));
		ServerLevel level = (ServerLevel) player.m_9236_();
		Main.run(player, "/spawncave");
		BlockPos ladder = null;
		// The structure's rotation is random, so any of the corner's four horizontal neighbours at
		// y 24 may hold the ladder.
		for (Direction dir : Direction.Plane.HORIZONTAL)
			if (level.m_8055_(new BlockPos(-16, 24, 16).m_121945_(dir)).m_60713_(Blocks.f_50155_))
				ladder = new BlockPos(-16, 24, 16).m_121945_(dir);
		assertNotNull(ladder, "no cave ladder beside the chunk's corner");
		// The shaft must be ladder at every y from 25 to 70, the surface, with stone bricks on all
		// four sides at each step.
		for (int y = 25; y <= 70; y++) {
			assertTrue(level.m_8055_(new BlockPos(ladder.m_123341_(), y, ladder.m_123343_())).m_60713_(Blocks.f_50155_), "ladder at y " + y);
			// walls up to 69, then the entrance blocks at the surface
			for (Direction dir : Direction.Plane.HORIZONTAL)
				assertTrue(level.m_8055_(new BlockPos(ladder.m_123341_(), y, ladder.m_123343_()).m_121945_(dir)).m_60713_(Blocks.f_50222_), dir + " wall at y " + y);
		}
	}

	@Test
	void spawnCaveOutsideAServerLevelPlacesNothing() {
		// Handed a client Level rather than a ServerLevel, the procedure must return without
		// throwing.
		assertDoesNotThrow(() -> SpawnCaveProcedure.execute(new Level(true), -5, 80, 20));
	}
}
