// Stand-in of Minecraft, not the real game.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123797_ = new ParticleOptions() {}, f_123745_ = new ParticleOptions() {},
            f_123812_ = new ParticleOptions() {}, f_123792_ = new ParticleOptions() {};
}
