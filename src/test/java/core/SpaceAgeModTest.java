/*
 * Checks that loading the mod registers its blocks, items, tile entities, entities, space
 * dimensions and achievements. It looks each one up through the registries under the mod id
 * "space" and compares it with SpaceAgeMod's static fields.
 */
package core;

import static org.junit.jupiter.api.Assertions.*;

import core.entity.EntityMovingBlock;
import core.entity.EntityRocketController;
import core.tile.TileEntityFuelTank;
import core.tile.TileEntityRocketController;
import core.world.WorldProviderSpace;

import java.util.Arrays;

import net.minecraft.entity.EntityList;
import net.minecraft.stats.Achievement;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.jupiter.api.Test;

class SpaceAgeModTest
{
	@Test
	void loadingTheModRegistersItsPartsAndSpaceDimensions()
	{
		// Creating the host loads the mod, which runs preInit, so every static field checked below
		// is set by then.
		TestHost host = new TestHost();

		assertSame(SpaceAgeMod.blockAlu, GameRegistry.findBlock("space", "alu"));
		assertSame(SpaceAgeMod.blockRocketEngineMk1, GameRegistry.findBlock("space", "rocketEngineMk1"));
		assertSame(SpaceAgeMod.blockFuelTankMk1, GameRegistry.findBlock("space", "fuelTankMk1"));
		assertSame(SpaceAgeMod.blockRocketControllerMk1, GameRegistry.findBlock("space", "rocketControllerMk1"));
		for (String item : new String[] {"rocketPlacer", "mobContainer", "memoryCard", "sonic", "spaceHelmet", "spaceChestplate", "spaceLeggings", "spaceBoots"})
		{
			// Items are only checked to exist, because only some of them are kept in SpaceAgeMod
			// fields.
			assertNotNull(GameRegistry.findItem("space", item), item);
		}
		assertTrue(TileEntity.ids.containsKey(TileEntityFuelTank.class) && TileEntity.ids.containsKey(TileEntityRocketController.class));
		// Mod entities are created by name, with the mod id and a dot in front of the registered
		// name.
		assertTrue(EntityList.func_75620_a("space.RocketController", host.world) instanceof EntityRocketController);
		assertTrue(EntityList.func_75620_a("space.MovingBlock", host.world) instanceof EntityMovingBlock);

		// Guards the rule that the moon's id directly follows earth orbit's.
		assertEquals(SpaceAgeMod.earthOrbitDimID + 1, SpaceAgeMod.moonDimID);
		for (int dimension : new int[] {SpaceAgeMod.earthOrbitDimID, SpaceAgeMod.moonDimID})
		{
			assertTrue(host.world(dimension).field_73011_w instanceof WorldProviderSpace);
			// Each space world's provider must report the same id it was registered under.
			assertEquals(dimension, host.world(dimension).field_73011_w.func_177502_q());
		}
		assertTrue(Achievement.registered.containsAll(Arrays.asList(SpaceAgeMod.achievementRocket, SpaceAgeMod.achievementCrash,
				SpaceAgeMod.achievementOrbit, SpaceAgeMod.achievementMoon, SpaceAgeMod.achievementContainer)));
	}
}
