// Stand-in for the host's net.minecraft.init.Blocks: the host's blocks that the mod names, under their ids and names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockLever;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

public class Blocks
{
	public static final Block field_150350_a = register(0, "air", new Block(Material.field_151579_a));
	/**
	 * Uses iron material, where the host's sand has its own material.
	 */
	public static final Block field_150354_m = register(12, "sand", new Block(Material.field_151573_f));
	public static final Block field_150359_w = register(20, "glass", new Block(Material.field_151592_s));
	public static final Block field_150340_R = register(41, "gold_block", new Block(Material.field_151573_f));
	public static final Block field_150468_ap = register(65, "ladder",
			new Block(Material.field_151573_f, false, PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL)));
	public static final Block field_150442_at = register(69, "lever", new BlockLever(Material.field_151573_f));
	public static final Block field_150454_av = register(71, "iron_door", new BlockDoor(Material.field_151573_f));
	/**
	 * Lacks the host button's powered property.
	 */
	public static final Block field_150430_aB = register(77, "stone_button",
			new Block(Material.field_151573_f, false, PropertyDirection.func_177712_a("facing", facing -> true)));
	public static final Block field_150379_bu = register(123, "redstone_lamp", new Block(Material.field_151573_f));
	/**
	 * Lacks the host hopper's facing and enabled properties.
	 */
	public static final Block field_150438_bZ = register(154, "hopper", new Block(Material.field_151573_f, false));

	private static Block register(int id, String name, Block block)
	{
		return Block.field_149771_c.register(id, new ResourceLocation(name), block);
	}
}
