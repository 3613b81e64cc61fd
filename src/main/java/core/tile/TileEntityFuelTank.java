/*
 * Holds the fuel amount that BlockFuelTank adds to, and writes it to and reads it from the
 * compound under "Fuel" so it lasts across a save.
 */
package core.tile;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileEntityFuelTank extends TileEntity
{
	public double fuel;

	@Override
	public void func_145841_b(NBTTagCompound compound)
	{
		super.func_145841_b(compound);
		compound.func_74780_a("Fuel", fuel);
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		fuel = compound.func_74769_h("Fuel");
	}
}
