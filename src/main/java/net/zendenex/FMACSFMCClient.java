/*
 * Client entrypoint whose onInitializeClient is empty, so no client-side setup takes place.
 */
package net.zendenex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class FMACSFMCClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
