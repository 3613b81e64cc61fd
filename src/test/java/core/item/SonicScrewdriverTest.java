/*
 * Checks the sonic screwdriver's 50-use durability, that it is repaired with redstone but not
 * another item, and that it cannot harvest the aluminium block. It also checks that using it on a
 * block returns true yet leaves the block state, the stack size and the stack's NBT unchanged.
 */
package core.item;

import static org.junit.jupiter.api.Assertions.*;

import core.SpaceAgeMod;
import core.TestHost;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;

import org.junit.jupiter.api.Test;

class SonicScrewdriverTest
{
	@Test
	void lastsFiftyUsesIsMendedWithRedstoneAndChangesNothing()
	{
		TestHost host = new TestHost();
		ItemStack sonic = new ItemStack(SpaceAgeMod.sonic);
		assertEquals(50, SpaceAgeMod.sonic.getMaxDamage());
		assertTrue(SpaceAgeMod.sonic.func_82789_a(sonic, new ItemStack(Items.field_151137_ax)));
		assertFalse(SpaceAgeMod.sonic.func_82789_a(sonic, new ItemStack(Items.field_151129_at)));
		assertFalse(SpaceAgeMod.sonic.func_150897_b(SpaceAgeMod.blockAlu));

		BlockPos pos = new BlockPos(1, 64, 1);
		host.world.func_175656_a(pos, SpaceAgeMod.blockAlu.func_176223_P());
		IBlockState before = host.world.func_180495_p(pos);
		// Use on the top face must report success, yet the state read back must be the very object
		// read before.
		assertTrue(SpaceAgeMod.sonic.func_180614_a(sonic, host.player, host.world, pos, EnumFacing.UP, 0.5F, 1, 0.5F));
		assertSame(before, host.world.func_180495_p(pos));
		assertEquals(1, sonic.field_77994_a);
		// Use must not attach any NBT to the stack.
		assertEquals(null, sonic.func_77978_p());
	}
}
