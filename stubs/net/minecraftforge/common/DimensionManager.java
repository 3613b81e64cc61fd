// Stand-in for the host's net.minecraftforge.common.DimensionManager: provider types and the dimensions that use them.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldProviderSurface;

public class DimensionManager
{
	private static final Map<Integer, Class<? extends WorldProvider>> providers = new HashMap<Integer, Class<? extends WorldProvider>>();
	private static final Map<Integer, Integer> dimensions = new HashMap<Integer, Integer>();

	static
	{
		registerProviderType(0, WorldProviderSurface.class, true);
		registerDimension(0, 0);
	}

	public static boolean registerProviderType(int id, Class<? extends WorldProvider> provider, boolean keepLoaded)
	{
		// keepLoaded is ignored, and unlike Forge an id already taken is overwritten, though false
		// is returned.
		return providers.put(id, provider) == null;
	}

	public static void registerDimension(int id, int providerType)
	{
		dimensions.put(id, providerType);
	}

	public static WorldProvider createProviderFor(int dimension)
	{
		try
		{
			WorldProvider provider = providers.get(dimensions.get(dimension)).newInstance();
			provider.setDimension(dimension);
			return provider;
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
