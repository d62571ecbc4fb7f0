/*
 * Single-value marker that PckrManagedMod.Builder.compatibility accepts and then ignores.
 */
package net.alrorix.engine;

public enum PckrCompatibility {
    COMPATIBLE
}
