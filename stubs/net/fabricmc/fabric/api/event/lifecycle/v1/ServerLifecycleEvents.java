// Stand-in for Fabric API's ServerLifecycleEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.function.BiConsumer;
import net.minecraft.server.MinecraftServer;

public final class ServerLifecycleEvents {
    public static final Event START_DATA_PACK_RELOAD = new Event();

    public static final class Event extends ArrayList<BiConsumer<MinecraftServer, Object>> {
        public void register(BiConsumer<MinecraftServer, Object> listener) {
            add(listener);
        }
    }
}
