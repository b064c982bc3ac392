// Stand-in of Minecraft, not the real game.
package net.minecraft.core;

public interface Holder<T> {
    T m_203334_();
}
