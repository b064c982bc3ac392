// Stand-in of Minecraft, not the real game.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42572_ = new Item(new Item.Properties()), f_42618_ = new Item(new Item.Properties());
}
