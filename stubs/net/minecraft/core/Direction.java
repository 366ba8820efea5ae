// Stand-in for the game's Direction: the four horizontal ones.
package net.minecraft.core;

import java.util.Arrays;
import java.util.Iterator;

public enum Direction {
	NORTH(0, -1), EAST(1, 0), SOUTH(0, 1), WEST(-1, 0);

	final int x;
	final int z;

	Direction(int x, int z) {
		this.x = x;
		this.z = z;
	}

	public enum Plane implements Iterable<Direction> {
		HORIZONTAL;

		@Override
		public Iterator<Direction> iterator() {
			return Arrays.asList(Direction.values()).iterator();
		}
	}
}
