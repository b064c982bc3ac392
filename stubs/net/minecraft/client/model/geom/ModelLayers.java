// Stand-in of Minecraft, not the real game. Nothing is rendered.
package net.minecraft.client.model.geom;

public class ModelLayers {
    public static final ModelLayerLocation f_171162_ = new ModelLayerLocation();
}
