// Stand-in for the host's net.minecraftforge.fml.common.registry.EntityRegistry.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraftforge.fml.common.Loader;

public class EntityRegistry
{
	public static void registerModEntity(Class<? extends Entity> entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		// Unlike Forge, ignores id, mod and tracking arguments.
		EntityList.addMapping(entityClass, Loader.activeModId() + "." + name);
	}
}
