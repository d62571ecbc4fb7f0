/*
 * Single-value side marker that PckrManagedMod.builder accepts but never stores.
 */
package net.alrorix.engine;

public enum PckrModSide {
    SERVER
}
