// Stand-in for the host's net.minecraft.tileentity.TileEntity.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;

public abstract class TileEntity
{
	/** Stand-in only: the ids that tile entity classes are registered under. */
	public static final Map<Class<? extends TileEntity>, String> ids = new HashMap<Class<? extends TileEntity>, String>();
	private BlockPos pos;

	public void func_174878_a(BlockPos pos)
	{
		this.pos = pos;
	}

	public void func_145841_b(NBTTagCompound tag)
	{
		tag.func_74778_a("id", ids.get(getClass()));
		tag.func_74768_a("x", pos.func_177958_n());
		tag.func_74768_a("y", pos.func_177956_o());
		tag.func_74768_a("z", pos.func_177952_p());
	}

	public void func_145839_a(NBTTagCompound tag)
	{
		pos = new BlockPos(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"));
	}

	/** The stand-in saves no chunks, so there is nothing to mark. */
	public void func_70296_d()
	{
	}

	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound tag = new NBTTagCompound();
		func_145841_b(tag);
		return tag;
	}
}
