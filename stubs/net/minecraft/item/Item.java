// Stand-in for the host's net.minecraft.item.Item.
package net.minecraft.item;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.World;

public class Item
{
	public static final RegistryNamespaced<Item> field_150901_e = new RegistryNamespaced<Item>();
	protected static Random field_77697_d = new Random();
	private int maxDamage;

	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
	{
	}

	public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
	{
		return false;
	}

	public Item func_77656_e(int maxDamage)
	{
		this.maxDamage = maxDamage;
		return this;
	}

	/** Stand-in only. */
	public int getMaxDamage()
	{
		return maxDamage;
	}

	public boolean func_150897_b(Block block)
	{
		return false;
	}

	public boolean func_82789_a(ItemStack stack, ItemStack repairStack)
	{
		return false;
	}

	public int func_77619_b()
	{
		return 0;
	}

	public int func_82790_a(ItemStack stack, int renderPass)
	{
		return 16777215;
	}

	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type)
	{
		return null;
	}
}
