/*
 * A fuel tank block that creates a TileEntityFuelTank for its position and stores fuel on it. The
 * capacity is fixed when the block is constructed. When the player holds a lava bucket, the block
 * adds 1000 fuel to the tile and swaps the bucket for an empty one.
 */
package core.block;

import core.tile.TileEntityFuelTank;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * A fuel tank of a rocket, filled with lava buckets.
 */
public class BlockFuelTank extends Block implements ITileEntityProvider
{
	/**
	 * Checked before each bucket is added, so fuel can end above it when it is not a multiple of
	 * 1000: with 4500, a tank at 4000 still takes a bucket and reaches 5000.
	 */
	private final double capacity;

	public BlockFuelTank(double capacity)
	{
		super(Material.field_151573_f);
		this.capacity = capacity;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityFuelTank();
	}

	/**
	 * A lava bucket adds 1000 fuel while the tank holds less than its capacity, and leaves an empty bucket
	 */
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		ItemStack held = player.func_71045_bC();

		// Returning false for an empty hand or any other item means the block does not handle the
		// click.
		if (held == null || held.func_77973_b() != Items.field_151129_at)
		{
			return false;
		}

		TileEntityFuelTank tank = (TileEntityFuelTank) world.func_175625_s(pos);

		// It returns true even when the tank is full, but then nothing changes: the fifth bucket
		// into a 4000 tank stays a lava bucket.
		if (!world.field_72995_K && tank.fuel < capacity)
		{
			tank.fuel += 1000;
			tank.func_70296_d();
			// Replaces the whole held stack, so a stack of several lava buckets becomes a single
			// empty bucket after one fill.
			player.func_70062_b(0, new ItemStack(Items.field_151133_ar));
		}

		return true;
	}
}
