// Stand-in for the host's net.minecraft.entity.EntityLivingBase.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
	private float health = 10;
	protected final ItemStack[] equipment = new ItemStack[5];

	public EntityLivingBase(World world)
	{
		super(world);
	}

	@Override
	protected void func_70088_a()
	{
	}

	public float func_110143_aJ()
	{
		return health;
	}

	/** Stand-in only. */
	public void setHealth(float health)
	{
		// Not clamped to the range 0 to maximum health, as the host's health setter is.
		this.health = health;
	}

	public void func_70062_b(int slot, ItemStack stack)
	{
		equipment[slot] = stack;
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74780_a("Health", health);
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
		health = (float) tag.func_74769_h("Health");
	}
}
