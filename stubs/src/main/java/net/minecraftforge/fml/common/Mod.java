// Stand-in for the mod loader's Mod annotations: they only mark the mod's classes.
package net.minecraftforge.fml.common;

import net.minecraftforge.api.distmarker.Dist;

/**
 * Without runtime retention these can't be read by reflection, unlike Forge's.
 */
public @interface Mod {

    String value();

    @interface EventBusSubscriber {

        Dist value();

        String modid();
    }
}
