/*
 * Mixin invoker exposing ChunkMap's allChunksWithAtLeastStatus, which the reload scanner uses to
 * list holders at FULL status.
 */
package net.alrorix.cleanercaves.mixin;

import net.minecraft.server.level.ChunkMap;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(ChunkMap.class)
public interface ChunkMapAccessor {
    @Invoker("allChunksWithAtLeastStatus")
    java.util.stream.Stream<net.minecraft.server.level.ChunkHolder> invokeAllChunksWithAtLeastStatus(net.minecraft.world.level.chunk.status.ChunkStatus targetStatus);
}
