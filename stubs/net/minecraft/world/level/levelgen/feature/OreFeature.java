// Stand-in for Minecraft's OreFeature: only the target of the mod's mixin.
package net.minecraft.world.level.levelgen.feature;

public class OreFeature {
}
