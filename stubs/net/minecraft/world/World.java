// Stand-in for the host's net.minecraft.world.World: blocks, tile entities and entities, ticked on demand.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.profiler.Profiler;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumParticleTypes;

public class World
{
	public final boolean field_72995_K;
	public final WorldProvider field_73011_w;
	public final Profiler field_72984_F = new Profiler();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
	/** Stand-in only: the entities in this world, in the order they were spawned. */
	public final List<Entity> loadedEntityList = new ArrayList<Entity>();
	private final Map<Integer, Entity> entitiesById = new HashMap<Integer, Entity>();

	public World(WorldProvider provider, boolean isRemote)
	{
		field_73011_w = provider;
		field_72995_K = isRemote;
	}

	public IBlockState func_180495_p(BlockPos pos)
	{
		IBlockState state = blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state)
	{
		return func_180501_a(pos, state, 3);
	}

	/**
	 * Unlike the host, ignores the flags and notifies no neighbours or clients.
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags)
	{
		if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256)
		{
			return false;
		}
		Block block = state.func_177230_c();
		blocks.put(pos, state);
		tileEntities.remove(pos);
		if (block instanceof ITileEntityProvider)
		{
			TileEntity tile = ((ITileEntityProvider) block).func_149915_a(this, block.func_176201_c(state));
			tile.func_174878_a(pos);
			tileEntities.put(pos, tile);
		}
		return true;
	}

	public TileEntity func_175625_s(BlockPos pos)
	{
		return tileEntities.get(pos);
	}

	public void func_175713_t(BlockPos pos)
	{
		tileEntities.remove(pos);
	}

	/** The stand-in ticks no blocks. */
	public void func_175684_a(BlockPos pos, Block block, int delay)
	{
	}

	/**
	 * Empty here; the host notifies all six neighbouring blocks.
	 */
	public void func_175685_c(BlockPos pos, Block block)
	{
	}

	/** The stand-in renders nothing. */
	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... parameters)
	{
	}

	public void func_72956_a(Entity entity, String sound, float volume, float pitch)
	{
	}

	/** Clears every block within the strength of the centre. */
	public void func_72885_a(Entity entity, double x, double y, double z, float strength, boolean flaming, boolean smoking)
	{
		// Unlike the host, ignores block resistance and the flaming and smoking flags, and harms
		// no entities.
		int reach = (int) strength;
		for (int i = -reach; i <= reach; i++)
		{
			for (int j = -reach; j <= reach; j++)
			{
				for (int k = -reach; k <= reach; k++)
				{
					if (i * i + j * j + k * k <= strength * strength)
					{
						func_175656_a(new BlockPos(x + i, y + j, z + k), Blocks.field_150350_a.func_176223_P());
					}
				}
			}
		}
	}

	public List<Entity> func_72839_b(Entity excluded, AxisAlignedBB box)
	{
		List<Entity> found = new ArrayList<Entity>();
		for (Entity entity : loadedEntityList)
		{
			if (entity != excluded && entity.func_174813_aQ().intersectsWith(box))
			{
				found.add(entity);
			}
		}
		return found;
	}

	public boolean func_72838_d(Entity entity)
	{
		loadedEntityList.add(entity);
		entitiesById.put(entity.func_145782_y(), entity);
		return true;
	}

	public Entity func_73045_a(int id)
	{
		return entitiesById.get(id);
	}

	public void func_72900_e(Entity entity)
	{
		// Unlike the host, dismounts no rider or mount, and drops the entity from the lists at
		// once rather than in the next tick.
		entity.func_70106_y();
		loadedEntityList.remove(entity);
		entitiesById.remove(entity.func_145782_y());
	}

	/** Stand-in only: one tick of every living entity, then the dead are dropped. */
	public void tick()
	{
		for (Entity entity : new ArrayList<Entity>(loadedEntityList))
		{
			if (!entity.field_70128_L)
			{
				entity.field_70173_aa++;
				entity.func_70071_h_();
			}
		}
		for (Entity entity : new ArrayList<Entity>(loadedEntityList))
		{
			if (entity.field_70128_L)
			{
				func_72900_e(entity);
			}
		}
	}
}
