/*
 * Client entry point whose initializer does nothing.
 */
package net.alrorix.cleanercaves.client;

import net.fabricmc.api.ClientModInitializer;

public final class PckrCleanerCavesClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
