/*
 * Holds the registered managed mods and the settings from config/pckr_engine.properties. It
 * rereads that file and applies it to one mod on registration, with a null server, and to every
 * mod at the start of each data-pack reload.
 */
package net.alrorix.engine;

import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.server.MinecraftServer;

public final class PckrEngine {
    private static final List<PckrManagedMod> MODS = new ArrayList<>();
    private static Properties settings = new Properties();

    static {
        ServerLifecycleEvents.START_DATA_PACK_RELOAD.register((server, resourceManager) -> {
            readSettings();
            MODS.forEach(mod -> reload(mod, server));
        });
    }

    private PckrEngine() {}

    public static void registerManagedMod(PckrManagedMod mod) {
        MODS.add(mod);
        readSettings();
        reload(mod, null);
    }

    public static boolean isModEnabled(String id) {
        // Only the exact text false disables a mod; a missing key or FALSE leaves it enabled.
        return !"false".equals(settings.getProperty(id + ".enabled"));
    }

    private static void reload(PckrManagedMod mod, MinecraftServer server) {
        // Each value reads the property id.key; an absent key makes it fall back to its default.
        mod.values().forEach(value -> value.apply(settings.getProperty(mod.id() + "." + value.key())));
        System.out.println("[" + mod.name() + "] " + mod.onReload().apply(server));
    }

    private static void readSettings() {
        // A fresh table on each read drops keys removed from the file; an absent file leaves the
        // table empty.
        settings = new Properties();
        try (FileReader reader = new FileReader("config/pckr_engine.properties")) {
            settings.load(reader);
        } catch (IOException absent) {
        }
    }
}
