// Stand-in for the host's net.minecraft.nbt.NBTTagCompound.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase
{
	/**
	 * Unlike the host's hash map, keeps keys in insertion order, so func_150296_c lists them in
	 * the order they were first put.
	 */
	private final Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

	public NBTTagCompound()
	{
		super(10, null);
	}

	public void func_74782_a(String key, NBTBase tag)
	{
		tags.put(key, tag);
	}

	public NBTBase func_74781_a(String key)
	{
		return tags.get(key);
	}

	public void func_74774_a(String key, byte value)
	{
		tags.put(key, new NBTBase(1, value));
	}

	public void func_74768_a(String key, int value)
	{
		tags.put(key, new NBTBase(3, value));
	}

	public void func_74780_a(String key, double value)
	{
		tags.put(key, new NBTBase(6, value));
	}

	public void func_74778_a(String key, String value)
	{
		tags.put(key, new NBTBase(8, value));
	}

	public void func_74757_a(String key, boolean value)
	{
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	private Number number(String key)
	{
		return func_150297_b(key, 99) ? (Number) tags.get(key).value : 0;
	}

	public byte func_74771_c(String key)
	{
		return number(key).byteValue();
	}

	public int func_74762_e(String key)
	{
		return number(key).intValue();
	}

	public double func_74769_h(String key)
	{
		return number(key).doubleValue();
	}

	public boolean func_74767_n(String key)
	{
		return func_74771_c(key) != 0;
	}

	public String func_74779_i(String key)
	{
		return func_150297_b(key, 8) ? (String) tags.get(key).value : "";
	}

	public NBTTagCompound func_74775_l(String key)
	{
		return func_150297_b(key, 10) ? (NBTTagCompound) tags.get(key) : new NBTTagCompound();
	}

	public NBTTagList func_150295_c(String key, int type)
	{
		NBTBase tag = tags.get(key);
		return tag instanceof NBTTagList && ((NBTTagList) tag).holds(type) ? (NBTTagList) tag : new NBTTagList();
	}

	public boolean func_150297_b(String key, int type)
	{
		NBTBase tag = tags.get(key);
		return tag != null && (tag.type == type || type == 99 && tag.value instanceof Number);
	}

	public boolean func_74764_b(String key)
	{
		return tags.containsKey(key);
	}

	public void func_82580_o(String key)
	{
		tags.remove(key);
	}

	public Set<String> func_150296_c()
	{
		return tags.keySet();
	}

	@Override
	public NBTBase func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		for (String key : tags.keySet())
		{
			copy.func_74782_a(key, tags.get(key).func_74737_b());
		}
		return copy;
	}
}
