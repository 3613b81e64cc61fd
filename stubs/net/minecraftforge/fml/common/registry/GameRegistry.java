// Stand-in for the host's net.minecraftforge.fml.common.registry.GameRegistry.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public class GameRegistry
{
	public static Block registerBlock(Block block, String name)
	{
		// Unlike Forge, which also registers an ItemBlock for the block, this stub registers only
		// the block.
		return Block.field_149771_c.register(new ResourceLocation(Loader.activeModId() + ":" + name), block);
	}

	public static Item registerItem(Item item, String name)
	{
		return Item.field_150901_e.register(new ResourceLocation(Loader.activeModId() + ":" + name), item);
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id)
	{
		TileEntity.ids.put(tileEntityClass, id);
	}

	public static Block findBlock(String modId, String name)
	{
		return Block.field_149771_c.getObject(new ResourceLocation(modId + ":" + name));
	}

	public static Item findItem(String modId, String name)
	{
		return Item.field_150901_e.getObject(new ResourceLocation(modId + ":" + name));
	}
}
