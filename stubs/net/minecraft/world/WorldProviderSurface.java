// Stand-in for the host's net.minecraft.world.WorldProviderSurface: the overworld.
package net.minecraft.world;

public class WorldProviderSurface extends WorldProvider
{
	@Override
	public String func_80007_l()
	{
		return "Overworld";
	}

	@Override
	public String func_177498_l()
	{
		return "";
	}
}
