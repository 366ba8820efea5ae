/*
 * Rerolls a held item that matches the given stack into one of three items. It uses a wider
 * enchantment pool than the tier-2 version: higher efficiency, fortune and unbreaking levels, silk
 * touch, and mending. The flow is the same: a sound plays when the level's m_5776_() is true, the
 * item and the enchantment are drawn separately, and then each matching hand is replaced by an
 * item replace command run as the entity.
 */
package net.solvabex.connectedcaves.procedures;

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

public class PickaxeTier3LootProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		var randitm = ItemStack.f_41583_;
		double randint = 0;
		double rand_itm_num = 0;
		String enchantment = "";
		// Plays only when m_5776_() is true, while the replacement commands below require it to be
		// false on the entity's level.
		if (world instanceof Level _level && _level.m_5776_())
			_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")), SoundSource.PLAYERS, 1, 1, false);
		rand_itm_num = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
		// Only 1, 2 and 3 are handled; any other roll keeps randitm as f_41583_.
		if (rand_itm_num == 1) {
			randitm = new ItemStack(Items.f_42391_).m_41777_();
		} else if (rand_itm_num == 2) {
			randitm = new ItemStack(Items.f_42390_).m_41777_();
		} else if (rand_itm_num == 3) {
			randitm = new ItemStack(Items.f_42389_).m_41777_();
		}
		// Nine branches cover 1 to 9, and a roll of 0 leaves enchantment empty. For example, a
		// roll of 9 appends the mending compound, so the command ends with the item id followed by
		// {Enchantments:[{lvl:1s,id:"minecraft:mending"}]}.
		randint = Mth.m_216271_(RandomSource.m_216327_(), 0, 9);
		if (randint == 1) {
			enchantment = "{Enchantments:[{lvl:3s,id:\"minecraft:efficiency\"}]}";
		} else if (randint == 2) {
			enchantment = "{Enchantments:[{lvl:4s,id:\"minecraft:efficiency\"}]}";
		} else if (randint == 3) {
			enchantment = "{Enchantments:[{lvl:5s,id:\"minecraft:efficiency\"}]}";
		} else if (randint == 4) {
			enchantment = "{Enchantments:[{lvl:2s,id:\"minecraft:fortune\"}]}";
		} else if (randint == 5) {
			enchantment = "{Enchantments:[{lvl:3s,id:\"minecraft:fortune\"}]}";
		} else if (randint == 6) {
			enchantment = "{Enchantments:[{lvl:2s,id:\"minecraft:unbreaking\"}]}";
		} else if (randint == 7) {
			enchantment = "{Enchantments:[{lvl:3s,id:\"minecraft:unbreaking\"}]}";
		} else if (randint == 8) {
			enchantment = "{Enchantments:[{lvl:1s,id:\"minecraft:silk_touch\"}]}";
		} else if (randint == 9) {
			enchantment = "{Enchantments:[{lvl:1s,id:\"minecraft:mending\"}]}";
		}
		// The comparison is by m_41720_() only, so the held stack's count and tags do not matter;
		// a non-living entity is compared through f_41583_.
		if ((entity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_()) {
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"item replace entity @s weapon.mainhand with " + ForgeRegistries.ITEMS.getKey(randitm.m_41720_()).toString() + enchantment);
				}
			}
		}
		// Checked separately from the main hand, so a match in both hands replaces both with the
		// same item and enchantment.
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
