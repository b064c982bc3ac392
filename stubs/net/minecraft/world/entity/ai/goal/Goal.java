// Stand-in of Minecraft, not the real game.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public enum Flag { MOVE }

    public abstract boolean m_8036_();
    public boolean m_8045_() { return m_8036_(); }
    public void m_8037_() {}
    /** The plain goal selector here runs goals side by side, so flags are not kept. */
    public void m_7021_(EnumSet<Flag> flags) {}
}
