// Stand-in of Minecraft, not the real game.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
    public Optional<StructureTemplate> m_230407_(ResourceLocation id) {
        String resource = "data/" + id.namespace() + "/structures/" + id.path() + ".nbt";
        return Optional.ofNullable(getClass().getClassLoader().getResource(resource)).map(url -> new StructureTemplate());
    }
}
