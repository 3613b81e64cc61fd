/*
 * Tests how moving blocks behave. An unfuelled rocket falls and sets back down, and a rocket
 * dropped from higher up crashes into loose blocks. A moving block keeps its state, its controller
 * and its tile data through save and load. A rider follows the block when the controller
 * translates it, and a landed door is set down with both halves.
 */
package core.entity;

import static org.junit.jupiter.api.Assertions.*;

import core.SpaceAgeMod;
import core.TestHost;
import core.tile.TileEntityFuelTank;
import core.tile.TileEntityRocketController;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;

import org.junit.jupiter.api.Test;

class EntityMovingBlockTest
{
	@Test
	void withoutFuelTheRocketFallsAndSetsBackWhereItTouches()
	{
		TestHost host = new TestHost();
		host.ground(host.world, 64);
		// The ground sits at 64, level with the placement height, and the rocket has no fuel.
		host.place(host.world, 64);
		EntityRocketController rocket = host.launch(host.world, 64);

		// Fewer than 20 ticks means every moving block has turned back into a world block within
		// that time.
		assertTrue(host.tickUntilSetDown(20) < 20);
		assertTrue(rocket.field_70128_L);
		// The controller block ends at (9, 69, 20), one below its placed (9, 70, 20), and its tile
		// still holds the memory card.
		TileEntityRocketController tile = (TileEntityRocketController) host.world.func_175625_s(new BlockPos(9, 69, 20));
		assertSame(SpaceAgeMod.memoryCard, tile.func_70301_a(1).func_77973_b());
		// The sand under the rocket survives a short drop.
		assertSame(Blocks.field_150354_m, host.world.func_180495_p(new BlockPos(10, 64, 20)).func_177230_c());
	}

	@Test
	void hittingTheGroundFasterThanTwoCrashes()
	{
		TestHost host = new TestHost();
		host.ground(host.world, 64);
		// Placed at 120 over ground at 64, so the unfuelled rocket falls about 56 blocks before it
		// hits.
		host.place(host.world, 120);
		host.launch(host.world, 120);
		for (int tick = 0; tick < 100; tick++)
		{
			host.server.tick();
		}

		assertTrue(host.player.achievements.contains(SpaceAgeMod.achievementCrash));
		// The sand at (10, 64, 20) is gone after the crash.
		assertSame(Blocks.field_150350_a, host.world.func_180495_p(new BlockPos(10, 64, 20)).func_177230_c());
		for (EntityMovingBlock block : host.all(EntityMovingBlock.class))
		{
			// Any block still moving after 100 ticks must be loose and no longer part of the
			// rocket.
			assertTrue(block.isLoose);
		}
		int settled = 0;
		for (int x = 0; x < 24; x++)
		{
			for (int y = 40; y < 120; y++)
			{
				for (int z = 0; z < 40; z++)
				{
					IBlockState state = host.world.func_180495_p(new BlockPos(x, y, z));
					// Counts the blocks between heights 40 and 119 that are neither air nor sand;
					// at least one crashed block has settled.
					settled += state.func_177230_c() == Blocks.field_150350_a || state.func_177230_c() == Blocks.field_150354_m ? 0 : 1;
				}
			}
		}
		assertNotEquals(0, settled);
	}

	@Test
	void savesAndLoadsItsBlockMetaAndTileData()
	{
		TestHost host = new TestHost();
		EntityRocketController controller = new EntityRocketController(host.world);
		host.world.func_72838_d(controller);
		BlockPos pos = new BlockPos(3, 70, 3);
		host.world.func_175656_a(pos, SpaceAgeMod.blockFuelTankMk1.func_176223_P());
		((TileEntityFuelTank) host.world.func_175625_s(pos)).fuel = 1500;
		IBlockState door = Blocks.field_150454_av.func_176223_P().func_177226_a(BlockDoor.field_176520_a, EnumFacing.SOUTH)
				.func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.UPPER).func_177226_a(BlockDoor.field_176521_M, BlockDoor.EnumHingePosition.RIGHT);

		for (IBlockState state : new IBlockState[] {SpaceAgeMod.blockFuelTankMk1.func_176223_P(), door})
		{
			// Each state is saved and then rebuilt by EntityList from the saved compound in the
			// same world, so the controller reference is resolved again on load.
			EntityMovingBlock block = new EntityMovingBlock(host.world, 3.5, 70, 3.5, 0, state, controller);
			NBTTagCompound saved = new NBTTagCompound();
			block.func_70039_c(saved);
			EntityMovingBlock loaded = (EntityMovingBlock) EntityList.func_75615_a(saved, host.world);
			assertSame(state, loaded.tile);
			assertSame(controller, loaded.controller);
			// The tank keeps its tile data with fuel 1500; the door has no tile entity, so its
			// tileEntityData may be null and counts as 0.
			assertEquals(state == door ? 0 : 1500, loaded.tileEntityData == null ? 0 : loaded.tileEntityData.func_74769_h("Fuel"));
		}
	}

	@Test
	void aLiftedBlockKeepsItsRiderAndALandedDoorStandsWhole()
	{
		TestHost host = new TestHost();
		EntityRocketController controller = new EntityRocketController(host.world);
		IBlockState lower = Blocks.field_150454_av.func_176223_P().func_177226_a(BlockDoor.field_176520_a, EnumFacing.WEST)
				.func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.LOWER);
		// Only the lower half of a door facing WEST rides the controller.
		EntityMovingBlock door = new EntityMovingBlock(host.world, 3.5, 70, 3.5, 0, lower, controller);
		host.world.func_72838_d(door);
		// blockCount is set by hand because the door was never lifted through the controller
		// block.
		controller.blockCount = 1;
		EntityPig pig = new EntityPig(host.world);
		pig.func_70078_a(door);

		controller.translate(0, 60, 0);
		// Translating by 60 moves the door from 70 to 130, and the pig, riding on top of it, moves
		// to 131.
		assertArrayEquals(new double[] {3.5, 131, 3.5}, new double[] {pig.field_70165_t, pig.field_70163_u, pig.field_70161_v});
		door.convertToBlock();
		assertSame(lower, host.world.func_180495_p(new BlockPos(3, 130, 3)));
		// Setting down the lower half also places the upper half at 131, so the door stands whole.
		assertSame(BlockDoor.EnumDoorHalf.UPPER, host.world.func_180495_p(new BlockPos(3, 131, 3)).func_177229_b(BlockDoor.field_176523_O));
	}
}
