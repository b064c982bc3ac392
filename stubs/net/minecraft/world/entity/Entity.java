// Stand-in of Minecraft, not the real game. No physics runs.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public abstract class Entity {
    public enum RemovalReason { KILLED }

    protected final RandomSource f_19796_ = new RandomSource();
    public int f_19797_;
    protected final EntityType<?> type;
    private final Level level;
    private double x, y, z;
    private boolean invulnerable;
    private RemovalReason removalReason;
    private Component customName;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public Level m_9236_() { return level; }
    public void m_8119_() { f_19797_++; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public void m_6027_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    /**
     * The two rotation arguments are ignored here, so only the position changes; Minecraft's
     * Entity also stores the yaw and pitch.
     */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) { m_6027_(x, y, z); }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public float m_20205_() { return type.width; }
    public float m_20206_() { return type.height; }
    public AABB getBoundingBox() { return new AABB(x - type.width / 2, y, z - type.width / 2, x + type.width / 2, y + type.height, z + type.width / 2); }
    public float m_20270_(Entity o) { return (float) Math.sqrt((x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z)); }
    public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }
    public boolean m_20147_() { return invulnerable; }
    public void m_142687_(RemovalReason reason) { removalReason = reason; level.removeEntity(this); }
    public RemovalReason getRemovalReason() { return removalReason; }
    public void m_6593_(Component name) { customName = name; }
    public Component getCustomName() { return customName; }
    public void m_20340_(boolean visible) {}
    public void m_5496_(SoundEvent sound, float volume, float pitch) {}
    /** Only a player reads messages. */
    public void m_213846_(Component message) {}
    public void m_6457_(ServerPlayer player) {}
    public void m_6452_(ServerPlayer player) {}
    public void onAddedToWorld() {}

    public ItemEntity m_19998_(Item item) {
        ItemEntity drop = new ItemEntity(level, x, y, z, new ItemStack(item, 1));
        level.m_7967_(drop);
        return drop;
    }
}
