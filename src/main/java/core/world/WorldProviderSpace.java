package core.world;

import net.minecraft.world.WorldProvider;

/**
 * The provider of the space dimensions: earth orbit and the moon.
 */
public class WorldProviderSpace extends WorldProvider
{
	@Override
	public String func_80007_l()
	{
		return "Space";
	}

	@Override
	public String func_177498_l()
	{
		return "_space";
	}
}
