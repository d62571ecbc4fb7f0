// Stand-in for Minecraft's Blocks: those the mod names.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block STONE = new Block();
    public static final Block DEEPSLATE = new Block();
    public static final Block DIORITE = new Block();
    public static final Block ANDESITE = new Block();
    public static final Block GRANITE = new Block();
    public static final Block TUFF = new Block();
    public static final Block DRIPSTONE_BLOCK = new Block();
}
