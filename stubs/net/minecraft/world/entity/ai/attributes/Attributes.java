// Stand-in of Minecraft, not the real game.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22276_ = new Attribute("generic.max_health"), f_22281_ = new Attribute("generic.attack_damage"),
            f_22279_ = new Attribute("generic.movement_speed");
}
