// Stand-in for the host's net.minecraft.profiler.Profiler: the stand-in measures nothing.
package net.minecraft.profiler;

public class Profiler
{
	public void func_76320_a(String name)
	{
	}

	public void func_76318_c(String name)
	{
	}

	public void func_76319_b()
	{
	}
}
