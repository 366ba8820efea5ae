/*
 * Rerolls a held item that matches the given stack into one of two items. The enchantment pool
 * depends on which item was drawn. The flow is: a sound when the level's m_5776_() is true, an
 * item roll, an enchantment roll chosen by that item, and then an item replace command run as the
 * entity for each matching hand. The item and the enchantment suffix are shared by both hands, so
 * if both hands match they get identical results.
 */
package net.solvabex.connectedcaves.procedures;

import net.solvabex.connectedcaves.ConnectedCavesMod;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SwordTier1LootProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null entity stops everything before the sound or any roll.
		if (entity == null)
			return;
		var randitm = ItemStack.f_41583_;
		double randint = 0;
		double rand_itm_num = 0;
		String enchantment = "";
		if (world instanceof Level _level && _level.m_5776_())
			_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")), SoundSource.PLAYERS, 1, 1, false);
		// Only 1 and 2 are handled below; any other value would leave randitm as f_41583_ and
		// enchantment empty, since neither enchantment branch would run.
		rand_itm_num = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
		if (rand_itm_num == 1) {
			randitm = new ItemStack(Items.f_42428_).m_41777_();
		} else if (rand_itm_num == 2) {
			randitm = new ItemStack(Items.f_42425_).m_41777_();
		}
		// Branches on the same roll as the item choice, so the enchantment list always matches the
		// item that was just picked.
		if (rand_itm_num == 1) {
			randint = Mth.m_216271_(RandomSource.m_216327_(), 0, 5);
			// Logs the fixed string on every roll that picks the first item, before the
			// enchantment is chosen.
			ConnectedCavesMod.LOGGER.info("oeah");
			// Five outcomes for values 1 to 5; a roll of 0 gives no enchantment. For example, 4
			// yields efficiency level 2.
			if (randint == 1) {
				enchantment = "{Enchantments:[{lvl:1s,id:\"minecraft:sharpness\"}]}";
			} else if (randint == 2) {
				enchantment = "{Enchantments:[{lvl:2s,id:\"minecraft:sharpness\"}]}";
			} else if (randint == 3) {
				enchantment = "{Enchantments:[{lvl:1s,id:\"minecraft:efficiency\"}]}";
			} else if (randint == 4) {
				enchantment = "{Enchantments:[{lvl:2s,id:\"minecraft:efficiency\"}]}";
			} else if (randint == 5) {
				enchantment = "{Enchantments:[{lvl:1s,id:\"minecraft:unbreaking\"}]}";
			}
		} else if (rand_itm_num == 2) {
			// Six outcomes for values 1 to 6; a roll of 0 gives no enchantment. For example, 4
			// yields sweeping_edge level 1.
			randint = Mth.m_216271_(RandomSource.m_216327_(), 0, 6);
			if (randint == 1) {
				enchantment = "{Enchantments:[{lvl:1s,id:\"minecraft:looting\"}]}";
			} else if (randint == 2) {
				enchantment = "{Enchantments:[{lvl:1s,id:\"minecraft:sharpness\"}]}";
			} else if (randint == 3) {
				enchantment = "{Enchantments:[{lvl:2s,id:\"minecraft:sharpness\"}]}";
			} else if (randint == 4) {
				enchantment = "{Enchantments:[{lvl:1s,id:\"minecraft:sweeping_edge\"}]}";
			} else if (randint == 5) {
				enchantment = "{Enchantments:[{lvl:1s,id:\"minecraft:unbreaking\"}]}";
			} else if (randint == 6) {
				enchantment = "{Enchantments:[{lvl:2s,id:\"minecraft:unbreaking\"}]}";
			}
		}
		// Main hand is checked first; only the item from m_41720_() is compared, so a non-living
		// entity, seen as f_41583_, matches only if itemstack has that same item.
		if ((entity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_()) {
			{
				Entity _ent = entity;
				// The command runs only when m_5776_() is false on the entity's level and the
				// server from m_20194_() exists; at level 4 with _ent as the source, @s is this
				// entity.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"item replace entity @s weapon.mainhand with " + ForgeRegistries.ITEMS.getKey(randitm.m_41720_()).toString() + enchantment);
				}
			}
		}
		// Checked independently of the main hand, with the same randitm and enchantment, so a
		// match here gives an identical result in the offhand.
		if ((entity instanceof LivingEntity _entity ? _entity.m_21206_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_()) {
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"item replace entity @s weapon.offhand with " + ForgeRegistries.ITEMS.getKey(randitm.m_41720_()).toString() + enchantment);
				}
			}
		}
	}
}
