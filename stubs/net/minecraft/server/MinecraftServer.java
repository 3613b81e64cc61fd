// Stand-in for the host's net.minecraft.server.MinecraftServer: one instance, a world per dimension made on demand.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

public class MinecraftServer
{
	private static MinecraftServer instance;
	private final Map<Integer, WorldServer> worlds = new LinkedHashMap<Integer, WorldServer>();
	private final ServerConfigurationManager configurationManager = new ServerConfigurationManager(this);

	/**
	 * Takes no arguments, only recording itself for func_71276_C; the host's server constructor
	 * takes arguments, such as its directory.
	 */
	public MinecraftServer()
	{
		instance = this;
	}

	public static MinecraftServer func_71276_C()
	{
		return instance;
	}

	public WorldServer func_71218_a(int dimension)
	{
		if (!worlds.containsKey(dimension))
		{
			worlds.put(dimension, new WorldServer(this, DimensionManager.createProviderFor(dimension)));
		}
		return worlds.get(dimension);
	}

	public ServerConfigurationManager func_71203_ab()
	{
		return configurationManager;
	}

	/** Stand-in only: one tick of every world. */
	public void tick()
	{
		for (WorldServer world : new ArrayList<WorldServer>(worlds.values()))
		{
			world.tick();
		}
	}
}
