// Stand-in for the host's net.minecraft.client.audio.SoundHandler: keeps what it plays instead of playing it.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler
{
	/** Stand-in only: every sound played so far. */
	public final List<ISound> played = new ArrayList<ISound>();

	public boolean func_147692_c(ISound sound)
	{
		return played.contains(sound);
	}

	public void func_147682_a(ISound sound)
	{
		played.add(sound);
	}
}
