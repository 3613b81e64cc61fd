// Stand-in for the host's net.minecraft.util.ITickable.
package net.minecraft.util;

public interface ITickable
{
	void func_73660_a();
}
