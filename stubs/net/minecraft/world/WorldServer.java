// Stand-in for the host's net.minecraft.world.WorldServer.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;

public class WorldServer extends World
{
	public WorldServer(MinecraftServer server, WorldProvider provider)
	{
		super(provider, false);
	}

	/**
	 * Empty here; the host zeroes its entity-update idle counter.
	 */
	public void func_82742_i()
	{
	}
}
