// Stand-in for the host's net.minecraft.block.properties.PropertyEnum: a named property over a list of values.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.List;

public class PropertyEnum
{
	private final String name;
	public final List<Comparable> values;

	public PropertyEnum(String name, Comparable... values)
	{
		this.name = name;
		this.values = Arrays.asList(values);
	}

	@Override
	public boolean equals(Object other)
	{
		return other != null && other.getClass() == getClass() && ((PropertyEnum) other).name.equals(name);
	}

	@Override
	public int hashCode()
	{
		return name.hashCode();
	}
}
