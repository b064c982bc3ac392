/*
 * Places the "entity451:irs_building" structure template, together with an Entity451Mob beside it,
 * on two paths. The first runs once when a ServerLevel fires its spawn-position event, with a
 * random chance and a random offset from spawn. The second is the place_irs_building command,
 * which places it five blocks from the caller. Both paths set y from the heightmap with
 * findSurfaceY before calling placeStructure. If no such template is found, nothing is placed and
 * no mob spawns.
 */
package com.cydelin.entity451.entity451;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.Random;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Entity451.MODID)
public class IRSStructurePlacer {
    private static final ResourceLocation STRUCTURE = new ResourceLocation(Entity451.MODID, "irs_building");

    // On world creation, places the building near spawn with a 20% chance
    @SubscribeEvent
    public static void onWorldCreate(LevelEvent.CreateSpawnPosition event) {
        LevelAccessor world = event.getLevel();
        // Non-server levels are skipped; the pattern match also yields the ServerLevel that
        // findSurfaceY needs.
        if (!(world instanceof ServerLevel level)) return;

        Random random = new Random();
        // nextFloat is in [0, 1): a draw of 0.35 returns here, while a draw of 0.15 goes on to
        // place the building.
        if (random.nextFloat() > 0.2f) return;

        BlockPos spawnPos = level.m_220360_();
        // Each horizontal offset is nextInt(100) - 50, so from -50 to 49 blocks; y stays 0 because
        // findSurfaceY replaces it.
        BlockPos randomOffset = new BlockPos(random.nextInt(100) - 50, 0, random.nextInt(100) - 50);
        BlockPos pos = spawnPos.m_121955_(randomOffset);

        pos = findSurfaceY(level, pos);
        placeStructure(level, pos);
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(
                LiteralArgumentBuilder.<CommandSourceStack>literal("place_irs_building")
                        .requires(cs -> cs.m_6761_(2))
                        .executes(ctx -> {
                            ServerLevel level = ctx.getSource().m_81372_();
                            // Five blocks along z from the caller's block position, before the
                            // surface lookup.
                            BlockPos initialPos = ctx.getSource().m_81375_().m_20183_().m_7918_(0, 0, 5);
                            BlockPos pos = findSurfaceY(level, initialPos);

                            placeStructure(level, pos);
                            ctx.getSource().m_288197_(() -> Component.m_237113_("IRS Building placed at " + pos), true);
                            return 1;
                        })
        );
    }

    private static BlockPos findSurfaceY(ServerLevel level, BlockPos pos) {
        // WORLD_SURFACE is read at x and z only, so whatever y pos held is discarded.
        int y = level.m_6924_(Heightmap.Types.WORLD_SURFACE, pos.m_123341_(), pos.m_123343_());
        return new BlockPos(pos.m_123341_(), y, pos.m_123343_());
    }

    private static void placeStructure(ServerLevelAccessor world, BlockPos pos) {
        StructureTemplate template = world.m_6018_().m_7654_()
                .m_236738_()
                .m_230407_(STRUCTURE)
                .orElse(null);

        // A missing template becomes null through orElse, and the whole placement, mob included,
        // is skipped.
        if (template != null) {
            // pos is passed as both positions, with default StructurePlaceSettings and the
            // accessor's own random source.
            template.m_230328_(world, pos, pos, new StructurePlaceSettings(), world.m_213780_(), 2);

            Entity451Mob mob = new Entity451Mob(Entity451.ENTITY_451.get(), world.m_6018_());
            // The mob spawns two blocks along x and z and one up from the template origin: origin
            // (100, 70, -30) gives (102, 71, -28).
            mob.m_6027_(pos.m_123341_() + 2, pos.m_123342_() + 1, pos.m_123343_() + 2);
            world.m_7967_(mob);
        }
    }
}
