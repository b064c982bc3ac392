/*
 * Registers three monster entity types and five items through two DeferredRegisters, whose
 * suppliers run only after the constructor attaches them to the mod event bus. Every get() on a
 * RegistryObject here therefore sits inside code that runs later: item use, events or commands.
 * TEAPOT_CORE spawns an Entity410 when used on a matching block ring. ERROR_409_GENERATOR spawns
 * an Entity418, and ERROR_502_GENERATOR passes a hit to a nearby Entity410 that is in its
 * ERROR_502 phase. Each entity type is paired with its attribute set on the mod bus, and two
 * "summon" subcommands spawn mobs at the calling player.
 */
package com.cydelin.entity451.entity451;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(Entity451.MODID)
@Mod.EventBusSubscriber(modid = Entity451.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Entity451 {
    /**
     * Shared namespace for every registry name, the entity type id strings, the renderer texture
     * path and the structure location.
     */
    public static final String MODID = "entity451";

    /**
     * Holds item suppliers until ITEMS.register(modEventBus) in the constructor; each supplier
     * runs when Forge fires item registration, so the anonymous Item subclasses below are built
     * then, not at class load.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);

    /**
     * 0.6 and 1.95 are the two floats given to m_20699_, and m_20712_ gets the string form of the
     * ResourceLocation, "entity451:entity_451"; the two types below repeat this pattern with their
     * own sizes.
     */
    public static final RegistryObject<EntityType<Entity451Mob>> ENTITY_451 = ENTITIES.register("entity_451", () ->
            EntityType.Builder.m_20704_(Entity451Mob::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 1.95F)
                    .m_20712_(new ResourceLocation(MODID, "entity_451").toString()));

    public static final RegistryObject<EntityType<Entity418>> ENTITY_418 = ENTITIES.register("entity_418", () ->
            EntityType.Builder.m_20704_(Entity418::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 1.9F)
                    .m_20712_(new ResourceLocation(MODID, "entity_418").toString()));

    /**
     * Passes 2.2 as its second float, more than the 1.95 and 1.9 of the other two types;
     * TEAPOT_CORE, ERROR_502_GENERATOR and the summon410 command all build instances from this
     * type.
     */
    public static final RegistryObject<EntityType<Entity410>> ENTITY_410 =
            ENTITIES.register("entity_410", () ->
                    EntityType.Builder.m_20704_(Entity410::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 2.2f)
                            .m_20712_(new ResourceLocation(MODID, "entity_410").toString()));

    /**
     * Plain item with no overrides; the only use shown is as the held item that Entity451Mob
     * checks in its interaction handler.
     */
    public static final RegistryObject<Item> KUPAT_HOLIM_FORM_69 =
            ITEMS.register("kupat_holim_form_69", () -> new Item(new Item.Properties()));

    /**
     * Every stack of this item gets true from m_5812_, and both tooltip lines are fixed text
     * whatever the stack, level or flag.
     */
    public static final RegistryObject<Item> TEAPOT_CORE = ITEMS.register("teapot_core",
            () -> new Item(new Item.Properties()) {
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
                    tooltip.add(Component.m_237113_("An unstable artifact from the Protocol 418 failure.").m_130940_(ChatFormatting.DARK_PURPLE));
                    tooltip.add(Component.m_237113_("Whispers of Entity410 echo within...").m_130940_(ChatFormatting.GRAY));
                }
                @Override
                public boolean m_5812_(ItemStack stack) {return true;}

                // 3x3 pattern: one center block, four matching corners and four matching edges
                private boolean isValidRitualStructure(Level level, BlockPos center) {
                    // The clicked block itself is the center, so the core must be used on the
                    // Blocks.f_50723_ block, not on one of the ring blocks.
                    BlockState centerBlock = level.m_8055_(center);
                    if (!centerBlock.m_60713_(Blocks.f_50723_)) return false;

                    // All eight offsets keep y at 0, so the ring must lie in the center's own
                    // layer; for a center at (10, 64, 10) the corners are (11,64,11), (9,64,11),
                    // (11,64,9) and (9,64,9).
                    BlockPos[] corners = {
                            center.m_7918_( 1,0, 1), center.m_7918_(-1,0, 1),
                            center.m_7918_( 1, 0,-1), center.m_7918_(-1,0,-1)
                    };
                    // The edges are the four side neighbours; for the same center they are
                    // (10,64,11), (10,64,9), (11,64,10) and (9,64,10).
                    BlockPos[] edges = {
                            center.m_7918_(0,0, 1), center.m_7918_(0,0,-1),
                            center.m_7918_(1,0, 0), center.m_7918_(-1,0, 0)
                    };

                    // Checks stop at the first mismatch, corners before edges, so a wrong corner
                    // returns false without reading any edge.
                    for (BlockPos pos : corners)
                        if (!level.m_8055_(pos).m_60713_(Blocks.f_50330_)) return false;
                    for (BlockPos pos : edges)
                        if (!level.m_8055_(pos).m_60713_(Blocks.f_50721_)) return false;
                    return true;
                }

                @Override
                public InteractionResult m_6225_(UseOnContext context) {
                    Level level = context.m_43725_();
                    BlockPos center = context.m_8083_();

                    // The spawn, the stack change and the messages happen only while f_46443_ is
                    // false, yet both branches return SUCCESS, so a rejected structure still
                    // counts as a handled use.
                    if (!level.f_46443_) {
                        if (isValidRitualStructure(level, center)) {
                            Entity410 boss = new Entity410(ENTITY_410.get(), level);
                            // Centers the boss on the block and lifts it one above the clicked y:
                            // a center at (10, 64, 10) gives (10.5, 65.0, 10.5).
                            boss.m_6027_(center.m_123341_() + 0.5, center.m_123342_() + 1, center.m_123343_() + 0.5);
                            level.m_7967_(boss);
                            // Reached only after a successful check and spawn, so a rejected
                            // structure leaves the held stack untouched.
                            context.m_43722_().m_41774_(1);
                            context.m_43723_().m_213846_(Component.m_237113_("ERROR 410: Ritual successful. Boss initialized."));
                        } else {
                            context.m_43723_().m_213846_(Component.m_237113_("The structure rejects the core."));
                        }
                    }

                    return InteractionResult.SUCCESS;
                }
            });

    /**
     * Unlike TEAPOT_CORE, this item has no structure check: every use with f_46443_ false spawns
     * one Entity418 and reaches m_41774_(1).
     */
    public static final RegistryObject<Item> ERROR_409_GENERATOR = ITEMS.register("error_409_generator",
            () -> new Item(new Item.Properties()) {
                @Override
                public InteractionResult m_6225_(UseOnContext context) {
                    Level level = context.m_43725_();
                    if (!level.f_46443_) {
                        // The spawn position comes from m_7494_ of the clicked position; x and z
                        // then get +0.5 but y is used as is, while TEAPOT_CORE adds 1 to y itself.
                        BlockPos pos = context.m_8083_().m_7494_();
                        Entity418 entity = new Entity418(ENTITY_418.get(), level);
                        entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0.0F, 0.0F);
                        level.m_7967_(entity);
                        context.m_43723_().m_213846_(Component.m_237113_("Error 418 Conflict Detected. Entity spawned.").m_130940_(ChatFormatting.RED));
                        context.m_43722_().m_41774_(1);
                    }
                    return InteractionResult.SUCCESS;
                }
                @Override
                public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
                    tooltip.add(Component.m_237113_("Error 409: Conflict Generator").m_130940_(ChatFormatting.GRAY));
                    tooltip.add(Component.m_237113_("Used to summon unstable echoes.").m_130940_(ChatFormatting.DARK_RED));
                }

                @Override
                public boolean m_5812_(ItemStack stack) {
                    return true;
                }
            });

    public static final RegistryObject<Item> ERROR_502_GENERATOR = ITEMS.register("error_502_generator",
            () -> new Item(new Item.Properties()) {
                @Override
                public InteractionResult m_6225_(UseOnContext context) {
                    Level level = context.m_43725_();
                    if (!level.f_46443_) {
                        BlockPos pos = context.m_8083_().m_7494_();
                        // Searches a box built from the m_7494_ position and passed through
                        // m_82400_(6.0); the list may hold several Entity410 instances.
                        List<Entity410> nearby = level.m_45976_(Entity410.class, new AABB(pos).m_82400_(6.0));
                        if (!nearby.isEmpty()) {
                            // Only the first match in the list is tested; if it is in the wrong
                            // phase, the use fails even when another Entity410 in range would
                            // qualify.
                            Entity410 boss = nearby.get(0);
                            // Both conditions must hold, the ERROR_502 phase and a true
                            // m_20147_(); otherwise the player gets the not-in-state message and
                            // the stack is left alone.
                            if (boss.getCurrentPhase() == Entity410.Phase.ERROR_502 && boss.m_20147_()) {
                                // The effect of the hit is decided by
                                // Entity410.receiveError502Hit; this item only gates when that
                                // call is made.
                                boss.receiveError502Hit();
                                context.m_43723_().m_213846_(Component.m_237113_("502 Generator deployed. Core destabilizing.").m_130940_(ChatFormatting.AQUA));
                                context.m_43722_().m_41774_(1);
                            } else {
                                context.m_43723_().m_213846_(Component.m_237113_("Entity410 is not in ERROR 502 state.").m_130940_(ChatFormatting.RED));
                            }
                        } else {
                            context.m_43723_().m_213846_(Component.m_237113_("No Entity410 detected nearby.").m_130940_(ChatFormatting.GRAY));
                        }
                    }
                    return InteractionResult.SUCCESS;
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
                    tooltip.add(Component.m_237113_("ERROR 502: Bad Gateway Override").m_130940_(ChatFormatting.DARK_RED));
                    tooltip.add(Component.m_237113_("Used to bypass phase-locked protocols.").m_130940_(ChatFormatting.GRAY));
                }

                @Override
                public boolean m_5812_(ItemStack stack) {
                    return true;
                }
            });

    /**
     * Has tooltips and m_5812_ but no use override, and addCreative leaves it out of the tab.
     */
    public static final RegistryObject<Item> ADMIN_OVERRIDE_KEY = ITEMS.register("admin_override_key",
            () -> new Item(new Item.Properties()) {
                @Override
                public boolean m_5812_(ItemStack stack) {
                    return true;
                }

                @Override
                public void m_7373_(ItemStack stack, @Nullable Level world,
                                            List<Component> tooltip,
                                            TooltipFlag flag) {
                    tooltip.add(Component.m_237113_("Issued only after the 410 Protocol is shut down.").m_130940_(ChatFormatting.GOLD));
                    tooltip.add(Component.m_237113_("Used to unlock access to DLL Hell...").m_130940_(ChatFormatting.GRAY));
                }
            });


    public Entity451() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ITEMS.register(modEventBus);
        ENTITIES.register(modEventBus);

        modEventBus.addListener(this::addCreative);
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.addListener(Entity451::registerCommands);
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Compares the tab key by reference with CreativeModeTabs.f_256869_; any other tab gets
        // nothing from this method.
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.accept(KUPAT_HOLIM_FORM_69);
            event.accept(TEAPOT_CORE);
            event.accept(ERROR_409_GENERATOR);
            event.accept(ERROR_502_GENERATOR);
        }
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Each of the three types gets its attribute set here, built by m_22265_ from the builder
        // of its own class; Entity451Mob's values come from its createAttributes.
        event.put(ENTITY_451.get(), Entity451Mob.createAttributes().m_22265_());
        event.put(ENTITY_418.get(), Entity418.m_21552_().m_22265_());
        event.put(ENTITY_410.get(), Entity410.createMobAttributes().m_22265_());
    }

    /**
     * Builds two literals under "summon", so the full commands read "summon
     * tax_form_5_SectionG_47" and "summon summon410"; unlike place_irs_building, neither has a
     * requires() check.
     */
    public static void registerCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(
                Commands.m_82127_("summon")
                        .then(Commands.m_82127_("tax_form_5_SectionG_47")
                                .executes(context -> {
                                    // The player comes from m_81375_ on the command source, so
                                    // both commands act on that player's level and position.
                                    Player player = context.getSource().m_81375_();
                                    Entity451Mob mob = new Entity451Mob(ENTITY_451.get(), player.m_9236_());
                                    // Uses the integer coordinates of m_20183_ with no 0.5 offset
                                    // and y raised by 1, while summon410 below uses the player's
                                    // double coordinates.
                                    mob.m_6027_(player.m_20183_().m_123341_(), player.m_20183_().m_123342_() + 1, player.m_20183_().m_123343_());
                                    player.m_9236_().m_7967_(mob);
                                    // Passing true to m_288197_ and returning 1 are the same in
                                    // both commands; Brigadier takes the 1 as the command's
                                    // result.
                                    context.getSource().m_288197_(() -> Component.m_237113_("By the authority of Tax Form 5 Section G-47, Entity 451 has manifested!"), true);
                                    return 1;
                                }))
                        .then(Commands.m_82127_("summon410")
                                .executes(context -> {
                                    Player player = context.getSource().m_81375_();
                                    Entity410 boss = new Entity410(ENTITY_410.get(), player.m_9236_());
                                    boss.m_6027_(player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_());
                                    player.m_9236_().m_7967_(boss);
                                    context.getSource().m_288197_(() -> Component.m_237113_("Entity410 spawned. Good luck."), true);
                                    return 1;
                                }))
        );
    }
}
