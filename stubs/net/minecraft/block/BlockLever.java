// Stand-in for the host's net.minecraft.block.BlockLever.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;

public class BlockLever extends Block
{
	public static final PropertyEnum field_176360_a = new PropertyEnum("facing", EnumOrientation.values());

	public BlockLever(Material material)
	{
		// Unlike the host's lever, there is no powered property.
		super(material, false, field_176360_a);
	}

	public enum EnumOrientation
	{
		DOWN_X, EAST, WEST, SOUTH, NORTH, UP_Z, UP_X, DOWN_Z
	}
}
