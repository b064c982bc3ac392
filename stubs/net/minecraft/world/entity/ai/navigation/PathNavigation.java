// Stand-in of Minecraft, not the real game. No path is found, so there is none to stop.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
    public void m_26573_() {}
}
