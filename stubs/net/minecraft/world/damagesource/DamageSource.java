// Stand-in of Minecraft, not the real game.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

/** A hit: the entity that struck (a fist, an arrow) and the one that caused it. */
public class DamageSource {
    private final Entity direct, causing;

    public DamageSource(Entity direct, Entity causing) { this.direct = direct; this.causing = causing; }
    public Entity m_7639_() { return causing; }
    public boolean m_269014_() { return causing != direct; }
}
