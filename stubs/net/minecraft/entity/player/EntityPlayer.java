// Stand-in for the host's net.minecraft.entity.player.EntityPlayer.
package net.minecraft.entity.player;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase
{
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	/** Stand-in only: the achievements this player has been given. */
	public final Set<StatBase> achievements = new HashSet<StatBase>();

	public EntityPlayer(World world)
	{
		super(world);
	}

	public void func_71029_a(StatBase stat)
	{
		achievements.add(stat);
	}

	public ItemStack func_71045_bC()
	{
		return equipment[0];
	}
}
