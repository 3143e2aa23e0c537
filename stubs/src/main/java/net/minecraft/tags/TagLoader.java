// Stand-in for Minecraft 1.20.1's TagLoader: reads tag files, data/<namespace>/tags/<registry>/<path>.json, from the classpath.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

/**
 * Serves tags from classpath files only, caching each tag's entries for good; Minecraft rebuilds
 * tags on each data reload.
 */
public class TagLoader {
    private static final Map<TagKey<?>, List<String>> VALUES = Collections.synchronizedMap(new HashMap<>());

    /** Whether the entry carries the tag itself, or the tag's files name its id or a nested "#" tag that holds it. */
    public static boolean contains(TagKey<?> tag, @Nullable ResourceLocation id, Predicate<TagKey<?>> carried) {
        if (carried.test(tag)) {
            return true;
        }
        for (String value : values(tag)) {
            boolean held = value.startsWith("#")
                    ? contains(new TagKey<>(tag.registry(), new ResourceLocation(value.substring(1))), id, carried)
                    : new ResourceLocation(value).equals(id);
            if (held) {
                return true;
            }
        }
        return false;
    }

    private static List<String> values(TagKey<?> tag) {
        List<String> known = VALUES.get(tag);
        if (known != null) {
            return known;
        }
        String file = "data/" + tag.location().getNamespace() + "/tags/" + tag.registry() + "/" + tag.location().m_135815_() + ".json";
        List<String> values = new ArrayList<>();
        try {
            for (URL url : Collections.list(TagLoader.class.getClassLoader().getResources(file))) {
                try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    // Entries of every matching file are appended and "replace" is ignored, where
                    // Minecraft lets replace:true drop earlier packs' entries.
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        values.add(value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString());
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        VALUES.put(tag, values);
        return values;
    }
}
