/*
 * Rewrites the block state that OreFeature's doPlace passes to LevelChunkSection.setBlockState, so
 * each block an ore feature places comes out as CleanerCavesState.replacementFor of that state.
 */
package net.alrorix.cleanercaves.mixin;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.alrorix.cleanercaves.CleanerCavesState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(OreFeature.class)
public abstract class OreFeatureMixin {
    /**
     * Index 3 counts from zero and picks the BlockState among x, y, z, state and the boolean; the
     * other arguments pass through unchanged.
     */
    @ModifyArg(method = "doPlace", index = 3, at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/level/chunk/LevelChunkSection;setBlockState(IIILnet/minecraft/world/level/block/state/BlockState;Z)Lnet/minecraft/world/level/block/state/BlockState;"))
    private BlockState replaceOreBlob(BlockState state) {
        return CleanerCavesState.replacementFor(state);
    }
}
