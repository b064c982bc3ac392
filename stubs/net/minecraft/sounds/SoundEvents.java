// Stand-in of Minecraft, not the real game.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public class SoundEvents {
    public static final SoundEvent f_12088_ = new SoundEvent();
    private static final SoundEvent HELD = new SoundEvent();
    public static final Holder<SoundEvent> f_12210_ = () -> HELD;
}
