/*
 * Checks that the mob container holds a single mob. The first pig hit is captured, while a second
 * pig and another player stay in the world. The capture is stored as one compound in the stack's
 * entities list and earns the container achievement. The tooltip changes from Empty to the mob's
 * name and health. Releasing at a clicked block face puts the pig beside that block with its
 * health kept and empties the list.
 */
package core.item;

import static org.junit.jupiter.api.Assertions.*;

import core.SpaceAgeMod;
import core.TestHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.jupiter.api.Test;

class MobContainerTest
{
	@Test
	void capturesOneMobAndReleasesItWhereClicked()
	{
		TestHost host = new TestHost();
		Item container = GameRegistry.findItem("space", "mobContainer");
		ItemStack stack = new ItemStack(container);
		// Puts the container in equipment slot 0, the slot the stub player returns as its held
		// item, before any clicks.
		host.player.func_70062_b(0, stack);
		List<String> tooltip = new ArrayList<String>();
		container.func_77624_a(stack, host.player, tooltip, false);
		assertEquals(Arrays.asList("Empty"), tooltip);

		EntityPig pig = new EntityPig(host.world);
		// Health 7 differs from the stub default of 10, so the tooltip and release checks show the
		// value travels with the mob.
		pig.setHealth(7);
		EntityPig second = new EntityPig(host.world);
		EntityPlayerMP other = new EntityPlayerMP(host.server, host.world);
		for (EntityPig mob : new EntityPig[] {pig, second})
		{
			host.world.func_72838_d(mob);
			container.onLeftClickEntity(stack, host.player, mob);
		}
		host.world.func_72838_d(other);
		container.onLeftClickEntity(stack, host.player, other);
		// Removal from loadedEntityList is checked only after a world tick.
		host.world.tick();
		assertFalse(host.world.loadedEntityList.contains(pig));
		assertTrue(host.world.loadedEntityList.containsAll(Arrays.asList(second, other)));
		// Tag type 10 is the NBT compound type. Exactly one entry must remain after three hits.
		assertEquals(1, stack.func_77978_p().func_150295_c("entities", 10).func_74745_c());
		assertTrue(host.player.achievements.contains(SpaceAgeMod.achievementContainer));
		tooltip.clear();
		container.func_77624_a(stack, host.player, tooltip, false);
		// Health prints as 7.0 because it is stored as a float.
		assertEquals(Arrays.asList("Pig", "Health: 7.0"), tooltip);

		// Clicking the east face of (10, 64, 20) should put the pig at the centre of the next
		// block east: x 10 + 1 + 0.5 = 11.5, y 64, z 20 + 0.5 = 20.5.
		container.func_180614_a(stack, host.player, host.world, new BlockPos(10, 64, 20), EnumFacing.EAST, 1, 0.5F, 0.5F);
		// The test expects the released pig at index 1 of the pigs in the world, after the
		// uncaptured second pig.
		EntityPig released = TestHost.entities(host.world, EntityPig.class).get(1);
		assertEquals(7, released.func_110143_aJ());
		assertArrayEquals(new double[] {11.5, 64, 20.5}, new double[] {released.field_70165_t, released.field_70163_u, released.field_70161_v});
		assertEquals(0, stack.func_77978_p().func_150295_c("entities", 10).func_74745_c());
	}
}
