// Stand-in for the host's net.minecraft.server.management.ServerConfigurationManager: moves entities between worlds.
package net.minecraft.server.management;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class ServerConfigurationManager
{
	private final MinecraftServer server;

	public ServerConfigurationManager(MinecraftServer server)
	{
		this.server = server;
	}

	public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter)
	{
		int oldDimension = player.field_71093_bK;
		WorldServer from = server.func_71218_a(oldDimension);
		player.field_71093_bK = dimension;
		from.func_72900_e(player);
		player.field_70128_L = false;
		transferEntityToWorld(player, oldDimension, from, server.func_71218_a(dimension), teleporter);
	}

	/**
	 * Unlike the host, neither scales nor clamps coordinates between dimensions, so the entity
	 * keeps its position.
	 */
	public void transferEntityToWorld(Entity entity, int oldDimension, WorldServer from, WorldServer to, Teleporter teleporter)
	{
		if (!entity.field_70128_L)
		{
			teleporter.func_180266_a(entity, entity.field_70177_z);
			to.func_72838_d(entity);
		}
		entity.field_70170_p = to;
	}
}
