// Stand-in for the host's net.minecraft.item.ItemDoor.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class ItemDoor extends Item
{
	/**
	 * Unlike the host, picks no hinge side and notifies no neighbours.
	 */
	public static void func_179235_a(World world, BlockPos pos, EnumFacing facing, Block door)
	{
		IBlockState state = door.func_176223_P().func_177226_a(BlockDoor.field_176520_a, facing);
		world.func_180501_a(pos, state.func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.LOWER), 2);
		world.func_180501_a(pos.func_177984_a(), state.func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.UPPER), 2);
	}
}
