// Stand-in for the host's net.minecraft.world.Teleporter.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Teleporter
{
	public Teleporter(WorldServer world)
	{
	}

	/** The stand-in has no portals to place the entity in. */
	public void func_180266_a(Entity entity, float rotationYaw)
	{
	}
}
