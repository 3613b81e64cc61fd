// The example: does the host's part of one flight. It starts the stand-in server, loads the mod, lays ground,
// has a player place, fuel, board and launch the rocket, and ticks until the rocket has landed in earth orbit.
package net.minecraft.server;

import core.SpaceAgeMod;
import core.entity.EntityRocketController;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class RocketExample
{
	public static void main(String[] args)
	{
		MinecraftServer server = new MinecraftServer();
		Loader.load(SpaceAgeMod.class);
		WorldServer world = server.func_71218_a(0);
		for (int x = 0; x < 24; x++)
		{
			for (int z = 0; z < 40; z++)
			{
				world.func_175656_a(new BlockPos(x, 64, z), Blocks.field_150354_m.func_176223_P());
			}
		}

		EntityPlayerMP player = new EntityPlayerMP(server, world);
		player.func_70012_b(10.5, 65, 30.5, 0, 0);
		world.func_72838_d(player);
		Item placer = GameRegistry.findItem("space", "rocketPlacer");
		use(player, new ItemStack(placer));
		placer.func_180614_a(player.func_71045_bC(), player, world, new BlockPos(10, 64, 20), EnumFacing.UP, 0.5F, 1, 0.5F);
		System.out.println("Rocket placed on (10, 64, 20)");

		int tanks = 0;
		for (int x = 9; x <= 11; x++)
		{
			for (int y = 66; y <= 68; y++)
			{
				for (int z = 19; z <= 21; z++)
				{
					tanks++;
					activate(player, new BlockPos(x, y, z), new ItemStack(Items.field_151129_at));
				}
			}
		}
		System.out.println(tanks + " fuel tanks filled with lava");

		player.func_70012_b(10.5, 70, 19.5, 0, 0);
		System.out.println("Player aboard at " + player.func_180425_c() + "; activating the controller block");
		activate(player, new BlockPos(9, 70, 20), null);

		World orbit = server.func_71218_a(SpaceAgeMod.earthOrbitDimID);
		for (int tick = 1; tick <= 3000; tick++)
		{
			server.tick();
			EntityRocketController rocket = rocket(server);
			if (tick % 50 == 0 || rocket == null)
			{
				System.out.printf("tick %4d: rocket %s; player %s in dimension %d at y %.1f%n", tick,
						rocket == null ? "landed" : String.format("in dimension %d at y %.1f", rocket.field_71093_bK, rocket.field_70163_u),
						player.field_70154_o == null ? "off board" : "aboard", player.field_71093_bK, player.field_70163_u);
			}
			if (rocket == null)
			{
				break;
			}
		}
		for (int y = 0; y < 256; y++)
		{
			if (orbit.func_180495_p(new BlockPos(9, y, 20)).func_177230_c() == SpaceAgeMod.blockRocketControllerMk1)
			{
				System.out.println("Controller block stands in earth orbit at (9, " + y + ", 20)");
			}
		}
	}

	private static void use(EntityPlayerMP player, ItemStack held)
	{
		player.func_70062_b(0, held);
	}

	private static void activate(EntityPlayerMP player, BlockPos pos, ItemStack held)
	{
		use(player, held);
		IBlockState state = player.field_70170_p.func_180495_p(pos);
		state.func_177230_c().func_180639_a(player.field_70170_p, pos, state, player, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
	}

	private static EntityRocketController rocket(MinecraftServer server)
	{
		for (int dimension : new int[] {0, SpaceAgeMod.earthOrbitDimID})
		{
			for (Entity entity : server.func_71218_a(dimension).loadedEntityList)
			{
				if (entity instanceof EntityRocketController && ((EntityRocketController) entity).blockCount > 0)
				{
					return (EntityRocketController) entity;
				}
			}
		}
		return null;
	}
}
