// Stand-in for the host's net.minecraft.world.WorldProvider.
package net.minecraft.world;

public abstract class WorldProvider
{
	private int dimensionId;

	public void setDimension(int dimensionId)
	{
		this.dimensionId = dimensionId;
	}

	public int func_177502_q()
	{
		return dimensionId;
	}

	public abstract String func_80007_l();

	public abstract String func_177498_l();
}
