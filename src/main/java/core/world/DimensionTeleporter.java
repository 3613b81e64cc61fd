package core.world;

import net.minecraft.entity.Entity;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

/**
 * Moves entities between dimensions without portals.
 */
public class DimensionTeleporter extends Teleporter
{
	public DimensionTeleporter(WorldServer world)
	{
		super(world);
	}

	/**
	 * Builds no portal and leaves the entity at its own coordinates
	 */
	@Override
	public void func_180266_a(Entity entity, float rotationYaw)
	{
	}
}
