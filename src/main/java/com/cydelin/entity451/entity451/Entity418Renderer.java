/*
 * Client renderer for Entity418, using a humanoid model baked from ModelLayers.f_171162_, a 0.5
 * shadow radius and one fixed texture in the Entity451.MODID namespace.
 */
package com.cydelin.entity451.entity451;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Entity418Renderer extends MobRenderer<Entity418, HumanoidModel<Entity418>> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation(Entity451.MODID, "textures/entity/entity418.png");

    public Entity418Renderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(Entity418 entity) {
        return TEXTURE;
    }
}
