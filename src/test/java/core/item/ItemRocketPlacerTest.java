/*
 * Checks that using the rocket placer through TestHost builds a rocket of blocks and tile entities
 * at fixed absolute positions and puts a programmed memory card in the controller. The test places
 * once with host.place(world, 64) and reads back each expected block with the at helper. It then
 * pulls the card out of the controller tile entity and compares its six bound values. Last, it
 * switches the player to creative mode, places again, and reads the tooltip of the first stack.
 */
package core.item;

import static org.junit.jupiter.api.Assertions.*;

import core.SpaceAgeMod;
import core.TestHost;
import core.tile.TileEntityFuelTank;
import core.tile.TileEntityRocketController;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockLever;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class ItemRocketPlacerTest
{
	/**
	 * Reads the state at absolute coordinates. The state checks can use assertSame because the
	 * stub BlockState hands out one shared object per combination of property values, so equal
	 * states are the same object.
	 */
	private static IBlockState at(World world, int x, int y, int z)
	{
		return world.func_180495_p(new BlockPos(x, y, z));
	}

	@Test
	void clickOnABlockBuildsTheRocketWithAProgrammedCard()
	{
		TestHost host = new TestHost();
		World world = host.world;
		ItemStack stack = host.place(world, 64);

		// Stack size 0 shows the first placement used up the placer. The creative run below
		// expects 1 instead.
		assertEquals(0, stack.field_77994_a);
		assertSame(SpaceAgeMod.blockRocketEngineMk1, at(world, 8, 65, 18).func_177230_c());
		assertSame(SpaceAgeMod.blockAlu, at(world, 10, 65, 20).func_177230_c());
		assertSame(Blocks.field_150340_R, at(world, 8, 66, 18).func_177230_c());
		assertSame(Blocks.field_150359_w, at(world, 8, 71, 20).func_177230_c());
		assertTrue(world.func_175625_s(new BlockPos(11, 68, 21)) instanceof TileEntityFuelTank);
		assertSame(Blocks.field_150438_bZ, at(world, 10, 69, 20).func_177230_c());
		assertSame(Blocks.field_150379_bu, at(world, 10, 73, 20).func_177230_c());
		assertSame(Blocks.field_150468_ap.func_176223_P().func_177226_a(ItemRocketPlacer.FACING, EnumFacing.EAST), at(world, 13, 65, 20));
		// The two buttons face opposite ways, east at (10, 70, 20) and west at (11, 71, 21).
		assertSame(Blocks.field_150430_aB.func_176223_P().func_177226_a(ItemRocketPlacer.FACING, EnumFacing.EAST), at(world, 10, 70, 20));
		assertSame(Blocks.field_150430_aB.func_176223_P().func_177226_a(ItemRocketPlacer.FACING, EnumFacing.WEST), at(world, 11, 71, 21));
		assertSame(BlockLever.EnumOrientation.DOWN_Z, at(world, 9, 72, 20).func_177229_b(BlockLever.field_176360_a));
		// Both door halves face west with a left hinge and differ only in half: lower at y 70,
		// upper at y 71.
		IBlockState door = Blocks.field_150454_av.func_176223_P().func_177226_a(BlockDoor.field_176520_a, EnumFacing.WEST)
				.func_177226_a(BlockDoor.field_176521_M, BlockDoor.EnumHingePosition.LEFT);
		assertSame(door.func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.LOWER), at(world, 12, 70, 20));
		assertSame(door.func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.UPPER), at(world, 12, 71, 20));

		assertSame(SpaceAgeMod.blockRocketControllerMk1.func_176223_P().func_177226_a(ItemRocketPlacer.FACING, EnumFacing.EAST), at(world, 9, 70, 20));
		// The card is read from slot 1 of the controller's inventory.
		ItemStack card = ((TileEntityRocketController) world.func_175625_s(new BlockPos(9, 70, 20))).func_70301_a(1);
		assertSame(SpaceAgeMod.memoryCard, card.func_77973_b());
		NBTTagCompound bounds = card.func_77978_p();
		assertTrue(bounds.func_74767_n("ContainsData"));
		// The values pair by index with keys, giving Front 1, Back 4, Left 2, Right 2, Up 4 and
		// Down 5. Passing the key as the message names the side that fails.
		int[] expected = {1, 4, 2, 2, 4, 5};
		String[] keys = {"Front", "Back", "Left", "Right", "Up", "Down"};
		for (int i = 0; i < keys.length; i++)
		{
			assertEquals(expected[i], bounds.func_74762_e(keys[i]), keys[i]);
		}

		// In creative mode the returned stack must keep size 1, so the placer is not consumed.
		host.player.field_71075_bZ.field_75098_d = true;
		assertEquals(1, host.place(world, 64).field_77994_a);
		List<String> tooltip = new ArrayList<String>();
		// The tooltip comes from the first stack, now at size 0, and must have exactly two lines.
		stack.func_77973_b().func_77624_a(stack, host.player, tooltip, false);
		assertEquals(2, tooltip.size());
	}
}
