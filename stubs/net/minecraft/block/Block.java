// Stand-in for the host's net.minecraft.block.Block.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class Block
{
	public static final RegistryNamespaced<Block> field_149771_c = new RegistryNamespaced<Block>();

	private final Material material;
	private final boolean fullCube;
	private final PropertyEnum[] properties;
	protected final BlockState blockState;

	public Block(Material material)
	{
		this(material, true);
	}

	/** Stand-in only: a block with the given shape and state properties. */
	public Block(Material material, boolean fullCube, PropertyEnum... properties)
	{
		this.material = material;
		this.fullCube = fullCube;
		this.properties = properties;
		this.blockState = func_180661_e();
	}

	protected BlockState func_180661_e()
	{
		return new BlockState(this, properties);
	}

	public IBlockState func_176223_P()
	{
		return blockState.validStates.get(0);
	}

	/**
	 * Returns the state's index among the valid states. The host's base block returns 0, and
	 * throws for any state that has properties.
	 */
	public int func_176201_c(IBlockState state)
	{
		return blockState.validStates.indexOf(state);
	}

	/**
	 * Treats meta as an index and throws when it is out of range. The host's base block ignores
	 * meta and returns the default state.
	 */
	public IBlockState func_176203_a(int meta)
	{
		return blockState.validStates.get(meta);
	}

	public static int func_176210_f(IBlockState state)
	{
		Block block = state.func_177230_c();
		return field_149771_c.getIDForObject(block) + (block.func_176201_c(state) << 12);
	}

	public static IBlockState func_176220_d(int id)
	{
		return func_149729_e(id & 4095).func_176203_a(id >> 12 & 15);
	}

	public static Block func_149684_b(String name)
	{
		return field_149771_c.getObject(new ResourceLocation(name));
	}

	public static Block func_149729_e(int id)
	{
		return field_149771_c.getObjectById(id);
	}

	public Material func_149688_o()
	{
		return material;
	}

	public boolean func_149686_d()
	{
		return fullCube;
	}

	public boolean func_149721_r()
	{
		return material.opaque && fullCube;
	}

	public boolean isNormalCube(World world, BlockPos pos)
	{
		return func_149721_r();
	}

	public boolean func_176209_a(IBlockState state, boolean hitIfLiquid)
	{
		return material != Material.field_151579_a;
	}

	public boolean func_176200_f(World world, BlockPos pos)
	{
		return material.replaceable;
	}

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		return false;
	}
}
