// Stand-in for the host's net.minecraft.util.EnumParticleTypes.
package net.minecraft.util;

public enum EnumParticleTypes
{
	FLAME, CLOUD
}
