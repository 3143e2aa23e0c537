// Stand-in for Minecraft 1.20.1's Component: a line of text, here only translatable ones.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237115_(String key, Object... args) {
        return new MutableComponent(key, args);
    }
}
