/*
 * Armour item that picks its texture sheet by armour slot and reads or clears a dye colour from
 * the stack's display tag, but only when its material is leather. For any other material the
 * colour methods report -1 or no colour, and clearing does nothing. Enchantability comes from the
 * stored material.
 */
package core.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemSpaceArmor extends ItemArmor
{

	/**
	 * Kept so the colour and enchantability overrides can test the material.
	 */
	private final ArmorMaterial material;

	public ItemSpaceArmor(ArmorMaterial material, int renderIndex, int type)
	{
		super(material, renderIndex, type);
		this.material = material;
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type)
	{
		// Leggings (armour type 2) use the moonSuit_2 sheet, and every other piece uses
		// moonSuit_1.
		if (this.field_77881_a == 2)
		{
			return "space:textures/models/armor/moonSuit_2.png";
		}
		else
		{
			return "space:textures/models/armor/moonSuit_1.png";
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int func_82790_a(ItemStack stack, int renderPass)
	{
		// Only render pass 0 is tinted; later passes get -1.
		if (renderPass > 0)
		{
			return -1;
		}
		else
		{
			int j = this.func_82814_b(stack);

			if (j < 0)
			{
				j = -1;
			}

			return j;
		}
	}

	@Override
	public int func_77619_b()
	{
		return this.material.func_78045_a();
	}

	@Override
	public boolean func_82816_b_(ItemStack stack)
	{
		// True only for leather material with a "display" compound (tag type 10) holding an int
		// "color" (type 3).
		return this.material != ArmorMaterial.LEATHER ? false : (!stack.func_77942_o() ? false : (!stack.func_77978_p().func_150297_b("display", 10) ? false : stack.func_77978_p().func_74775_l("display").func_150297_b("color", 3)));
	}

	@Override
	public int func_82814_b(ItemStack stack)
	{
		if (this.material != ArmorMaterial.LEATHER)
		{
			return -1;
		}
		else
		{
			NBTTagCompound nbttagcompound = stack.func_77978_p();

			if (nbttagcompound == null)
			{
				return -1;
			}
			else
			{
				NBTTagCompound nbttagcompound1 = nbttagcompound.func_74775_l("display");
				// A missing display tag or a missing or non-int "color" both give -1.
				return nbttagcompound1 == null ? -1 : (nbttagcompound1.func_150297_b("color", 3) ? nbttagcompound1.func_74762_e("color") : -1);
			}
		}
	}

	@Override
	public void func_82815_c(ItemStack stack)
	{
		if (this.material == ArmorMaterial.LEATHER)
		{
			NBTTagCompound nbttagcompound = stack.func_77978_p();

			if (nbttagcompound != null)
			{
				NBTTagCompound nbttagcompound1 = nbttagcompound.func_74775_l("display");

				if (nbttagcompound1.func_74764_b("color"))
				{
					nbttagcompound1.func_82580_o("color");
				}
			}
		}
	}
}
