/*
 * Registers every block, tile entity, item, entity, space dimension and achievement of the mod
 * from preInit, and keeps the instances that other classes read in static fields. Those fields
 * stay null until preInit has run, so other code may only read them after loading. The item
 * registrations come before the achievements because each achievement uses a registered item as
 * its icon. Both space dimensions use WorldProviderSpace, and each is registered under a provider
 * type number equal to its dimension id.
 */
package core;

import core.block.BlockFuelTank;
import core.block.BlockRocketController;
import core.block.BlockRocketEngine;
import core.entity.EntityMovingBlock;
import core.entity.EntityRocketController;
import core.item.ItemRocketPlacer;
import core.item.ItemSpaceArmor;
import core.item.MobContainer;
import core.item.SonicScrewdriver;
import core.tile.TileEntityFuelTank;
import core.tile.TileEntityRocketController;
import core.world.WorldProviderSpace;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor.ArmorMaterial;
import net.minecraft.stats.Achievement;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = "space", name = "Space Age")
public class SpaceAgeMod
{
	/**
	 * Filled only by preInit below; tests and other classes compare registry lookups against these
	 * same instances.
	 */
	public static Block blockAlu, blockRocketEngineMk1, blockFuelTankMk1, blockRocketControllerMk1;
	public static Item memoryCard, sonic;
	public static Achievement achievementRocket, achievementCrash, achievementOrbit, achievementMoon, achievementContainer;

	// Space dimension ids are consecutive: a rocket falling out of one steps down to the id below.
	public static int earthOrbitDimID = 2;
	/**
	 * Computed once, when the class is initialized, giving 3 from the 2 above; assigning
	 * earthOrbitDimID later does not move moonDimID with it.
	 */
	public static int moonDimID = earthOrbitDimID + 1;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		blockAlu = GameRegistry.registerBlock(new Block(Material.field_151573_f), "alu");
		// Each engine block gives thrust 10 and fuel usage 1, so a rocket with 12 engines reports
		// thrust 120 and usage 12, as BlockRocketControllerTest expects.
		blockRocketEngineMk1 = GameRegistry.registerBlock(new BlockRocketEngine(10, 1), "rocketEngineMk1");
		// BlockFuelTank adds 1000 per lava bucket, so this capacity of 4000 takes four buckets
		// before it refuses more.
		blockFuelTankMk1 = GameRegistry.registerBlock(new BlockFuelTank(4000), "fuelTankMk1");
		blockRocketControllerMk1 = GameRegistry.registerBlock(new BlockRocketController(), "rocketControllerMk1");
		// The string ids are the names under which these tile entities are saved and looked up
		// again when a world loads.
		GameRegistry.registerTileEntity(TileEntityFuelTank.class, "space:fuelTank");
		GameRegistry.registerTileEntity(TileEntityRocketController.class, "space:rocketController");

		// rocketPlacer and mobContainer are kept in locals because the achievements below use them
		// as icons.
		Item rocketPlacer = GameRegistry.registerItem(new ItemRocketPlacer(), "rocketPlacer");
		Item mobContainer = GameRegistry.registerItem(new MobContainer(), "mobContainer");
		memoryCard = GameRegistry.registerItem(new Item(), "memoryCard");
		sonic = GameRegistry.registerItem(new SonicScrewdriver(), "sonic");
		// The loop index goes to the third constructor argument, so reordering these names changes
		// which piece each registered name gets.
		String[] suitPieces = {"spaceHelmet", "spaceChestplate", "spaceLeggings", "spaceBoots"};
		for (int i = 0; i < suitPieces.length; i++)
		{
			GameRegistry.registerItem(new ItemSpaceArmor(ArmorMaterial.LEATHER, 0, i), suitPieces[i]);
		}

		// Network ids 0 and 1 must differ within the mod; both entities use tracking range 256,
		// update frequency 1 and velocity updates, since a moving rocket has to be tracked every
		// tick from far away.
		EntityRegistry.registerModEntity(EntityRocketController.class, "RocketController", 0, this, 256, 1, true);
		EntityRegistry.registerModEntity(EntityMovingBlock.class, "MovingBlock", 1, this, 256, 1, true);

		// registerDimension takes the dimension id and then the provider type, and this file uses
		// the same number for both.
		DimensionManager.registerProviderType(earthOrbitDimID, WorldProviderSpace.class, false);
		DimensionManager.registerDimension(earthOrbitDimID, earthOrbitDimID);
		DimensionManager.registerProviderType(moonDimID, WorldProviderSpace.class, false);
		DimensionManager.registerDimension(moonDimID, moonDimID);

		// The two numbers are the achievement's column and row on the page, and the last argument
		// is its parent: orbit then moon follow rocket, crash branches off rocket, and container
		// has no parent.
		achievementRocket = new Achievement("achievement.rocket", "rocket", 0, 0, rocketPlacer, null).func_75971_g();
		achievementOrbit = new Achievement("achievement.orbit", "orbit", 2, 0, rocketPlacer, achievementRocket).func_75971_g();
		achievementMoon = new Achievement("achievement.moon", "moon", 4, 0, rocketPlacer, achievementOrbit).func_75971_g();
		achievementCrash = new Achievement("achievement.crash", "crash", 0, 2, rocketPlacer, achievementRocket).func_75971_g();
		achievementContainer = new Achievement("achievement.container", "container", 0, -2, mobContainer, null).func_75971_g();
	}
}
