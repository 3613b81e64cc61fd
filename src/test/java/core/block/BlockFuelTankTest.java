/*
 * Fills one tank of a placed rocket with lava buckets one at a time and checks the fuel after each
 * bucket, the saved value and the item left in the player's hand.
 */
package core.block;

import static org.junit.jupiter.api.Assertions.*;

import core.TestHost;
import core.tile.TileEntityFuelTank;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;

import org.junit.jupiter.api.Test;

class BlockFuelTankTest
{
	@Test
	void lavaBucketsFillATankUpToItsCapacity()
	{
		TestHost host = new TestHost();
		host.place(host.world, 64);
		// The test treats this position as a fuel tank block of the rocket placed at height 64.
		BlockPos pos = new BlockPos(10, 67, 20);
		TileEntityFuelTank tank = (TileEntityFuelTank) host.world.func_175625_s(pos);

		for (int i = 1; i <= 5; i++)
		{
			host.activate(host.world, pos, new ItemStack(Items.field_151129_at));
			// Fuel after buckets 1 to 5 is 1000, 2000, 3000, 4000 and 4000, and it is read through
			// the saved NBT, so the "Fuel" key is checked as well.
			assertEquals(Math.min(i, 4) * 1000, tank.serializeNBT().func_74769_h("Fuel"));
			assertSame(i <= 4 ? Items.field_151133_ar : Items.field_151129_at, host.player.func_71045_bC().func_77973_b());
		}

		// A non-lava item is refused, and the fuel stays at the 4000 capacity.
		assertFalse(host.activate(host.world, pos, new ItemStack(Items.field_151137_ax)));
		assertEquals(4000, tank.fuel);
	}
}
