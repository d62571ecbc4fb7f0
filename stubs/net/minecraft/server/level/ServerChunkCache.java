// Stand-in for Minecraft's ServerChunkCache. It implements the mod's accessor as Mixin makes the real one do.
package net.minecraft.server.level;

import net.alrorix.cleanercaves.mixin.ServerChunkCacheAccessor;

public class ServerChunkCache implements ServerChunkCacheAccessor {
    final ChunkMap chunkMap = new ChunkMap();

    @Override
    public ChunkMap getChunkMap() {
        return chunkMap;
    }
}
