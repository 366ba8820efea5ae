// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
	/**
	 * Unlike the game's constructor, this one takes no game profile.
	 */
	public Player(Level level, Vec3 position) {
		super(level, position);
	}
}
