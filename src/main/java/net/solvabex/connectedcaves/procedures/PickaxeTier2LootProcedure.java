/*
 * Replaces a held item that matches the given stack with one of three randomly chosen items,
 * sometimes with one of eight enchantment NBT suffixes. execute first plays a sound when the
 * level's m_5776_() is true. It then draws the item and the enchantment from two separate fresh
 * RandomSource instances. Last, it checks the main hand and then the offhand, each on its own.
 * Each matching hand is overwritten by running an item replace command with the entity as the
 * command source, so @s resolves to that entity. When both hands match, both get the same item and
 * suffix.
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

public class PickaxeTier2LootProcedure {

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {

        // With no entity there is no hand to inspect, so nothing happens, not even the sound.
        if (entity == null) return;

        // Variable locali
        ItemStack randitm = ItemStack.f_41583_;
        double randint = 0;
        double rand_itm_num = 0;
        // Stays empty unless a branch below sets it, in which case the command carries a bare item
        // id and the item is given with no enchantments.
        String enchantment = "";

        // Play sound
        if (world instanceof Level _level && _level.m_5776_()) {
            _level.m_7785_(
                    x, y, z,
                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")),
                    SoundSource.PLAYERS,
                    1, 1,
                    false
            );
        }

        // Scelta item base
        rand_itm_num = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);

        // The branches cover 1, 2 and 3. Any other value would leave randitm as f_41583_, and the
        // command would then use that item's registry key.
        if (rand_itm_num == 1) {
            randitm = new ItemStack(Items.f_42386_).m_41777_();
        } else if (rand_itm_num == 2) {
            randitm = new ItemStack(Items.f_42385_).m_41777_();
        } else if (rand_itm_num == 3) {
            randitm = new ItemStack(Items.f_42384_).m_41777_();
        }

        // Scelta enchants
        randint = Mth.m_216271_(RandomSource.m_216327_(), 0, 8);

        // Eight branches cover values 1 to 8, so a roll of 0 gives an unenchanted item. The string
        // is appended straight after the item id; for example randint 5 produces the id followed
        // by {Enchantments:[{lvl:2s,id:"minecraft:fortune"}]} with no space between them.
        if (randint == 1) enchantment = "{Enchantments:[{lvl:1s,id:\"minecraft:efficiency\"}]}";
        else if (randint == 2) enchantment = "{Enchantments:[{lvl:2s,id:\"minecraft:efficiency\"}]}";
        else if (randint == 3) enchantment = "{Enchantments:[{lvl:3s,id:\"minecraft:efficiency\"}]}";
        else if (randint == 4) enchantment = "{Enchantments:[{lvl:1s,id:\"minecraft:fortune\"}]}";
        else if (randint == 5) enchantment = "{Enchantments:[{lvl:2s,id:\"minecraft:fortune\"}]}";
        else if (randint == 6) enchantment = "{Enchantments:[{lvl:1s,id:\"minecraft:unbreaking\"}]}";
        else if (randint == 7) enchantment = "{Enchantments:[{lvl:2s,id:\"minecraft:unbreaking\"}]}";
        else if (randint == 8) enchantment = "{Enchantments:[{lvl:1s,id:\"minecraft:silk_touch\"}]}";

        // Replace item in main hand
        if ((((entity instanceof LivingEntity _entity) ? _entity.m_21205_() : ItemStack.f_41583_))
                .m_41720_() == itemstack.m_41720_()) {

            Entity _ent = entity;
            // Runs only when m_5776_() on the entity's level is false and m_20194_() is non-null,
            // which is the reverse of the sound check. If world is the entity's level, one call
            // either plays the sound or replaces items, never both.
            if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                // Permission level 4 and _ent as the source entity let the command run and make @s
                // target this entity; the other source fields are also taken from _ent.
                _ent.m_20194_()
                        .m_129892_()
                        .m_230957_(
                                new CommandSourceStack(
                                        CommandSource.f_80164_,
                                        _ent.m_20182_(),
                                        _ent.m_20155_(),
                                        (_ent.m_9236_() instanceof ServerLevel serverLevel) ? serverLevel : null,
                                        4,
                                        _ent.m_7755_().getString(),
                                        _ent.m_5446_(),
                                        _ent.m_9236_().m_7654_(),
                                        _ent
                                ),
                                "item replace entity @s weapon.mainhand with "
                                        + ForgeRegistries.ITEMS.getKey(randitm.m_41720_()).toString()
                                        + enchantment
                        );
            }
        }

        // Replace item in offhand
        if ((((entity instanceof LivingEntity _entity) ? _entity.m_21206_() : ItemStack.f_41583_))
                .m_41720_() == itemstack.m_41720_()) {

            // Same guard and command as the main-hand case, but for weapon.offhand; it runs after
            // the main-hand check and does not depend on its outcome.
            Entity _ent = entity;
            if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                _ent.m_20194_()
                        .m_129892_()
                        .m_230957_(
                                new CommandSourceStack(
                                        CommandSource.f_80164_,
                                        _ent.m_20182_(),
                                        _ent.m_20155_(),
                                        (_ent.m_9236_() instanceof ServerLevel serverLevel) ? serverLevel : null,
                                        4,
                                        _ent.m_7755_().getString(),
                                        _ent.m_5446_(),
                                        _ent.m_9236_().m_7654_(),
                                        _ent
                                ),
                                "item replace entity @s weapon.offhand with "
                                        + ForgeRegistries.ITEMS.getKey(randitm.m_41720_()).toString()
                                        + enchantment
                        );
            }
        }
    }
}
