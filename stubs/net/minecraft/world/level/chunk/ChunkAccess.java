// Stand-in for Minecraft's ChunkAccess: the block states set in one 16 x 16 column.
package net.minecraft.world.level.chunk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.state.BlockState;

public class ChunkAccess {
    private final ChunkPos pos;
    private final Map<List<Integer>, BlockState> states = new HashMap<>();

    public ChunkAccess(ChunkPos pos) {
        this.pos = pos;
    }

    public ChunkPos getPos() {
        return pos;
    }

    /**
     * Positions never set give null here; Minecraft's chunks give air.
     */
    public BlockState getBlockState(BlockPos pos) {
        return states.get(List.of(pos.getX(), pos.getY(), pos.getZ()));
    }

    public void setBlockState(BlockPos pos, BlockState state) {
        states.put(List.of(pos.getX(), pos.getY(), pos.getZ()), state);
    }
}
