// Stand-in for Minecraft 1.20.1's BlockBehaviour: a block's properties.
package net.minecraft.world.level.block.state;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public boolean hasCollision() {
        return properties.hasCollision;
    }

    public boolean hasOwnTag(TagKey<?> tag) {
        return properties.tags.contains(tag);
    }

    public static class Properties {
        boolean hasCollision = true;
        Set<TagKey<Block>> tags = Set.of();

        public static Properties m_284310_() {
            return new Properties();
        }

        public Properties noCollission() {
            this.hasCollision = false;
            return this;
        }

        /** The tags the block carries itself, as the game's tag files would give it. */
        @SafeVarargs
        public final Properties tags(TagKey<Block>... tags) {
            this.tags = Set.of(tags);
            return this;
        }
    }
}
