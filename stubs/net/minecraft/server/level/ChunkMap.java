// Stand-in for Minecraft's ChunkMap: the loaded chunks. It implements the mod's accessor as Mixin makes the real one do.
package net.minecraft.server.level;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;
import net.alrorix.cleanercaves.mixin.ChunkMapAccessor;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.status.ChunkStatus;

public class ChunkMap implements ChunkMapAccessor {
    final Map<ChunkPos, ChunkHolder> holders = new LinkedHashMap<>();

    /**
     * The status is ignored, and every loaded chunk is streamed.
     */
    Stream<ChunkHolder> allChunksWithAtLeastStatus(ChunkStatus status) {
        return holders.values().stream();
    }

    @Override
    public Stream<ChunkHolder> invokeAllChunksWithAtLeastStatus(ChunkStatus status) {
        return allChunksWithAtLeastStatus(status);
    }
}
