// Stand-in for the host's net.minecraft.block.BlockDoor.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;

public class BlockDoor extends Block
{
	public static final PropertyDirection field_176520_a = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
	public static final PropertyEnum field_176521_M = new PropertyEnum("hinge", EnumHingePosition.values());
	public static final PropertyEnum field_176523_O = new PropertyEnum("half", EnumDoorHalf.values());

	public BlockDoor(Material material)
	{
		// Only facing, half and hinge exist here. The host's door also has open and powered
		// properties.
		super(material, false, field_176520_a, field_176523_O, field_176521_M);
	}

	public static EnumFacing func_176511_f(int meta)
	{
		return (EnumFacing) Blocks.field_150454_av.func_176203_a(meta).func_177229_b(field_176520_a);
	}

	public enum EnumDoorHalf
	{
		UPPER, LOWER
	}

	public enum EnumHingePosition
	{
		LEFT, RIGHT
	}
}
