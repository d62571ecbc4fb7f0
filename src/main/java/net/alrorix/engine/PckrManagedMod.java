/*
 * Describes a mod that the engine manages: its id, display name, boolean values and a reload
 * callback whose returned text the engine prints. A Builder collects these parts. The side
 * argument of builder and the argument of compatibility are accepted but not kept.
 */
package net.alrorix.engine;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import net.minecraft.server.MinecraftServer;

public record PckrManagedMod(String id, String name, List<PckrValues.Value> values, Function<MinecraftServer, String> onReload) {
    public static Builder builder(String id, String name, PckrModSide side) {
        return new Builder(id, name);
    }

    public static final class Builder {
        private final String id;
        private final String name;
        private final List<PckrValues.Value> values = new ArrayList<>();
        private Function<MinecraftServer, String> onReload;

        private Builder(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public Builder compatibility(PckrCompatibility compatibility) {
            return this;
        }

        public Builder value(PckrValues.Value value) {
            values.add(value);
            return this;
        }

        public Builder onReload(Function<MinecraftServer, String> onReload) {
            this.onReload = onReload;
            return this;
        }

        /**
         * The built mod gets the builder's own value list, so values added after build also appear
         * in it.
         */
        public PckrManagedMod build() {
            return new PckrManagedMod(id, name, values, onReload);
        }
    }
}
