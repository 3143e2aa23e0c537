// Stand-in for Create Ironworks' mod class: registers its items on its own bus, as the mod does.
package create_ironworks;

import create_ironworks.init.CreateIronworksModItems;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("create_ironworks")
public class CreateIronworksMod {
    public CreateIronworksMod() {
        CreateIronworksModItems.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
