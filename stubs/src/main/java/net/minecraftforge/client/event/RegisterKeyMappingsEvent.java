// Stand-in for the mod loader's RegisterKeyMappingsEvent: adds key mappings to the options.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Options;

public record RegisterKeyMappingsEvent(Options options) {

    public void register(KeyMapping mapping) {
        options.keyMappings.add(mapping);
    }
}
