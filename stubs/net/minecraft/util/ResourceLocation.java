// Stand-in for the host's net.minecraft.util.ResourceLocation.
package net.minecraft.util;

/**
 * Unlike the host, keeps case and defines no equals or hashCode.
 */
public class ResourceLocation
{
	private final String name;

	public ResourceLocation(String name)
	{
		this.name = name.contains(":") ? name : "minecraft:" + name;
	}

	@Override
	public String toString()
	{
		return name;
	}
}
