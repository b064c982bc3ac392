// Stand-in of Minecraft, not the real game.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    public enum BossBarColor { RED, PURPLE, BLUE }
    public enum BossBarOverlay { PROGRESS }

    private Component name;
    private BossBarColor color;
    private float progress = 1.0F;

    /**
     * The overlay argument is not kept in this stub, while Minecraft's BossEvent stores it.
     */
    protected BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { this.name = name; this.color = color; }
    public void m_6456_(Component name) { this.name = name; }
    public void m_6451_(BossBarColor color) { this.color = color; }
    public void m_142711_(float progress) { this.progress = progress; }
    public Component getName() { return name; }
    public BossBarColor getColor() { return color; }
    public float getProgress() { return progress; }
}
