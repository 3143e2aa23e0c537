/*
 * Runs the entry class in a fresh JVM for each set of mod names. It then checks that the run exits
 * with status 0 and that the number it prints for the item registry equals the number it prints
 * for the tab. The child's whole output, with errors merged in, is read before waiting on the
 * process, and it becomes the message of each failed assertion.
 */
package net.evlevo.ttt;

import static org.junit.jupiter.api.Assertions.assertEquals;

import example.Start;

import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * Each set of installed mods needs a JVM of its own, so these run the start as the README does.
 */
class StartTest {
    @ParameterizedTest
    @ValueSource(strings = {"create_ironworks", "enigmaticlegacy", "sniffsweapons enigmaticlegacy", "sniffsweapons scguns", "sniffsweapons create_ironworks", "create oreganized"})
    void theStartRunsAndTheTabListsEveryRegisteredItemOnce(String mods) throws Exception {
        List<String> command = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), Start.class.getName()));
        // Splitting on single spaces makes each mod name its own argument, so "sniffsweapons
        // scguns" becomes two.
        command.addAll(List.of(mods.split(" ")));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.waitFor(), output);
        assertEquals(count(output, "Registered minecraft:item"), count(output, "Tab ttt:ttt_tab"), output);
    }

    /**
     * Takes the number in parentheses after the first match, for example 42 from "Tab ttt:ttt_tab
     * (42)", or -1 if the line never appears.
     */
    private static int count(String output, String line) {
        Matcher matcher = Pattern.compile(Pattern.quote(line) + " \\((\\d+)\\)").matcher(output);
        return matcher.find() ? Integer.parseInt(matcher.group(1)) : -1;
    }
}
