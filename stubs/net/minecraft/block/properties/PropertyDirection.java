// Stand-in for the host's net.minecraft.block.properties.PropertyDirection.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum
{
	private PropertyDirection(String name, Comparable[] values)
	{
		super(name, values);
	}

	/**
	 * Takes a java.util.function Predicate, where the host takes Guava's.
	 */
	public static PropertyDirection func_177712_a(String name, Predicate<EnumFacing> filter)
	{
		List<EnumFacing> values = new ArrayList<EnumFacing>();
		for (EnumFacing facing : EnumFacing.values())
		{
			if (filter.test(facing))
			{
				values.add(facing);
			}
		}
		return new PropertyDirection(name, values.toArray(new Comparable[0]));
	}
}
