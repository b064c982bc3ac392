/*
 * Checks what loading the mod registers: entity types and items by id in the entity451 namespace,
 * the value a new Entity451Mob reads from its attributes, the ordered contents of the tools tab,
 * and for each entity type a renderer whose texture file is on the test classpath.
 */
package com.cydelin.entity451.entity451;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadingTest {
    private final TestWorld world = new TestWorld();

    @Test
    void registriesHoldTheEntityTypesAndItemsWithTheirAttributes() {
        for (String name : List.of("entity_451", "entity_418", "entity_410")) {
            assertNotNull(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("entity451", name)), name);
        }
        for (String name : List.of("kupat_holim_form_69", "teapot_core", "error_409_generator", "error_502_generator", "admin_override_key")) {
            assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("entity451", name)), name);
        }
        // A mob built outside any spawn already reads 40 from m_21233_, so the registered
        // attributes apply to new mobs.
        assertEquals(40, new Entity451Mob(Entity451.ENTITY_451.get(), world.level).m_21233_());
    }

    @Test
    void toolsTabGetsTheFourItemsButNotTheKey() {
        // Comparing whole lists checks the order too, and that the admin override key is absent.
        assertEquals(List.of(Entity451.KUPAT_HOLIM_FORM_69.get(), Entity451.TEAPOT_CORE.get(),
                Entity451.ERROR_409_GENERATOR.get(), Entity451.ERROR_502_GENERATOR.get()), ModLoader.TOOLS_AND_UTILITIES_TAB);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void eachEntityTypeHasARendererWhoseTextureExists() {
        Map<EntityType<?>, Entity> mobs = Map.of(Entity451.ENTITY_451.get(), new Entity451Mob(Entity451.ENTITY_451.get(), world.level),
                Entity451.ENTITY_418.get(), new Entity418(Entity451.ENTITY_418.get(), world.level),
                Entity451.ENTITY_410.get(), new Entity410(Entity451.ENTITY_410.get(), world.level));
        mobs.forEach((type, mob) -> {
            EntityRendererProvider provider = ModLoader.RENDERERS.get(type);
            // The empty Context hands out plain ModelParts, which is enough to build each renderer
            // and ask it for a texture.
            ResourceLocation texture = provider.create(new EntityRendererProvider.Context()).m_5478_(mob);
            // A missing file under /assets/namespace/path gives null, and the failure message is
            // the texture id.
            assertNotNull(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()), texture.toString());
        });
    }
}
