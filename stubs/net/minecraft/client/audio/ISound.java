// Stand-in for the host's net.minecraft.client.audio.ISound.
package net.minecraft.client.audio;

public interface ISound
{
}
