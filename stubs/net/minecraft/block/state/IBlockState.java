// Stand-in for the host's net.minecraft.block.state.IBlockState.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.properties.PropertyEnum;

/**
 * Declares only three of the host's methods.
 */
public interface IBlockState
{
	Block func_177230_c();

	Comparable func_177229_b(PropertyEnum property);

	IBlockState func_177226_a(PropertyEnum property, Comparable value);
}
