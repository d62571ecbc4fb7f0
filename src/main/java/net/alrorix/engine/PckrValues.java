/*
 * Builds boolean setting values; bool keeps only the key, default and setter, and drops the name,
 * category and description.
 */
package net.alrorix.engine;

import java.util.function.Consumer;

public final class PckrValues {
    private PckrValues() {}

    public static Value bool(String key, String name, String category, String description, boolean defaultValue, Consumer<Boolean> setter) {
        return new Value(key, defaultValue, setter);
    }

    public record Value(String key, boolean defaultValue, Consumer<Boolean> setter) {
        void apply(String setting) {
            // Any text except true, in any letter case, parses as false.
            setter.accept(setting == null ? defaultValue : Boolean.parseBoolean(setting));
        }
    }
}
