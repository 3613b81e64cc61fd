// Stand-in for the host's net.minecraftforge.common.ForgeHooks: the stand-in has no event handlers to veto a move.
package net.minecraftforge.common;

import net.minecraft.entity.Entity;

public class ForgeHooks
{
	public static boolean onTravelToDimension(Entity entity, int dimension)
	{
		return true;
	}
}
