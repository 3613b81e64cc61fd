/*
 * Holds two item slots that are read and set by index. The slots are saved as a list of item
 * compounds, each tagged with its slot number. Only filled slots are written, and loading assigns
 * only the slots that appear in the list. BlockRocketController reads the memory card from slot 1.
 */
package core.tile;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

/**
 * Holds two slots. Slot 1 takes the memory card with the rocket's bounds.
 */
public class TileEntityRocketController extends TileEntity implements IInventory
{
	/**
	 * Any index other than 0 or 1 passed to the accessors below throws an array index exception.
	 */
	private final ItemStack[] slots = new ItemStack[2];

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return slots[slot];
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		slots[slot] = stack;
	}

	@Override
	public void func_145841_b(NBTTagCompound compound)
	{
		super.func_145841_b(compound);
		NBTTagList items = new NBTTagList();

		for (int i = 0; i < slots.length; i++)
		{
			// Empty slots are skipped. Because loading only writes slots found in the list, a
			// skipped slot keeps whatever this instance already held.
			if (slots[i] != null)
			{
				NBTTagCompound item = slots[i].func_77955_b(new NBTTagCompound());
				item.func_74774_a("Slot", (byte) i);
				items.func_74742_a(item);
			}
		}

		compound.func_74782_a("Items", items);
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		// 10 is the NBT type id of compound tags, so only item compounds are read back from the
		// list.
		NBTTagList items = compound.func_150295_c("Items", 10);

		for (int i = 0; i < items.func_74745_c(); i++)
		{
			NBTTagCompound item = items.func_150305_b(i);
			// The saved Slot byte is used directly as the array index, so a value outside 0 to 1
			// throws here.
			slots[item.func_74771_c("Slot")] = ItemStack.func_77949_a(item);
		}
	}
}
