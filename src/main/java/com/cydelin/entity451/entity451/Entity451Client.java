/*
 * Binds each of the three entity types registered in Entity451 to its renderer constructor, only
 * in the client distribution and on the mod event bus, where RegisterRenderers fires after the
 * types are registered.
 */
package com.cydelin.entity451.entity451;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Entity451.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class Entity451Client {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(Entity451.ENTITY_451.get(), Entity451Renderer::new);
        event.registerEntityRenderer(Entity451.ENTITY_418.get(), Entity418Renderer::new);
        event.registerEntityRenderer(Entity451.ENTITY_410.get(), Entity410Renderer::new);

    }
}
