// Stand-in of Minecraft, not the real game. Nothing is heard.
package net.minecraft.sounds;

public class SoundEvent {
}
