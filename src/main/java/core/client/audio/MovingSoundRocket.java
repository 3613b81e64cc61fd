package core.client.audio;

import core.entity.EntityRocketController;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.util.ResourceLocation;

/**
 * The sound of a rocket's engines. It follows the rocket and ends when the rocket is gone.
 */
public class MovingSoundRocket extends MovingSound
{
	private final EntityRocketController rocket;

	public MovingSoundRocket(EntityRocketController rocket)
	{
		super(new ResourceLocation("space:rocket"));
		this.rocket = rocket;
	}

	@Override
	public void func_73660_a()
	{
		if (rocket.field_70128_L)
		{
			field_147668_j = true;
		}
		else
		{
			field_147660_d = (float) rocket.field_70165_t;
			field_147661_e = (float) rocket.field_70163_u;
			field_147658_f = (float) rocket.field_70161_v;
		}
	}
}
