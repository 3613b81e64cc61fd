// Stand-in for the host's net.minecraft.entity.EntityList: entity classes by registered name.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.passive.EntityPig;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityList
{
	private static final Map<String, Class<? extends Entity>> classes = new HashMap<String, Class<? extends Entity>>();
	private static final Map<Class<? extends Entity>, String> names = new HashMap<Class<? extends Entity>, String>();

	static
	{
		// Only the pig is registered, unlike the host.
		addMapping(EntityPig.class, "Pig");
	}

	public static void addMapping(Class<? extends Entity> entityClass, String name)
	{
		classes.put(name, entityClass);
		names.put(entityClass, name);
	}

	public static Entity func_75620_a(String name, World world)
	{
		try
		{
			return classes.containsKey(name) ? classes.get(name).getConstructor(World.class).newInstance(world) : null;
		}
		catch (ReflectiveOperationException e)
		{
			// A failing constructor throws here, while the host's lookup logs the error and
			// returns null.
			throw new IllegalStateException(e);
		}
	}

	public static String func_75621_b(Entity entity)
	{
		return names.get(entity.getClass());
	}

	public static Entity func_75615_a(NBTTagCompound tag, World world)
	{
		Entity entity = func_75620_a(tag.func_74779_i("id"), world);
		if (entity != null)
		{
			entity.func_70020_e(tag);
		}
		return entity;
	}
}
