/*
 * Resource condition that lets data files be loaded only when a named setting of this mod is on. A
 * file names the setting through its "key" field, the codec turns that field into a record, and
 * register adds the type so it can be evaluated.
 */
package net.alrorix.cleanercaves.condition;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.fabricmc.fabric.api.resource.conditions.v1.ResourceCondition;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditionType;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditions;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.RegistryOps;
import net.alrorix.cleanercaves.CleanerCavesState;
import net.alrorix.cleanercaves.PckrCleanerCavesMod;
import net.alrorix.engine.PckrEngine;

public record CleanerCavesValueCondition(String key) implements ResourceCondition {
    /**
     * Maps the single "key" string field to the record and back.
     */
    private static final MapCodec<CleanerCavesValueCondition> CODEC = Codec.STRING.fieldOf("key")
            .xmap(CleanerCavesValueCondition::new, CleanerCavesValueCondition::key);

    public static final ResourceConditionType<CleanerCavesValueCondition> TYPE =
            ResourceConditionType.create(Identifier.parse(PckrCleanerCavesMod.MOD_ID + ":value_enabled"), CODEC);

    public static void register() {
        ResourceConditions.register(TYPE);
    }

    @Override
    public ResourceConditionType<?> getType() {
        return TYPE;
    }

    @Override
    public boolean test(RegistryOps.RegistryInfoLookup registryInfoLookup) {
        // While the mod is disabled, every key fails, so guarded resources stay unloaded.
        if (!PckrEngine.isModEnabled(PckrCleanerCavesMod.MOD_ID)) return false;
        return switch (key) {
            case "stonecutter_conversions" -> CleanerCavesState.stonecutterConversions;
            // Only stonecutter_conversions is backed by a flag; any other key passes as long as
            // the mod is enabled.
            default -> true;
        };
    }
}
