package core.item;

import core.SpaceAgeMod;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Can hold a living entity inside it. The entity's data is stored on the
 * item and the entity is removed from the world until it is released.
 */
public class MobContainer extends Item
{
	/**
	 * This is held on the item rather than on a stack, so every container shares it.
	 */
	boolean hasEntity;

	/**
	 * Allows items to add custom lines of information to the mouseover
	 * description
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced)
	{
		NBTTagCompound compound = stack.func_77978_p();

		if (compound != null)
		{
			// Only the first entry is shown. A new entity is built from it on every tooltip call
			// just to read its name and health.
			NBTTagList tagList = compound.func_150295_c("entities", 10);
			NBTTagCompound entityNBT = tagList.func_150305_b(0);
			EntityLiving entity = (EntityLiving) EntityList.func_75615_a(entityNBT, playerIn.field_70170_p);

			if (entity != null)
			{
				float health = entity.func_110143_aJ();

				tooltip.add(I18n.func_135052_a(entity.func_70005_c_(), new Object[0]));
				tooltip.add("Health: " + health);
			}
			else
			{
				tooltip.add(I18n.func_135052_a("Empty", new Object[0]));
			}
		}
		else
		{
			tooltip.add(I18n.func_135052_a("Empty", new Object[0]));
		}
	}

	/**
	 * Left clicking on a living, non-player entity stores it if the
	 * container is empty
	 */
	@Override
	public boolean onLeftClickEntity(ItemStack itemstack, EntityPlayer player, Entity entity)
	{
		// Capture runs only on the server, and players are excluded below.
		if (entity.field_70170_p.field_72995_K)
		{
			return false;
		}

		if (entity instanceof EntityLiving && !(entity instanceof EntityPlayer))
		{
			itemstack = player.func_71045_bC();
			NBTTagCompound compound = itemstack.func_77978_p();

			if (compound == null)
			{
				compound = new NBTTagCompound();
			}

			NBTTagList tagList = compound.func_150295_c("entities", 10);

			// A container holds at most one entity. When the list already has one, it is written
			// back unchanged and the target stays in the world.
			if (tagList.func_74745_c() < 1)
			{
				player.func_71029_a(SpaceAgeMod.achievementContainer);
				player.field_70170_p.func_72956_a(player, "random.click", 0.3F, 0.6F);
				NBTTagCompound entityNBT = new NBTTagCompound();
				// The entity is saved before it is removed, so its data is already on the item
				// when it leaves the world.
				entity.func_70039_c(entityNBT);
				tagList.func_74742_a(entityNBT);
				entity.func_70106_y();
				hasEntity = true;
			}

			compound.func_74782_a("entities", tagList);
			itemstack.func_77982_d(compound);
		}

		return true;
	}

	/**
	 * Releases the stored entity at the clicked position
	 */
	@Override
	public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		if (world.field_72995_K)
		{
			return true;
		}
		else
		{
			NBTTagCompound compound = stack.func_77978_p();

			if (compound != null)
			{
				NBTTagList tagList = compound.func_150295_c("entities", 10);

				if (tagList.func_74745_c() > 0)
				{
					NBTTagCompound entityNBT = tagList.func_150305_b(0);
					// The entry is removed before the entity is built, so if building fails the
					// stored data is still gone.
					tagList.func_74744_a(0);
					Entity entity = EntityList.func_75615_a(entityNBT, world);

					if (entity != null)
					{
						// The entity spawns in the middle of the block next to the clicked face. A
						// top-face click on (10, 64, 20) gives (10.5, 65, 20.5).
						BlockPos spawnPos = pos.func_177972_a(side);
						int x = spawnPos.func_177958_n();
						int y = spawnPos.func_177956_o();
						int z = spawnPos.func_177952_p();

						world.func_72956_a(player, "random.click", 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
						hasEntity = false;

						// The dimension is copied from the player, and yaw is the player's yaw
						// minus 90.
						entity.field_71093_bK = player.field_71093_bK;
						entity.func_70012_b(x + 0.5, y, z + 0.5, player.field_70177_z - 90, 0.0F);
						world.func_72838_d(entity);
					}
				}
			}

			return true;
		}
	}
}
