// Stand-in for Minecraft 1.20.1's MutableComponent: a translation key, its arguments and a style.
package net.minecraft.network.chat;

import java.util.List;

import net.minecraft.ChatFormatting;

/**
 * Each m_130940_ replaces the one stored formatting; Minecraft merges formats into the style.
 */
public class MutableComponent implements Component {
    private final String key;
    private final List<Object> args;
    private ChatFormatting style;

    MutableComponent(String key, Object... args) {
        this.key = key;
        this.args = List.of(args);
    }

    public MutableComponent m_130940_(ChatFormatting style) {
        this.style = style;
        return this;
    }

    public String getKey() {
        return key;
    }

    public List<Object> getArgs() {
        return args;
    }

    public ChatFormatting getStyle() {
        return style;
    }

    @Override
    public String toString() {
        return key + (args.isEmpty() ? "" : args.toString()) + (style == null ? "" : " " + style);
    }
}
