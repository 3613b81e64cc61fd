// Stand-in for the host's net.minecraft.entity.player.EntityPlayerMP.
package net.minecraft.entity.player;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer
{
	public final MinecraftServer field_71133_b;

	/**
	 * Takes no profile or interaction manager, unlike the host's constructor.
	 */
	public EntityPlayerMP(MinecraftServer server, WorldServer world)
	{
		super(world);
		field_71133_b = server;
	}
}
