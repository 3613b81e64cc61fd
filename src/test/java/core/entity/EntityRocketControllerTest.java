/*
 * Flies full rockets between dimensions. The first test fuels all 27 tanks, climbs from dimension
 * 0 into earth orbit, falls there and sets the rocket down whole. It checks the fuel left in each
 * tank against the controller's final numbers. The second test flies a rocket from orbit to the
 * moon with a pig and the player aboard. It then flies the same rocket from the moon back down to
 * the ground in dimension 0.
 */
package core.entity;

import static org.junit.jupiter.api.Assertions.*;

import core.SpaceAgeMod;
import core.TestHost;
import core.tile.TileEntityFuelTank;
import core.tile.TileEntityRocketController;
import core.world.DimensionTeleporter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import org.junit.jupiter.api.Test;

class EntityRocketControllerTest
{
	@Test
	void fuelledRocketClimbsIntoOrbitAndLandsWhole()
	{
		TestHost host = new TestHost();
		host.place(host.world, 64);
		host.fuel(host.world, 64, 27);
		EntityRocketController rocket = host.launch(host.world, 64);
		World orbit = host.world(SpaceAgeMod.earthOrbitDimID);

		double height = rocket.field_70163_u;
		// Until the dimension changes, the rocket's height must never drop between ticks.
		while (rocket.field_71093_bK == 0)
		{
			assertTrue(rocket.field_70163_u >= height, "climbs while in dimension 0");
			height = rocket.field_70163_u;
			host.server.tick();
		}
		// The rocket leaves dimension 0 only at height 256 or above.
		assertTrue(height >= 256);
		for (EntityRocketController arrived : TestHost.entities(orbit, EntityRocketController.class))
		{
			// A controller with blocks replaces the old reference; any that arrived without blocks
			// is ignored.
			rocket = arrived.blockCount > 0 ? arrived : rocket;
		}
		assertEquals(189, rocket.blockCount);
		assertEquals(189, TestHost.entities(orbit, EntityMovingBlock.class).size());
		assertEquals(SpaceAgeMod.earthOrbitDimID, host.player.field_71093_bK);
		assertTrue(host.player.achievements.containsAll(Arrays.asList(SpaceAgeMod.achievementRocket, SpaceAgeMod.achievementOrbit)));
		for (int tick = 0; tick < 20; tick++)
		{
			host.server.tick();
		}
		// Twenty ticks into orbit, the rocket moves down at 0.2 per tick.
		assertEquals(-0.2, rocket.field_70181_x, 1e-9);

		host.tickUntilSetDown(1000);
		assertTrue(rocket.field_70128_L);
		int blocks = 0;
		Set<Double> tankFuel = new HashSet<Double>();
		// Scans the box where the rocket comes down in orbit, counting non-air blocks and
		// collecting each tank's fuel.
		for (int x = 8; x <= 13; x++)
		{
			for (int y = 90; y < 120; y++)
			{
				for (int z = 18; z <= 22; z++)
				{
					IBlockState state = orbit.func_180495_p(new BlockPos(x, y, z));
					blocks += state.func_177230_c() == Blocks.field_150350_a ? 0 : 1;
					if (state.func_177230_c() == SpaceAgeMod.blockFuelTankMk1)
					{
						tankFuel.add(((TileEntityFuelTank) orbit.func_175625_s(new BlockPos(x, y, z))).fuel);
					}
					if (state.func_177230_c() == SpaceAgeMod.blockRocketControllerMk1)
					{
						assertEquals(SpaceAgeMod.memoryCard, ((TileEntityRocketController) orbit.func_175625_s(new BlockPos(x, y, z))).func_70301_a(1).func_77973_b());
					}
				}
			}
		}
		assertEquals(189, blocks);
		// the tanks share what was left as they were set, two engine ticks before the controller's end
		assertEquals(1, tankFuel.size());
		// With fuel usage 12, each of the 27 tanks holds rocket.fuel / 27 plus 24 / 27, about
		// 0.889 more.
		assertEquals(rocket.fuel / 27 + 2 * rocket.fuelUsage / 27, tankFuel.iterator().next(), 1e-9);
	}

	@Test
	void laterLegsTakeRidersToTheMoonAndBackToTheGround()
	{
		TestHost host = new TestHost();
		WorldServer orbit = host.world(SpaceAgeMod.earthOrbitDimID);
		World moon = host.world(SpaceAgeMod.moonDimID);
		// The rocket starts in earth orbit at height 100, with a pig placed inside it.
		host.place(orbit, 100);
		host.fuel(orbit, 100, 27);
		EntityPig pig = new EntityPig(orbit);
		pig.func_70012_b(10.5, 106, 21.5, 0, 0);
		orbit.func_72838_d(pig);
		// The player is moved to orbit first, so the launch below boards the player there.
		host.server.func_71203_ab().transferPlayerToDimension(host.player, SpaceAgeMod.earthOrbitDimID, new DimensionTeleporter(orbit));
		host.launch(orbit, 100);
		host.tickUntilSetDown(2000);

		assertEquals(SpaceAgeMod.moonDimID, host.player.field_71093_bK);
		assertTrue(host.player.achievements.contains(SpaceAgeMod.achievementMoon));
		// The pig has gone from orbit to the moon along with the rocket.
		assertTrue(TestHost.entities(orbit, EntityPig.class).isEmpty());
		assertEquals(1, TestHost.entities(moon, EntityPig.class).size());
		int y = 0;
		// Finds the height at which the rocket came down on the moon by looking for the controller
		// in column (9, 20).
		while (moon.func_180495_p(new BlockPos(9, y, 20)).func_177230_c() != SpaceAgeMod.blockRocketControllerMk1)
		{
			y++;
		}

		host.ground(host.world, 64);
		// The controller sits six above the placement height, so y - 6 is the height to fuel and
		// launch from.
		host.fuel(moon, y - 6, 27);
		host.launch(moon, y - 6);
		host.tickUntilSetDown(2000);
		assertEquals(0, host.player.field_71093_bK);
		// Coming down from the moon leads to dimension 0, where the rocket lands on the ground at
		// 64 with its controller at (9, 70, 20).
		assertSame(SpaceAgeMod.blockRocketControllerMk1, host.world.func_180495_p(new BlockPos(9, 70, 20)).func_177230_c());
	}
}
