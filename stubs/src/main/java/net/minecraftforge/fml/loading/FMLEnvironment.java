// Stand-in for the mod loader's FMLEnvironment: the side the game runs as, CLIENT unless the host sets another.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {

    /**
     * Writable so a host or test can switch sides; the loader's field is final.
     */
    public static Dist dist = Dist.CLIENT;
}
