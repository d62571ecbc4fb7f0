// Stand-in for Minecraft's ChunkHolder: one loaded chunk.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.status.ChunkStatus;

public record ChunkHolder(ChunkAccess chunk) {
    /**
     * The status is ignored, so the chunk is always returned; Minecraft gives null below that
     * status.
     */
    public ChunkAccess getChunkIfPresent(ChunkStatus status) {
        return chunk;
    }
}
