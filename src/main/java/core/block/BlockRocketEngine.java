package core.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * An engine block of a rocket. The rocket's thrust and fuel usage are the sums over its engines.
 */
public class BlockRocketEngine extends Block
{
	private final int thrust;
	private final double fuelUsage;

	public BlockRocketEngine(int thrust, double fuelUsage)
	{
		super(Material.field_151573_f);
		this.thrust = thrust;
		this.fuelUsage = fuelUsage;
	}

	public int getThrust()
	{
		return thrust;
	}

	public double getFuelUsage()
	{
		return fuelUsage;
	}
}
