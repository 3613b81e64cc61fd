// Stand-in for the host's net.minecraft.item.ItemStack.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public final class ItemStack
{
	public int field_77994_a = 1;
	private final Item item;
	private NBTTagCompound tag;

	public ItemStack(Item item)
	{
		this.item = item;
	}

	public Item func_77973_b()
	{
		return item;
	}

	public NBTTagCompound func_77978_p()
	{
		return tag;
	}

	public void func_77982_d(NBTTagCompound tag)
	{
		this.tag = tag;
	}

	public boolean func_77942_o()
	{
		return tag != null;
	}

	/**
	 * Unlike the host, writes no Damage entry, as no damage value is kept.
	 */
	public NBTTagCompound func_77955_b(NBTTagCompound nbt)
	{
		nbt.func_74778_a("id", Item.field_150901_e.func_177774_c(item).toString());
		nbt.func_74774_a("Count", (byte) field_77994_a);
		if (tag != null)
		{
			nbt.func_74782_a("tag", tag);
		}
		return nbt;
	}

	public static ItemStack func_77949_a(NBTTagCompound nbt)
	{
		ItemStack stack = new ItemStack(Item.field_150901_e.getObject(new ResourceLocation(nbt.func_74779_i("id"))));
		stack.field_77994_a = nbt.func_74771_c("Count");
		if (nbt.func_150297_b("tag", 10))
		{
			stack.tag = nbt.func_74775_l("tag");
		}
		return stack;
	}
}
