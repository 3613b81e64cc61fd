// Stand-in for the host's net.minecraft.nbt.NBTBase, and for its number and string tags.
package net.minecraft.nbt;

public class NBTBase
{
	final byte type;
	final Object value;

	NBTBase(int type, Object value)
	{
		this.type = (byte) type;
		this.value = value;
	}

	public NBTBase func_74737_b()
	{
		return new NBTBase(type, value);
	}
}
