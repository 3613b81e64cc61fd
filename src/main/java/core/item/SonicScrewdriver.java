package core.item;

import core.SpaceAgeMod;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class SonicScrewdriver extends Item
{
	public SonicScrewdriver()
	{
		func_77656_e(50);
	}

	/**
	 * Cannot harvest any block
	 */
	@Override
	public boolean func_150897_b(Block block)
	{
		return false;
	}

	/**
	 * The sonic screwdriver can be repaired with redstone
	 */
	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
	{
		// For the sonic item, a redstone stack always repairs and anything else falls back to
		// super. Any other first item is accepted outright.
		if (toRepair.func_77973_b() == SpaceAgeMod.sonic)
		{
			return Items.field_151137_ax == repair.func_77973_b() ? true : super.func_82789_a(toRepair, repair);
		}
		else
		{
			return true;
		}
	}

	@Override
	public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		// Returns true without changing the world or the stack.
		return true;
	}
}
