// Stand-in for the host's net.minecraft.stats.StatBase.
package net.minecraft.stats;

public class StatBase
{
}
