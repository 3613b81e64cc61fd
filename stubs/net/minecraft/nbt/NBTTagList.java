// Stand-in for the host's net.minecraft.nbt.NBTTagList.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
	private final List<NBTBase> tags = new ArrayList<NBTBase>();

	public NBTTagList()
	{
		super(9, null);
	}

	/**
	 * Unlike the host, which drops a tag whose type differs from the list's, this adds tags of any
	 * type.
	 */
	public void func_74742_a(NBTBase tag)
	{
		tags.add(tag);
	}

	public NBTTagCompound func_150305_b(int index)
	{
		return index >= 0 && index < tags.size() && tags.get(index) instanceof NBTTagCompound ? (NBTTagCompound) tags.get(index) : new NBTTagCompound();
	}

	public int func_74745_c()
	{
		return tags.size();
	}

	public NBTBase func_74744_a(int index)
	{
		return tags.remove(index);
	}

	boolean holds(int type)
	{
		return tags.isEmpty() || tags.get(0).type == type;
	}

	@Override
	public NBTBase func_74737_b()
	{
		NBTTagList copy = new NBTTagList();
		for (NBTBase tag : tags)
		{
			copy.func_74742_a(tag.func_74737_b());
		}
		return copy;
	}
}
