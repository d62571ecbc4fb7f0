/*
 * Runs PckrCleanerCavesMod on an in-memory MinecraftServer. Each case writes a one-line settings
 * file, sets diorite, tuff and granite, and reloads. It then checks the loaded recipe count, each
 * block left in the level, and what CleanerCavesState.replacementFor gives for each original
 * block.
 */
package net.alrorix.cleanercaves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class CleanerCavesTest {
    private static final Path SETTINGS = Path.of("config/pckr_engine.properties");
    private static final Block[] BLOCKS = {Blocks.DIORITE, Blocks.TUFF, Blocks.GRANITE};

    @BeforeClass
    public static void initialize() {
        new PckrCleanerCavesMod().onInitialize();
    }

    @After
    public void deleteSettings() throws Exception {
        // Removing the file keeps one test's setting from reaching the next; Files.delete throws
        // if the file is absent.
        Files.delete(SETTINGS);
    }

    private static void assertReload(String setting, int recipes, Block... expected) throws Exception {
        Files.createDirectories(SETTINGS.getParent());
        // The line becomes, for example, pckr_cleaner_caves.enabled=false, the id.key form that
        // PckrEngine reads.
        Files.writeString(SETTINGS, "pckr_cleaner_caves." + setting);
        MinecraftServer server = new MinecraftServer();
        for (int i = 0; i < BLOCKS.length; i++) server.overworld.setBlock(pos(i), BLOCKS[i].defaultBlockState(), Block.UPDATE_CLIENTS);
        // The settings are applied before the recipes are counted.
        assertEquals(recipes, server.reloadResources().size());
        for (int i = 0; i < BLOCKS.length; i++) {
            assertTrue(server.overworld.getBlockState(pos(i)).is(expected[i]));
            assertTrue(CleanerCavesState.replacementFor(BLOCKS[i].defaultBlockState()).is(expected[i]));
        }
    }

    private static BlockPos pos(int i) {
        // i = 0, 1, 2 gives (0,-64,0), (16,-24,0), (32,16,0): one block per chunk column, starting
        // at the lowest y.
        return new BlockPos.MutableBlockPos().set(i * 16, i * 40 - 64, 0);
    }

    @Test
    public void switchedOffValueKeepsItsBlockWhileOthersAreReplaced() throws Exception {
        assertReload("replace_granite=false", 5, Blocks.STONE, Blocks.DEEPSLATE, Blocks.GRANITE);
    }

    @Test
    public void disabledModChangesNothing() throws Exception {
        assertReload("enabled=false", 0, BLOCKS);
    }
}
