/*
 * Checks that each of the four registered suit pieces maps to the expected armor texture sheet and
 * has enchantability 15. It then takes one helmet through the dye cycle: no color, a color stored
 * under display/color in NBT, and the color removed again.
 */
package core.item;

import static org.junit.jupiter.api.Assertions.*;

import core.TestHost;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.jupiter.api.Test;

class ItemSpaceArmorTest
{
	@Test
	void suitPiecesTakeTheirSheetDyeAndEnchantability()
	{
		new TestHost();
		String[] pieces = {"spaceHelmet", "spaceChestplate", "spaceLeggings", "spaceBoots"};
		for (int i = 0; i < pieces.length; i++)
		{
			ItemSpaceArmor piece = (ItemSpaceArmor) GameRegistry.findItem("space", pieces[i]);
			// The loop index is passed as the armor slot. Only leggings (i == 2) expect sheet 2,
			// and the other three expect sheet 1.
			assertEquals("space:textures/models/armor/moonSuit_" + (i == 2 ? 2 : 1) + ".png", piece.getArmorTexture(new ItemStack(piece), null, i, null));
			assertEquals(15, piece.func_77619_b());
		}

		ItemSpaceArmor helmet = (ItemSpaceArmor) GameRegistry.findItem("space", "spaceHelmet");
		ItemStack stack = new ItemStack(helmet);
		assertFalse(helmet.func_82816_b_(stack));
		// With no NBT, the helmet has no color and reading it gives -1.
		assertEquals(-1, helmet.func_82790_a(stack, 0));
		stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74782_a("display", new NBTTagCompound());
		stack.func_77978_p().func_74775_l("display").func_74768_a("color", 0x3366FF);
		assertTrue(helmet.func_82816_b_(stack));
		// Only render pass 0 returns the stored 0x3366FF. Pass 1 still gives -1.
		assertEquals(0x3366FF, helmet.func_82790_a(stack, 0));
		assertEquals(-1, helmet.func_82790_a(stack, 1));
		// Removing the color must clear hasColor and make the color read -1 again.
		helmet.func_82815_c(stack);
		assertFalse(helmet.func_82816_b_(stack));
		assertEquals(-1, helmet.func_82814_b(stack));
	}
}
