// Stand-in for the game's Commands: the vanilla commands that the mod runs, and those on its dispatcher.
package net.minecraft.commands;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	/**
	 * Here only item replace into a hand and place structure at ~ ~ ~ are parsed, other input goes
	 * to the dispatcher whole, and errors are printed and give 0; the game parses every vanilla
	 * command and sends failures to the source.
	 */
	public int m_230957_(CommandSourceStack source, String command) {
		if (command.startsWith("/"))
			command = command.substring(1);
		Matcher replace = Pattern.compile("item replace entity @s weapon\\.(mainhand|offhand) with ([a-z0-9_.:]+)(\\{.*})?").matcher(command);
		Matcher place = Pattern.compile("place structure (\\S+) ~ ~ ~").matcher(command);
		try {
			if (replace.matches())
				return replaceItem((LivingEntity) source.m_81373_(), replace);
			if (place.matches())
				return placeStructure(source, new ResourceLocation(place.group(1)));
			return dispatcher.execute(command, source);
		} catch (IllegalArgumentException e) {
			System.out.println(e.getMessage());
			return 0;
		}
	}

	private static int replaceItem(LivingEntity entity, Matcher replace) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(replace.group(2)));
		if (item == null)
			throw new IllegalArgumentException("Unknown item: " + replace.group(2));
		InteractionHand hand = replace.group(1).equals("mainhand") ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
		entity.m_21008_(hand, new ItemStack(item, replace.group(3) == null ? "" : replace.group(3)));
		return 1;
	}

	// As the game's jigsaw start: the start pool's first element, at the corner of the source's chunk
	// and the start height, turned at random around its origin.
	private static int placeStructure(CommandSourceStack source, ResourceLocation id) {
		// The game picks the start element by weight and adds jigsaw children, but this stub
		// places only the first element.
		JsonObject structure = read(id, "worldgen/structure");
		JsonObject pool = read(new ResourceLocation(structure.get("start_pool").getAsString()), "worldgen/template_pool");
		String location = pool.getAsJsonArray("elements").get(0).getAsJsonObject().getAsJsonObject("element").get("location").getAsString();
		ServerLevel level = source.m_81372_();
		Vec3 pos = source.m_81371_();
		BlockPos corner = new BlockPos((int) Math.floor(pos.m_7096_()) & -16, structure.getAsJsonObject("start_height").get("absolute").getAsInt(), (int) Math.floor(pos.m_7094_()) & -16);
		Rotation rotation = Rotation.values()[level.f_46441_.m_188503_(4)];
		level.m_215082_().m_230359_(new ResourceLocation(location)).m_230328_(level, corner, corner, new StructurePlaceSettings().m_74379_(rotation), level.f_46441_, 2);
		return 1;
	}

	private static JsonObject read(ResourceLocation id, String folder) {
		InputStream in = Commands.class.getResourceAsStream("/data/" + id.namespace() + "/" + folder + "/" + id.path() + ".json");
		if (in == null)
			throw new IllegalArgumentException("Unknown " + folder + ": " + id);
		return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
	}
}
