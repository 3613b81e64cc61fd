/*
 * Builds a fixed rocket structure in the world when the item is used on a block. A
 * three-dimensional integer map says which block goes in each cell. The use handler walks every
 * map cell and turns each non-zero key into a block state, some with a set facing. It writes that
 * state at an offset from the clicked block, and cells holding 0 are skipped. The door key goes
 * through placeDoor to place both halves. The controller key also loads the new tile entity with a
 * prepared memory card.
 */
package core.item;

import core.SpaceAgeMod;
import core.tile.TileEntityRocketController;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockLever;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemRocketPlacer extends Item
{	
	//Map key
	static int hullBlock = 1, cornerBlock = 2, glassBlock = 3, fuelTankBlock = 4, engineBlock = 5, entranceBlock = 6, consoleBlock = 7,
			doorBlock = 8, controllerBlock = 9, sideLampBlock = 10, interiorBlock = 11, leverBlock = 12;
	
	//Format: [Y layer][X][Z]
	public static int[][][] rocketScheme = {
		{
			//Bottom layer
			{engineBlock, engineBlock, hullBlock, engineBlock, engineBlock},
			{engineBlock, hullBlock, hullBlock, hullBlock, engineBlock},
			{hullBlock, hullBlock, hullBlock, hullBlock, hullBlock},
			{engineBlock, hullBlock, hullBlock, hullBlock, engineBlock},
			{engineBlock, engineBlock, hullBlock, engineBlock, engineBlock},
			{0,0,entranceBlock,0,0}
		},
		{
			//Second layer
			{cornerBlock, hullBlock, hullBlock, hullBlock, cornerBlock},
			{hullBlock, fuelTankBlock, fuelTankBlock, fuelTankBlock, hullBlock},
			{hullBlock, fuelTankBlock, fuelTankBlock, fuelTankBlock, hullBlock},
			{hullBlock, fuelTankBlock, fuelTankBlock, fuelTankBlock, hullBlock},
			{cornerBlock, hullBlock, hullBlock, hullBlock, cornerBlock},
			{0,0,entranceBlock,0,0}
		},
		{
			//Third layer
			{cornerBlock, hullBlock, hullBlock, hullBlock, cornerBlock},
			{hullBlock, fuelTankBlock, fuelTankBlock, fuelTankBlock, hullBlock},
			{hullBlock, fuelTankBlock, fuelTankBlock, fuelTankBlock, hullBlock},
			{hullBlock, fuelTankBlock, fuelTankBlock, fuelTankBlock, hullBlock},
			{cornerBlock, hullBlock, hullBlock, hullBlock, cornerBlock},
			{0,0,entranceBlock,0,0}
		},
		{
			//Fourth layer
			{cornerBlock, hullBlock, hullBlock, hullBlock, cornerBlock},
			{hullBlock, fuelTankBlock, fuelTankBlock, fuelTankBlock, hullBlock},
			{hullBlock, fuelTankBlock, fuelTankBlock, fuelTankBlock, hullBlock},
			{hullBlock, fuelTankBlock, fuelTankBlock, fuelTankBlock, hullBlock},
			{cornerBlock, hullBlock, hullBlock, hullBlock, cornerBlock},
			{0,0,entranceBlock,0,0}
		},
		{
			//Fifth layer
			{hullBlock, hullBlock, hullBlock, hullBlock, hullBlock},
			{hullBlock, hullBlock, hullBlock, hullBlock, hullBlock},
			{hullBlock, hullBlock, consoleBlock, hullBlock, hullBlock},
			{hullBlock, hullBlock, hullBlock, hullBlock, hullBlock},
			{hullBlock, hullBlock, hullBlock, hullBlock, hullBlock},
			{0,0,entranceBlock,0,0}
		},
		{
			//Sixth layer
			{hullBlock, hullBlock, hullBlock, hullBlock, hullBlock},
			{hullBlock, 0, controllerBlock, 0, hullBlock},
			{hullBlock, 0, sideLampBlock, 0, hullBlock},
			{hullBlock, 0, 0, 0, hullBlock},
			{hullBlock, hullBlock, doorBlock, hullBlock, hullBlock},
			{0,0,0,0,0}
		},
		{
			//Seventh layer
			{hullBlock, hullBlock, glassBlock, hullBlock, hullBlock},
			{hullBlock, 0, 0, 0, hullBlock},
			{glassBlock, 0, 0, 0, glassBlock},
			{hullBlock, 0, 0, sideLampBlock, hullBlock},
			{hullBlock, hullBlock, 0, hullBlock, hullBlock},
			{0,0,0,sideLampBlock,0}
		},
		{
			//Eighth layer
			{0, hullBlock, hullBlock, hullBlock, 0},
			{hullBlock, 0, leverBlock, 0, hullBlock},
			{hullBlock, 0, 0, 0, hullBlock},
			{hullBlock, 0, 0, 0, hullBlock},
			{0, hullBlock, hullBlock, hullBlock, 0},
			{0,0,0,0,0}
		},
		{
			//Ninth layer
			{0,0,0,0,0},
			{0, hullBlock, hullBlock, hullBlock, 0},
			{0, hullBlock, interiorBlock, hullBlock, 0},
			{0, hullBlock, hullBlock, hullBlock, 0},
			{0,0,0,0,0},
			{0,0,0,0,0}
		},
		{
			//Tenth layer
			{0,0,0,0,0},
			{0,0,0,0,0},
			{0,0,hullBlock,0,0},
			{0,0,0,0,0},
			{0,0,0,0,0},
			{0,0,0,0,0}
		}
	};
	
	/**
	 * Horizontal facing property set on the entrance, side-lamp and controller states, so only the
	 * four horizontal directions are valid values for it.
	 */
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
	
	/**
     * Allows items to add custom lines of information to the mouseover description
     */
	@Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced)
    {
        tooltip.add(I18n.func_135052_a("Places a pre-made spacecraft.", new Object[0]));
        tooltip.add(I18n.func_135052_a("Make sure there is room to place it!", new Object[0]));
    }
	
	//The rocket's origin is offset from the clicked block so it is centred on it, one block above
	public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		// Shifting x and z by 2 puts the middle of each 5-wide layer over the clicked block, and
		// y+1 starts the bottom layer just above it. Clicking (100, 64, 200) gives an origin of
		// (98, 65, 198), so the bottom layer spans x 98 to 103 and z 198 to 202.
		int x = pos.func_177958_n()-2;
		int y = pos.func_177956_o()+1;
		int z = pos.func_177952_p()-2;
		
		//replace blocks when the map key matches a block ID
			for(int i = 0; i<5;++i){
				for (int j = 0; j<10;++j){
					for(int k = 0; k<6;++k){
						// The scheme is indexed layer, row, column, so layer j maps to y, row k to
						// x and column i to z; each layer has six rows, the last lying just
						// outside the 5x5 hull.
						int id = rocketScheme[j][k][i];
						BlockPos blockPos = new BlockPos(x + k, y + j, z + i);
						if(id == hullBlock){
							world.func_175656_a(blockPos, SpaceAgeMod.blockAlu.func_176223_P());
						}
						if(id == cornerBlock){
							world.func_175656_a(blockPos, Blocks.field_150340_R.func_176223_P());
						}
						if(id == glassBlock){
							world.func_175656_a(blockPos, Blocks.field_150359_w.func_176223_P());
						}
						if(id == engineBlock){
							world.func_175656_a(blockPos, SpaceAgeMod.blockRocketEngineMk1.func_176223_P());
						}
						if(id == fuelTankBlock){
							world.func_175656_a(blockPos, SpaceAgeMod.blockFuelTankMk1.func_176223_P());
						}
						if(id == entranceBlock){
							world.func_175656_a(blockPos, Blocks.field_150468_ap.func_176223_P().func_177226_a(FACING, EnumFacing.EAST));
						}
						if(id == consoleBlock){
							world.func_175656_a(blockPos, Blocks.field_150438_bZ.func_176223_P());
						}
						if(id == doorBlock){
							// The door cell sits in the sixth layer and the cell above it in the
							// seventh layer is 0, so the upper half placed here is not overwritten
							// later in the loop.
							ItemRocketPlacer.placeDoor(world, blockPos, EnumFacing.WEST, Blocks.field_150454_av);
						}
						if(id == sideLampBlock){
							// Lamps in row 3 face west and all others east, which gives east for
							// the sixth layer's lamp at row 2, west for the seventh layer's at row
							// 3 and east for its one at row 5.
							world.func_175656_a(blockPos, Blocks.field_150430_aB.func_176223_P().func_177226_a(FACING, k == 3 ? EnumFacing.WEST : EnumFacing.EAST));
						}
						if(id == interiorBlock){
							world.func_175656_a(blockPos, Blocks.field_150379_bu.func_176223_P());
						}
						if(id == leverBlock){
							world.func_175656_a(blockPos, Blocks.field_150442_at.func_176223_P().func_177226_a(BlockLever.field_176360_a, BlockLever.EnumOrientation.DOWN_Z));
						}
						if(id == controllerBlock){
							//blockRocketController
							world.func_175656_a(blockPos, SpaceAgeMod.blockRocketControllerMk1.func_176223_P().func_177226_a(ItemRocketPlacer.FACING, EnumFacing.EAST));

							// The tile entity is read back straight after the block is set, so the
							// slot write below depends on it existing at this position.
							TileEntityRocketController tile = (TileEntityRocketController)world.func_175625_s(blockPos);

							ItemStack itemStack = new ItemStack(SpaceAgeMod.memoryCard);
							NBTTagCompound nbt = new NBTTagCompound();
							nbt.func_74757_a("ContainsData", true);

							// These counts match the scheme's extent around the controller cell
							// (sixth layer, row 1, column 2): 1 row toward row 0, 4 toward row 5,
							// 2 columns each side, 4 layers above and 5 below.
							nbt.func_74768_a("Front", 1);
							nbt.func_74768_a("Back", 4);
							nbt.func_74768_a("Left", 2);
							nbt.func_74768_a("Right", 2);
							nbt.func_74768_a("Up", 4);
							nbt.func_74768_a("Down", 5);						
							
							itemStack.func_77982_d(nbt);
							// The prepared memory card goes into slot 1 of the controller's
							// inventory.
							tile.func_70299_a(1, itemStack);
						}
					}
				}
			}
		
		// One item is used per rocket unless the player is in creative mode. The method returns
		// true in every case.
		if (!player.field_71075_bZ.field_75098_d){
		--stack.field_77994_a;
		}
	
		return true;
	}
	
	/**
	   * Places both halves of a door facing the given direction
	   */
	public static void placeDoor(World worldIn, BlockPos pos, EnumFacing facing, Block door)
	  {
	      BlockPos upperPos = pos.func_177984_a();
	      // Both halves share one state with the hinge on the left, differing only in the half
	      // property.
	      IBlockState iblockstate = door.func_176223_P().func_177226_a(BlockDoor.field_176520_a, facing).func_177226_a(BlockDoor.field_176521_M, BlockDoor.EnumHingePosition.LEFT);
			// Flag 2 sends the change to clients without neighbour updates, so neighbours are
			// notified only after both halves exist and never see a lone half.
			worldIn.func_180501_a(pos, iblockstate.func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.LOWER), 2);
			worldIn.func_180501_a(upperPos, iblockstate.func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.UPPER), 2);
	          worldIn.func_175685_c(pos, door);
	          worldIn.func_175685_c(upperPos, door);
	   }
}
