// Stand-in of Minecraft, not the real game.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final float maxHealth;
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        if (type.attributes == null) throw new IllegalStateException("No attributes registered for " + type);
        health = maxHealth = (float) type.attributes.value(Attributes.f_22276_);
    }

    public float m_21223_() { return health; }
    public float m_21233_() { return maxHealth; }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public void m_6667_(DamageSource source) { m_142687_(RemovalReason.KILLED); }

    public boolean m_6469_(DamageSource source, float amount) {
        if (m_20147_() || health <= 0) return false;
        health = Math.max(0, health - amount);
        // Reaching zero health removes the entity at once here; in Minecraft a living entity first
        // plays a short death animation.
        if (health == 0) m_6667_(source);
        return true;
    }
}
