// Stand-in for the host's net.minecraft.entity.passive.EntityPig.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityPig extends EntityLiving
{
	public EntityPig(World world)
	{
		// Keeps the default size, while the host's pig is 0.9 by 0.9.
		super(world);
	}
}
