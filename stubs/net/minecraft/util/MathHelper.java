// Stand-in for the host's net.minecraft.util.MathHelper.
package net.minecraft.util;

public class MathHelper
{
	public static double func_76138_g(double angle)
	{
		angle %= 360.0;
		return angle >= 180.0 ? angle - 360.0 : angle < -180.0 ? angle + 360.0 : angle;
	}
}
