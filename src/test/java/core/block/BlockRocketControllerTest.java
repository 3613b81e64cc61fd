/*
 * Tests activation of the controller block: a fuelled rocket lifts whole with the totals read from
 * its blocks, missing or empty card data launches nothing, and relative bounds turn into the right
 * world sides for a block facing SOUTH at negative coordinates.
 */
package core.block;

import static org.junit.jupiter.api.Assertions.*;

import core.SpaceAgeMod;
import core.TestHost;
import core.entity.EntityMovingBlock;
import core.entity.EntityRocketController;
import core.item.ItemRocketPlacer;
import core.tile.TileEntityRocketController;

import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;

import org.junit.jupiter.api.Test;

class BlockRocketControllerTest
{
	@Test
	void activationLaunchesTheRocketWithinTheCardsBounds()
	{
		TestHost host = new TestHost();
		host.place(host.world, 64);
		// Only two of the 27 tanks get a bucket, so the rocket carries 2000 fuel.
		host.fuel(host.world, 64, 2);
		EntityRocketController rocket = host.launch(host.world, 64);

		List<EntityMovingBlock> blocks = TestHost.entities(host.world, EntityMovingBlock.class);
		// All 189 blocks of the placed rocket become moving block entities, and the controller
		// counts the same number.
		assertEquals(189, blocks.size());
		assertEquals(189, rocket.blockCount);
		boolean cubes = false;
		for (EntityMovingBlock block : blocks)
		{
			boolean cube = block.tile.func_177230_c().func_149721_r();
			// Once a full cube has been seen, no non-cube may follow, so blocks that rest on
			// others are lifted before the blocks that support them.
			assertFalse(cubes && !cube, "non-cubes are lifted first");
			cubes |= cube;
		}
		// (9, 70, 20) is the controller block, six above the placement height 64, and it is air
		// once the rocket is lifted.
		assertSame(Blocks.field_150350_a, host.world.func_180495_p(new BlockPos(9, 70, 20)).func_177230_c());
		assertEquals(2000, rocket.fuel);
		assertEquals(27, rocket.fuelTankCount);
		// 12 engines at thrust 10 and usage 1 each give 120 and 12.
		assertEquals(120, rocket.thrust);
		assertEquals(12, rocket.fuelUsage);
		// The rocket starts in dimension 0, so it heads for earth orbit.
		assertEquals(SpaceAgeMod.earthOrbitDimID, rocket.destinationDimension);
	}

	@Test
	void noCardOrAnEmptyCardLaunchesNothing()
	{
		TestHost host = new TestHost();
		host.place(host.world, 64);
		TileEntityRocketController tile = (TileEntityRocketController) host.world.func_175625_s(new BlockPos(9, 70, 20));
		// With slot 1 emptied, the first launch finds no card; the next card has a tag but no
		// ContainsData flag.
		tile.func_70299_a(1, null);
		assertNull(host.launch(host.world, 64));
		ItemStack card = new ItemStack(SpaceAgeMod.memoryCard);
		card.func_77982_d(new NBTTagCompound());
		card.func_77978_p().func_74768_a("Up", 4);
		tile.func_70299_a(1, card);
		assertNull(host.launch(host.world, 64));
		assertTrue(TestHost.entities(host.world, EntityMovingBlock.class).isEmpty());
	}

	@Test
	void frontAndLeftAreReadAgainstTheFacingOnNegativeCoordinatesToo()
	{
		TestHost host = new TestHost();
		BlockPos pos = new BlockPos(-5, 70, -5);
		// A hand-built controller facing SOUTH with one alu block on each horizontal side, at
		// negative coordinates.
		host.world.func_175656_a(pos, SpaceAgeMod.blockRocketControllerMk1.func_176223_P().func_177226_a(ItemRocketPlacer.FACING, EnumFacing.SOUTH));
		for (EnumFacing side : new EnumFacing[] {EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.EAST, EnumFacing.WEST})
		{
			host.world.func_175656_a(pos.func_177972_a(side), SpaceAgeMod.blockAlu.func_176223_P());
		}
		ItemStack card = new ItemStack(SpaceAgeMod.memoryCard);
		card.func_77982_d(new NBTTagCompound());
		card.func_77978_p().func_74757_a("ContainsData", true);
		card.func_77978_p().func_74768_a("Front", 1);
		card.func_77978_p().func_74768_a("Left", 1);
		((TileEntityRocketController) host.world.func_175625_s(pos)).func_70299_a(1, card);
		host.activate(host.world, pos, null);

		// Front and Left of 1 lift the north and east neighbours with the controller, giving 3
		// entities, while the south and west blocks stay in place.
		assertEquals(3, TestHost.entities(host.world, EntityMovingBlock.class).size());
		assertSame(SpaceAgeMod.blockAlu, host.world.func_180495_p(pos.func_177972_a(EnumFacing.SOUTH)).func_177230_c());
		assertSame(SpaceAgeMod.blockAlu, host.world.func_180495_p(pos.func_177972_a(EnumFacing.WEST)).func_177230_c());
	}
}
