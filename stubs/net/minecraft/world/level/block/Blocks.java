// Stand-in of Minecraft, not the real game.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block(), f_50164_ = new LeverBlock(), f_50723_ = new Block(), f_50330_ = new Block(),
            f_50721_ = new Block();
}
