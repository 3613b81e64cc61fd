// Stand-in for the host's net.minecraft.client.audio.MovingSound: a sound that updates its own position.
package net.minecraft.client.audio;

import net.minecraft.util.ITickable;
import net.minecraft.util.ResourceLocation;

public abstract class MovingSound implements ISound, ITickable
{
	protected final ResourceLocation field_147664_a;
	protected float field_147660_d, field_147661_e, field_147658_f;
	protected boolean field_147668_j;

	protected MovingSound(ResourceLocation location)
	{
		field_147664_a = location;
	}

	/** Stand-in only: the position and whether it has ended, as the sound system reads them. */
	public float[] position()
	{
		return new float[] {field_147660_d, field_147661_e, field_147658_f};
	}

	public boolean isDonePlaying()
	{
		return field_147668_j;
	}
}
