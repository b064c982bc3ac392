/*
 * Draws Entity451Mob with a HumanoidModel baked from the ModelLayers.f_171162_ layer, a 0.5 shadow
 * radius and one fixed texture under the mod's textures/entity folder; Entity451Client binds it to
 * ENTITY_451.
 */
package com.cydelin.entity451.entity451;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Entity451Renderer extends MobRenderer<Entity451Mob, HumanoidModel<Entity451Mob>> {
    public Entity451Renderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(Entity451Mob entity) {
        // A new ResourceLocation is built on each call, and every instance gets the same texture.
        return new ResourceLocation(Entity451.MODID, "textures/entity/entity_451.png");
    }
}
