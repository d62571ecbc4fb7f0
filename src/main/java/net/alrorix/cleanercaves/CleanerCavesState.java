/*
 * Holds the switches that pick which stone variants get swapped, and maps a block state to its
 * replacement. The flags are written by the value callbacks registered in PckrCleanerCavesMod and
 * read here and by its reload scanner.
 */
package net.alrorix.cleanercaves;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.alrorix.engine.PckrEngine;

public final class CleanerCavesState {
    /**
     * volatile makes a write from one thread visible to reads on any other without locking.
     */
    public static volatile boolean replaceDiorite = true;
    public static volatile boolean replaceAndesite = true;
    public static volatile boolean replaceGranite = true;
    public static volatile boolean replaceTuff = true;
    public static volatile boolean replaceDripstone = true;
    public static volatile boolean stonecutterConversions = true;

    private CleanerCavesState() {}

    public static BlockState replacementFor(BlockState state) {
        // A null state passes through as null, and while the mod is disabled every state comes
        // back unchanged.
        if (state == null) return null;
        if (!PckrEngine.isModEnabled(PckrCleanerCavesMod.MOD_ID)) return state;
        
        // Target Diorite, Andesite, and Granite -> Stone
        if (replaceDiorite && state.is(Blocks.DIORITE)) return Blocks.STONE.defaultBlockState();
        if (replaceAndesite && state.is(Blocks.ANDESITE)) return Blocks.STONE.defaultBlockState();
        if (replaceGranite && state.is(Blocks.GRANITE)) return Blocks.STONE.defaultBlockState();

        // Dripstone -> Stone, Tuff -> Deepslate
        if (replaceDripstone && state.is(Blocks.DRIPSTONE_BLOCK)) return Blocks.STONE.defaultBlockState();
        // Each check pairs a flag with a block, so turning a flag off lets that block through. For
        // example, tuff becomes deepslate only while replaceTuff is true; otherwise the same tuff
        // state is returned.
        if (replaceTuff && state.is(Blocks.TUFF)) return Blocks.DEEPSLATE.defaultBlockState();
        
        return state;
    }
}
