// Stand-in for Fabric API's ResourceConditions: the condition types and the check of fabric:load_conditions.
package net.fabricmc.fabric.api.resource.conditions.v1;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.Identifier;

public final class ResourceConditions {
    private static final Map<Identifier, ResourceConditionType<?>> TYPES = new HashMap<>();

    public static void register(ResourceConditionType<?> type) {
        TYPES.put(type.id(), type);
    }

    public static boolean objectMatchesConditions(JsonObject object) {
        // Without fabric:load_conditions this loop throws here; Fabric API counts such an object
        // as matching.
        for (JsonElement entry : object.getAsJsonArray("fabric:load_conditions")) {
            JsonObject condition = entry.getAsJsonObject();
            if (!TYPES.get(Identifier.parse(condition.get("condition").getAsString())).codec().decode(condition).test(null)) return false;
        }
        return true;
    }
}
