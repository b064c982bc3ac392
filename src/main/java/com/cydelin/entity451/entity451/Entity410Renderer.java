/*
 * Client renderer that draws Entity410 with a humanoid model baked from ModelLayers.f_171162_, a
 * 0.7 shadow radius and one fixed texture under the Entity451.MODID namespace.
 */
package com.cydelin.entity451.entity451;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Entity410Renderer extends MobRenderer<Entity410, HumanoidModel<Entity410>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation(Entity451.MODID, "textures/entity/entity410.png");

    public Entity410Renderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.7f);
    }

    @Override
    public ResourceLocation m_5478_(Entity410 entity) {
        return TEXTURE;
    }
}
