// Stand-in for Forge's FMLEnvironment: the side this process runs; one process plays client and server.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static Dist dist = Dist.CLIENT;
}
