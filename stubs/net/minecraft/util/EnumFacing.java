// Stand-in for the host's net.minecraft.util.EnumFacing.
package net.minecraft.util;

import java.util.function.Predicate;

public enum EnumFacing
{
	DOWN(-1, 0, -1, 0), UP(-1, 0, 1, 0), NORTH(2, 0, 0, -1), SOUTH(0, 0, 0, 1), WEST(1, -1, 0, 0), EAST(3, 1, 0, 0);

	private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

	private final int horizontalIndex;
	public final int offsetX;
	public final int offsetY;
	public final int offsetZ;

	EnumFacing(int horizontalIndex, int offsetX, int offsetY, int offsetZ)
	{
		this.horizontalIndex = horizontalIndex;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.offsetZ = offsetZ;
	}

	public static EnumFacing func_176731_b(int index)
	{
		return HORIZONTALS[Math.abs(index % 4)];
	}

	public int func_176736_b()
	{
		return horizontalIndex;
	}

	/** rotateY: clockwise seen from above, horizontal facings only. */
	public EnumFacing func_176746_e()
	{
		// For DOWN and UP, whose index is -1, this gives SOUTH and func_176735_f gives NORTH,
		// where the host throws.
		return func_176731_b(horizontalIndex + 1);
	}

	public EnumFacing func_176735_f()
	{
		return func_176731_b(horizontalIndex + 3);
	}

	public EnumFacing func_176734_d()
	{
		return values()[ordinal() ^ 1];
	}

	public enum Plane implements Predicate<EnumFacing>
	{
		HORIZONTAL;

		public boolean test(EnumFacing facing)
		{
			return facing.horizontalIndex >= 0;
		}
	}
}
