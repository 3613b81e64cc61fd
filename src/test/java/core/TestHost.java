package core;

import core.entity.EntityMovingBlock;
import core.entity.EntityRocketController;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * The host's part in the tests: a new stand-in server with the mod loaded and a player in dimension 0.
 * The rocket placer's click at (10, y, 20) puts the controller block at (9, y + 6, 20).
 */
public class TestHost
{
	public final MinecraftServer server = new MinecraftServer();
	public final EntityPlayerMP player;
	public final WorldServer world;

	public TestHost()
	{
		Loader.load(SpaceAgeMod.class);
		world = server.func_71218_a(0);
		player = new EntityPlayerMP(server, world);
		world.func_72838_d(player);
	}

	public WorldServer world(int dimension)
	{
		return server.func_71218_a(dimension);
	}

	public void ground(World world, int y)
	{
		for (int x = 0; x < 24; x++)
		{
			for (int z = 0; z < 40; z++)
			{
				world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150354_m.func_176223_P());
			}
		}
	}

	public ItemStack place(World world, int y)
	{
		ItemStack stack = new ItemStack(GameRegistry.findItem("space", "rocketPlacer"));
		player.func_70062_b(0, stack);
		stack.func_77973_b().func_180614_a(stack, player, world, new BlockPos(10, y, 20), EnumFacing.UP, 0.5F, 1, 0.5F);
		return stack;
	}

	public boolean activate(World world, BlockPos pos, ItemStack held)
	{
		player.func_70062_b(0, held);
		IBlockState state = world.func_180495_p(pos);
		return state.func_177230_c().func_180639_a(world, pos, state, player, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
	}

	/** One lava bucket into each of the first tanks of a rocket placed at y. */
	public void fuel(World world, int y, int tanks)
	{
		for (int i = 0; i < tanks; i++)
		{
			activate(world, new BlockPos(9 + i % 3, y + 2 + i / 9, 19 + i / 3 % 3), new ItemStack(Items.field_151129_at));
		}
	}

	/** Boards the player on the cabin floor and activates the controller block of a rocket placed at y. */
	public EntityRocketController launch(World world, int y)
	{
		player.func_70012_b(10.5, y + 6, 19.5, 0, 0);
		activate(world, new BlockPos(9, y + 6, 20), null);
		List<EntityRocketController> rockets = entities(world, EntityRocketController.class);
		return rockets.isEmpty() ? null : rockets.get(rockets.size() - 1);
	}

	/** Ticks until no block of any rocket moves, at most the given ticks; the ticks it took. */
	public int tickUntilSetDown(int ticks)
	{
		for (int tick = 1; tick <= ticks; tick++)
		{
			server.tick();
			if (all(EntityMovingBlock.class).isEmpty())
			{
				return tick;
			}
		}
		return ticks;
	}

	public <T> List<T> all(Class<T> type)
	{
		List<T> found = new ArrayList<T>();
		for (int dimension : new int[] {0, SpaceAgeMod.earthOrbitDimID, SpaceAgeMod.moonDimID})
		{
			found.addAll(entities(world(dimension), type));
		}
		return found;
	}

	public static <T> List<T> entities(World world, Class<T> type)
	{
		List<T> found = new ArrayList<T>();
		for (Entity entity : world.loadedEntityList)
		{
			if (type.isInstance(entity))
			{
				found.add(type.cast(entity));
			}
		}
		return found;
	}
}
