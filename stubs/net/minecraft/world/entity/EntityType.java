// Stand-in of Minecraft, not the real game.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = new EntityType<>(0.6F, 1.8F, "minecraft:player");
    public static final EntityType<ItemEntity> ITEM = new EntityType<>(0.25F, 0.25F, "minecraft:item");
    static { PLAYER.attributes = Mob.m_21552_().m_22265_(); }

    public final float width, height;
    private final String id;
    /** Set by the host from EntityAttributeCreationEvent. */
    public AttributeSupplier attributes;

    private EntityType(float width, float height, String id) { this.width = width; this.height = height; this.id = id; }
    @Override public String toString() { return id; }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private float width, height;

        /**
         * The factory and category are ignored here, so the built type cannot create entities;
         * Minecraft's EntityType keeps its factory.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(); }
        public Builder<T> m_20699_(float width, float height) { this.width = width; this.height = height; return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(width, height, id); }
    }
}
