// Stand-in for the host's net.minecraft.item.ItemArmor.
package net.minecraft.item;

public class ItemArmor extends Item
{
	public final int field_77881_a;

	/**
	 * Unlike the host, ignores the material, so it sets no max damage.
	 */
	public ItemArmor(ArmorMaterial material, int renderIndex, int armorType)
	{
		field_77881_a = armorType;
	}

	public boolean func_82816_b_(ItemStack stack)
	{
		return false;
	}

	public int func_82814_b(ItemStack stack)
	{
		return -1;
	}

	public void func_82815_c(ItemStack stack)
	{
	}

	public enum ArmorMaterial
	{
		LEATHER(15);

		private final int enchantability;

		ArmorMaterial(int enchantability)
		{
			this.enchantability = enchantability;
		}

		public int func_78045_a()
		{
			return enchantability;
		}
	}
}
