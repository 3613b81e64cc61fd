// Stand-in for the host's net.minecraft.init.Items: the host's items that the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Items
{
	public static final Item field_151137_ax = register("redstone");
	public static final Item field_151129_at = register("lava_bucket");
	public static final Item field_151133_ar = register("bucket");

	private static Item register(String name)
	{
		return Item.field_150901_e.register(new ResourceLocation(name), new Item());
	}
}
