// Stand-in for the host's net.minecraftforge.fml.common.Loader: loads a @Mod class as FML does.
package net.minecraftforge.fml.common;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Loader
{
	private static final Set<Class<?>> loaded = new HashSet<Class<?>>();
	private static String activeModId;

	/** Stand-in only: creates the mod and hands its event handlers the pre-init, then the init event, once per JVM. */
	public static synchronized void load(Class<?> modClass)
	{
		if (!loaded.add(modClass))
		{
			return;
		}
		try
		{
			// the host registers its own blocks and items before any mod's
			Class.forName(Blocks.class.getName());
			Class.forName(Items.class.getName());
			Object mod = modClass.newInstance();
			activeModId = modClass.getAnnotation(Mod.class).modid();
			for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent()})
			{
				for (Method method : modClass.getMethods())
				{
					if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					{
						method.invoke(mod, event);
					}
				}
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** Stand-in only: the mod whose handlers run now. */
	public static String activeModId()
	{
		return activeModId;
	}
}
