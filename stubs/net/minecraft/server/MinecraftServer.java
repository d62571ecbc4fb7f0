// Stand-in for Minecraft's server: one level, data-pack reloads and a console. Its main is the start.
package net.minecraft.server;

import com.google.gson.JsonParser;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import net.alrorix.cleanercaves.PckrCleanerCavesMod;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditions;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class MinecraftServer {
    public final ServerLevel overworld = new ServerLevel();

    public Iterable<ServerLevel> getAllLevels() {
        return List.of(overworld);
    }

    /**
     * Minecraft's reloadResources takes pack ids and returns a future; this one runs at once and
     * returns the recipe files whose load conditions pass.
     */
    public List<String> reloadResources() throws Exception {
        // Listeners get null as the resource manager here; Fabric API passes the real one.
        ServerLifecycleEvents.START_DATA_PACK_RELOAD.forEach(listener -> listener.accept(this, null));
        List<String> recipes = new ArrayList<>();
        File[] files = new File(MinecraftServer.class.getResource("/data/pckr_cleaner_caves/recipe").toURI()).listFiles();
        Arrays.sort(files);
        for (File file : files) {
            if (ResourceConditions.objectMatchesConditions(JsonParser.parseString(Files.readString(file.toPath())).getAsJsonObject())) recipes.add(file.getName());
        }
        System.out.println("Recipes: " + recipes);
        return recipes;
    }

    public static void main(String[] args) throws Exception {
        new PckrCleanerCavesMod().onInitialize();
        MinecraftServer server = new MinecraftServer();
        server.reloadResources();
        Scanner console = new Scanner(System.in);
        for (String word; console.hasNext() && !(word = console.next()).equals("stop");) {
            if (word.equals("reload")) server.reloadResources();
            if (word.equals("setblock")) {
                BlockPos pos = new BlockPos.MutableBlockPos().set(console.nextInt(), console.nextInt(), console.nextInt());
                Block block = (Block) Blocks.class.getField(console.next().toUpperCase()).get(null);
                server.overworld.setBlock(pos, block.defaultBlockState(), Block.UPDATE_CLIENTS);
            }
        }
    }
}
