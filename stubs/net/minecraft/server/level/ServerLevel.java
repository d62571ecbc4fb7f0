// Stand-in for Minecraft's ServerLevel: blocks in chunks that load when first set.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel {
    private final ServerChunkCache chunkSource = new ServerChunkCache();

    public ServerChunkCache getChunkSource() {
        return chunkSource;
    }

    public int getMinY() {
        return -64;
    }

    public int getHeight() {
        return 384;
    }

    /**
     * The flags are ignored and nothing is returned here; Minecraft's setBlock honours the flags
     * and returns a boolean.
     */
    public void setBlock(BlockPos pos, BlockState state, int flags) {
        chunk(pos).setBlockState(pos, state);
    }

    public BlockState getBlockState(BlockPos pos) {
        return chunk(pos).getBlockState(pos);
    }

    private ChunkAccess chunk(BlockPos pos) {
        return chunkSource.chunkMap.holders.computeIfAbsent(new ChunkPos(pos.getX() >> 4, pos.getZ() >> 4),
                chunkPos -> new ChunkHolder(new ChunkAccess(chunkPos))).chunk();
    }
}
