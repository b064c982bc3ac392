// Stand-in of Minecraft, not the real game. Nothing is rendered.
package net.minecraft.client.model.geom;

public class ModelPart {
}
