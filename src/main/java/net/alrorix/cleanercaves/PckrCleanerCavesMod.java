/*
 * Server-side entry point that registers the resource condition and then describes the mod to the
 * engine. Each boolean value defaults to true, and its callback copies the chosen setting into the
 * matching CleanerCavesState flag. The reload hook walks every loaded chunk of every level and
 * rewrites the targeted blocks in place. It uses the same mapping as replacementFor and returns a
 * status line describing what it did.
 */
package net.alrorix.cleanercaves;

import net.fabricmc.api.ModInitializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.alrorix.cleanercaves.condition.CleanerCavesValueCondition;
import net.alrorix.engine.PckrCompatibility;
import net.alrorix.engine.PckrEngine;
import net.alrorix.engine.PckrManagedMod;
import net.alrorix.engine.PckrModSide;
import net.alrorix.engine.PckrValues;

public final class PckrCleanerCavesMod implements ModInitializer {
    /**
     * Shared id: the engine looks the mod up by it, and the resource condition builds its type
     * identifier from it.
     */
    public static final String MOD_ID = "pckr_cleaner_caves";

    @Override
    public void onInitialize() {
        // Registers the condition type so data files can reference the value_enabled condition.
        CleanerCavesValueCondition.register();
        registerWithEngine();
    }

    private static void registerWithEngine() {
        PckrEngine.registerManagedMod(
            PckrManagedMod.builder(MOD_ID, "Cleaner Caves", PckrModSide.SERVER)
                .compatibility(PckrCompatibility.COMPATIBLE)
                
                .value(PckrValues.bool("replace_diorite", "Replace Diorite", "Block Replacements", 
                    "Replaces diorite with standard stone in worldgen and reload chunk scanning.", true, val -> CleanerCavesState.replaceDiorite = val))
                
                .value(PckrValues.bool("replace_andesite", "Replace Andesite", "Block Replacements", 
                    "Replaces andesite with standard stone in worldgen and reload chunk scanning.", true, val -> CleanerCavesState.replaceAndesite = val))
                
                .value(PckrValues.bool("replace_granite", "Replace Granite", "Block Replacements", 
                    "Replaces granite with standard stone in worldgen and reload chunk scanning.", true, val -> CleanerCavesState.replaceGranite = val))
                
                .value(PckrValues.bool("replace_tuff", "Replace Tuff", "Block Replacements", 
                    "Replaces tuff with deepslate in worldgen and reload chunk scanning.", true, val -> CleanerCavesState.replaceTuff = val))
                
                .value(PckrValues.bool("replace_dripstone", "Replace Dripstone Block", "Block Replacements", 
                    "Replaces dripstone blocks with standard stone in worldgen and reload chunk scanning.", true, val -> CleanerCavesState.replaceDripstone = val))
                    
                .value(PckrValues.bool("stonecutter_conversions", "Stonecutter Conversions", "Block Replacements", 
                    "Allows transforming Stone into Diorite, Granite, Andesite, Tuff, and Dripstone Blocks via a Stonecutter.", true, val -> CleanerCavesState.stonecutterConversions = val))
                
                // Dynamic chunk replacement scanner on reload
                .onReload(server -> {
                    // Without a server there are no levels to scan, so the hook reports Active and
                    // changes nothing.
                    if (server == null) return "Active";
                    // The enabled check happens once here; the loop below reads the flags directly
                    // and does not go through replacementFor.
                    if (!PckrEngine.isModEnabled(MOD_ID)) return "Disabled (no block substitutions applied)";
                    
                    int chunkCount = 0;
                    int replacedCount = 0;
                    for (net.minecraft.server.level.ServerLevel level : server.getAllLevels()) {
                        net.minecraft.server.level.ServerChunkCache chunkCache = level.getChunkSource();
                        // chunkMap is not reachable through ServerChunkCache's public methods, so
                        // the accessor mixin exposes it.
                        net.minecraft.server.level.ChunkMap chunkMap = ((net.alrorix.cleanercaves.mixin.ServerChunkCacheAccessor) chunkCache).getChunkMap();
                        
                        // Stream loaded chunks with at least FULL status
                        java.util.List<net.minecraft.server.level.ChunkHolder> chunksList = ((net.alrorix.cleanercaves.mixin.ChunkMapAccessor) chunkMap).invokeAllChunksWithAtLeastStatus(net.minecraft.world.level.chunk.status.ChunkStatus.FULL).toList();
                        // chunkCount counts every listed holder, including holders skipped below
                        // because no FULL chunk is present.
                        chunkCount += chunksList.size();
                        
                        int min = level.getMinY();
                        // The scan runs from min up to, but not including, max. For example, with
                        // min -64 and height 384, y covers -64 to 319, which is 98,304 positions
                        // per chunk.
                        int max = min + level.getHeight();
                        
                        // One mutable position is reused for every block, so the triple loop does
                        // not allocate a new position per block.
                        net.minecraft.core.BlockPos.MutableBlockPos mutablePos = new net.minecraft.core.BlockPos.MutableBlockPos();
                        BlockState stone = Blocks.STONE.defaultBlockState();
                        BlockState deepslate = Blocks.DEEPSLATE.defaultBlockState();
                        
                        for (net.minecraft.server.level.ChunkHolder holder : chunksList) {
                            net.minecraft.world.level.chunk.ChunkAccess chunk = holder.getChunkIfPresent(net.minecraft.world.level.chunk.status.ChunkStatus.FULL);
                            // A holder may list no chunk at FULL status; such holders are skipped
                            // without being scanned.
                            if (chunk == null) continue;
                            
                            for (int y = min; y < max; y++) {
                                for (int x = 0; x < 16; x++) {
                                    for (int z = 0; z < 16; z++) {
                                        // Chunk coordinates times 16 plus the local offset give
                                        // world coordinates. For example, chunk x -2 with local x
                                        // 3 gives -29.
                                        int worldX = chunk.getPos().x() * 16 + x;
                                        int worldZ = chunk.getPos().z() * 16 + z;
                                        mutablePos.set(worldX, y, worldZ);
                                        
                                        BlockState state = chunk.getBlockState(mutablePos);
                                        if (state == null) continue;
                                        
                                        // The else-if chain applies at most one replacement per
                                        // position and increments replacedCount only when a block
                                        // is actually rewritten.
                                        if (CleanerCavesState.replaceDiorite && state.is(Blocks.DIORITE)) {
                                            // Only UPDATE_CLIENTS is passed, so the change is sent
                                            // to clients without the neighbour-update flag.
                                            level.setBlock(mutablePos, stone, Block.UPDATE_CLIENTS);
                                            replacedCount++;
                                        } else if (CleanerCavesState.replaceAndesite && state.is(Blocks.ANDESITE)) {
                                            level.setBlock(mutablePos, stone, Block.UPDATE_CLIENTS);
                                            replacedCount++;
                                        } else if (CleanerCavesState.replaceGranite && state.is(Blocks.GRANITE)) {
                                            level.setBlock(mutablePos, stone, Block.UPDATE_CLIENTS);
                                            replacedCount++;
                                        } else if (CleanerCavesState.replaceDripstone && state.is(Blocks.DRIPSTONE_BLOCK)) {
                                            level.setBlock(mutablePos, stone, Block.UPDATE_CLIENTS);
                                            replacedCount++;
                                        } else if (CleanerCavesState.replaceTuff && state.is(Blocks.TUFF)) {
                                            // Tuff is the single case mapped to deepslate rather
                                            // than stone.
                                            level.setBlock(mutablePos, deepslate, Block.UPDATE_CLIENTS);
                                            replacedCount++;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    
                    // Example result: "Replaced 1200 blocks in 81 loaded chunks".
                    return "Replaced " + replacedCount + " blocks in " + chunkCount + " loaded chunks";
                })
                .build()
        );
    }
}
