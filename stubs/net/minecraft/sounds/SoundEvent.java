// Stand-in for the game's SoundEvent: a sound, named by its registry key.
package net.minecraft.sounds;

public class SoundEvent {
}
