// Stand-in for the host's net.minecraft.block.state.BlockState: one canonical state per combination of property values.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.properties.PropertyEnum;

public class BlockState
{
	private final Block block;
	private final List<PropertyEnum> properties;
	/** In the order of the properties' value product, so a state's index is its meta. */
	public final List<IBlockState> validStates = new ArrayList<IBlockState>();

	public BlockState(Block block, PropertyEnum... properties)
	{
		this.block = block;
		// Properties keep their given order here, while the host sorts them by name. The state
		// order, and so the stub's meta indexes, can therefore differ from the host's.
		this.properties = Arrays.asList(properties);
		addStates(new Comparable[properties.length], 0);
	}

	private void addStates(Comparable[] values, int index)
	{
		if (index == values.length)
		{
			validStates.add(new State(values.clone()));
			return;
		}
		for (Comparable value : properties.get(index).values)
		{
			values[index] = value;
			addStates(values, index + 1);
		}
	}

	private class State implements IBlockState
	{
		private final Comparable[] values;

		State(Comparable[] values)
		{
			this.values = values;
		}

		public Block func_177230_c()
		{
			return block;
		}

		public Comparable func_177229_b(PropertyEnum property)
		{
			return values[indexOf(property)];
		}

		public IBlockState func_177226_a(PropertyEnum property, Comparable value)
		{
			Comparable[] changed = values.clone();
			changed[indexOf(property)] = value;
			for (IBlockState state : validStates)
			{
				if (Arrays.equals(((State) state).values, changed))
				{
					return state;
				}
			}
			throw new IllegalArgumentException("Cannot set " + property + " to " + value);
		}

		private int indexOf(PropertyEnum property)
		{
			int index = properties.indexOf(property);
			if (index < 0)
			{
				throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
			}
			return index;
		}
	}
}
