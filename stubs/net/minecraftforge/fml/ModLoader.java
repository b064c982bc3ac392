// Stand-in of Forge, not the real loader.
package net.minecraftforge.fml;

import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

/** The host's part: finds the mod on the classpath as Forge does and loads it, once per JVM. */
public final class ModLoader {
    public static final List<Item> TOOLS_AND_UTILITIES_TAB = new ArrayList<>();
    public static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new LinkedHashMap<>();
    private static MinecraftServer server;
    private static ServerLevel overworld;

    public static ServerLevel overworld() { return overworld; }

    public static synchronized MinecraftServer load() throws Exception {
        if (server != null) return server;
        List<Class<?>> classes = modClasses();
        Map<String, IEventBus> modBuses = new LinkedHashMap<>();
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod == null) continue;
            IEventBus bus = new EventBus();
            modBuses.put(mod.value(), bus);
            FMLJavaModLoadingContext.begin(bus);
            type.getConstructor().newInstance();
        }
        for (Class<?> type : classes) {
            // Side list (value) is not checked and an empty modid looks up no bus, whereas Forge
            // skips subscribers for other sides and defaults the modid to the loading mod.
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null) continue;
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBuses.get(subscriber.modid()) : MinecraftForge.EVENT_BUS).register(type);
        }
        // One RegisterEvent serves every registry, where Forge posts one per registry, and only
        // one creative tab's contents are built.
        for (Event event : List.of(new RegisterEvent(), new EntityAttributeCreationEvent(),
                new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256869_, TOOLS_AND_UTILITIES_TAB),
                new EntityRenderersEvent.RegisterRenderers(RENDERERS))) {
            modBuses.values().forEach(bus -> bus.post(event));
        }
        server = new MinecraftServer();
        overworld = server.createLevel();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getDispatcher()));
        return server;
    }

    /** Every class under the classpath root that holds META-INF/mods.toml. */
    private static List<Class<?>> modClasses() throws Exception {
        ClassLoader loader = ModLoader.class.getClassLoader();
        Path root = Path.of(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
            }
        }
        return classes;
    }
}
