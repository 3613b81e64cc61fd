/*
 * Runs the client side of a rocket in a world built with the client flag. The engine sound starts
 * only after watcher entry 16 becomes 1, and it is queued once rather than on every tick. The
 * sound follows the rocket's position and finishes once the rocket is dead. The test also checks
 * that a moving block reaches a server position in equal steps, and that the block state it shows
 * comes from watcher entries 16 and 19.
 */
package core.client;

import static org.junit.jupiter.api.Assertions.*;

import core.TestHost;
import core.client.audio.MovingSoundRocket;
import core.entity.EntityMovingBlock;
import core.entity.EntityRocketController;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;

import org.junit.jupiter.api.Test;

class ClientSideTest
{
	@Test
	void rocketSoundPlaysWhileFiringAndMovingBlocksFollowTheServer()
	{
		new TestHost();
		World client = new World(new WorldProviderSurface(), true);
		List<ISound> played = Minecraft.func_71410_x().func_147118_V().played;
		EntityRocketController rocket = new EntityRocketController(client);
		rocket.func_70107_b(5, 80, 5);
		// A tick with entry 16 still at its initial value queues no sound.
		rocket.func_70071_h_();
		assertTrue(played.isEmpty());
		rocket.func_70096_w().func_75692_b(16, 1);
		rocket.func_70071_h_();
		rocket.func_70071_h_();
		// Two ticks after entry 16 is set to 1, exactly one sound is queued.
		assertEquals(1, played.size());
		MovingSoundRocket sound = (MovingSoundRocket) played.get(0);
		sound.func_73660_a();
		assertArrayEquals(new float[] {5, 80, 5}, sound.position());
		rocket.func_70106_y();
		sound.func_73660_a();
		// After the rocket dies, the next update marks the sound as done rather than moving it.
		assertTrue(sound.isDonePlaying());

		EntityMovingBlock block = new EntityMovingBlock(client);
		// With 3 steps from the starting position of 0, each tick covers a third of the way: (3,
		// 90, 6) / 3 gives (1, 30, 2) after the first tick.
		block.func_180426_a(3, 90, 6, 0, 0, 3, false);
		block.func_70071_h_();
		assertArrayEquals(new double[] {1, 30, 2}, new double[] {block.field_70165_t, block.field_70163_u, block.field_70161_v}, 1e-9);
		block.func_70071_h_();
		block.func_70071_h_();
		// After the third tick the block sits exactly at the target.
		assertArrayEquals(new double[] {3, 90, 6}, new double[] {block.field_70165_t, block.field_70163_u, block.field_70161_v}, 1e-9);

		IBlockState upper = Blocks.field_150454_av.func_176223_P().func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.UPPER);
		block.func_70096_w().func_75692_b(16, Block.func_176210_f(upper));
		block.func_70096_w().func_75692_b(19, EnumFacing.WEST.func_176736_b());
		// The facing index in entry 19 replaces the facing of the state id in entry 16, so the
		// upper door half shows facing WEST.
		assertSame(upper.func_177226_a(BlockDoor.field_176520_a, EnumFacing.WEST), block.getBlock());
	}
}
