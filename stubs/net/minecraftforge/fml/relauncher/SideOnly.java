// Stand-in for the host's net.minecraftforge.fml.relauncher.SideOnly.
package net.minecraftforge.fml.relauncher;

public @interface SideOnly
{
	Side value();
}
