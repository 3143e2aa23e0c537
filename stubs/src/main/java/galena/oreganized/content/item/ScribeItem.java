// Stand-in for Oreganized's ScribeItem: a plain item that the mod builds by name.
package galena.oreganized.content.item;

import net.minecraft.world.item.Item;

public class ScribeItem extends Item {
    public ScribeItem(Item.Properties properties) {
        super(properties);
    }
}
