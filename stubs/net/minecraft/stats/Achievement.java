// Stand-in for the host's net.minecraft.stats.Achievement.
package net.minecraft.stats;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public class Achievement extends StatBase
{
	/** Stand-in only: the registered achievements. */
	public static final List<Achievement> registered = new ArrayList<Achievement>();
	public Achievement(String id, String name, int column, int row, Item icon, Achievement parent)
	{
	}

	public Achievement func_75971_g()
	{
		registered.add(this);
		return this;
	}
}
