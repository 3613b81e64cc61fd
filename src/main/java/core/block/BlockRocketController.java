/*
 * A rocket controller block whose only state is a facing, stored in metadata. When the player
 * activates it, it reads the bounds saved on the memory card in slot 1 of its
 * TileEntityRocketController. Those bounds are relative to the block's facing, and the block turns
 * them into extents along the world axes. It then spawns an EntityRocketController at the block's
 * centre. The rocket's destination depends on the dimension the block is in.
 */
package core.block;

import core.SpaceAgeMod;
import core.entity.EntityRocketController;
import core.item.ItemRocketPlacer;
import core.tile.TileEntityRocketController;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Launches the rocket whose bounds the memory card in slot 1 holds, counted from the block against
 * its facing.
 */
public class BlockRocketController extends Block implements ITileEntityProvider
{
	public BlockRocketController()
	{
		super(Material.field_151573_f);
	}

	@Override
	protected BlockState func_180661_e()
	{
		// Shares the FACING property with ItemRocketPlacer, so a placed block and the placer agree
		// on which way is front.
		return new BlockState(this, ItemRocketPlacer.FACING);
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Metadata and state convert through the same pair of EnumFacing index methods, so a
		// facing survives a save as its meta number.
		return func_176223_P().func_177226_a(ItemRocketPlacer.FACING, EnumFacing.func_176731_b(meta));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return ((EnumFacing) state.func_177229_b(ItemRocketPlacer.FACING)).func_176736_b();
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityRocketController();
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		// The tile is cast and read before the side check, so this block must always have its own
		// tile entity at pos.
		ItemStack card = ((TileEntityRocketController) world.func_175625_s(pos)).func_70301_a(1);

		// Every early exit still returns true, so the click is handled even when no rocket starts.
		// A card whose tag lacks ContainsData, like one holding only Up = 4, launches nothing.
		if (world.field_72995_K || card == null || !card.func_77942_o() || !card.func_77978_p().func_74767_n("ContainsData"))
		{
			return true;
		}

		// Bounds per direction, indexed by EnumFacing: Front lies opposite the facing, Back along it
		NBTTagCompound bounds = card.func_77978_p();
		EnumFacing facing = (EnumFacing) state.func_177229_b(ItemRocketPlacer.FACING);
		// Sized for all six facings, but only the four horizontal entries are filled. Up and Down
		// are read from the card directly below, since they do not depend on the facing.
		int[] reach = new int[EnumFacing.values().length];
		// Example from the tests: for a block facing SOUTH, Front = 1 lands in reach[NORTH] and
		// Left = 1 lands in reach[EAST], so the north and east neighbours lift while the south and
		// west ones stay.
		reach[facing.func_176734_d().ordinal()] += bounds.func_74762_e("Front");
		reach[facing.ordinal()] += bounds.func_74762_e("Back");
		reach[facing.func_176735_f().ordinal()] += bounds.func_74762_e("Left");
		reach[facing.func_176746_e().ordinal()] += bounds.func_74762_e("Right");

		int dimension = world.field_73011_w.func_177502_q();
		// Dimension 0 leads to earth orbit, and earth orbit leads to the moon. Any other dimension
		// leads to 0, so with the ids 2 and 3 the moon returns to dimension 0.
		int destination = dimension == 0 ? SpaceAgeMod.earthOrbitDimID : dimension == SpaceAgeMod.earthOrbitDimID ? SpaceAgeMod.moonDimID : 0;

		// The rocket is spawned at the centre of the block column. Its extents are passed in the
		// order east, west, up, down, south, north, followed by the destination.
		world.func_72838_d(new EntityRocketController(world, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5,
				reach[EnumFacing.EAST.ordinal()], reach[EnumFacing.WEST.ordinal()], bounds.func_74762_e("Up"), bounds.func_74762_e("Down"),
				reach[EnumFacing.SOUTH.ordinal()], reach[EnumFacing.NORTH.ordinal()], destination));
		return true;
	}
}
