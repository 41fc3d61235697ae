/*
 * Runs the mod end to end in a child JVM through host.Launch, typing player commands on standard
 * input and checking the printed lines for loading, assignfloat, floats on made or ticked weapons,
 * and datagen.
 */
package net.zendenex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;

class FMACSFMCTest {
    /**
     * ASSIGNED captures the float as group 1, so a later pattern in the same call can demand the
     * same value with \1.
     */
    static final String NO = "Item is not a weapon or already has a float!", ASSIGNED = "Assigned float: (0\\.\\d{5})";

    /** Starts the host in its own JVM as the README does, types the lines and finds the printed patterns in order. */
    static void assertPrints(String arg, String typed, String... printed) throws Exception {
        Process host = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "host.Launch", arg).redirectErrorStream(true).start();
        host.getOutputStream().write(typed.getBytes());
        // Closing stdin ends the host's read loop, which lets the process exit.
        host.getOutputStream().close();
        String out = new String(host.getInputStream().readAllBytes());
        assertEquals(0, host.waitFor(), out);
        // The patterns join into one multiline, dot-all regex: each must match a whole line, in
        // the given order, with any lines between, and backreferences can span patterns.
        assertTrue(Pattern.compile("(?sm).*^" + String.join("$.*^", printed) + "$.*").matcher(out).matches(), out);
    }

    @Test
    void loadsTheMod() throws Exception {
        assertPrints("", "", ".*Initializing FMACSFMC \\(ID: fmacsfmc\\)", ".*Weapons registered: 6 items.*");
    }

    @Test
    void assignfloatSetsAFloatOnlyOnAWeaponWithoutOne() throws Exception {
        assertPrints("", "/assignfloat\n/give stick\n/assignfloat\n/data\n/craft iron_sword\n/assignfloat\n/assignfloat\n/data",
                "Hold an item in your main hand!", NO, "\\[stick\\] \\{\\}", ASSIGNED, NO, "\\[iron_sword \\(Float: \\1\\)\\] \\{fmacsfmc:float_value=\\S+\\}");
    }

    @Test
    void aWeaponGetsAFloatWhenMade() throws Exception {
        assertPrints("", "/give diamond_sword\n/data", "\\[diamond_sword \\(Float: 0\\.\\d{5}\\)\\] \\{fmacsfmc:float_value=\\S+\\}");
    }

    @Test
    void anUnsetFloatShowsAsUnknown() throws Exception {
        assertPrints("", "/craft iron_sword\n/data", "\\[iron_sword \\(Float: Unknown\\)\\] \\{\\}");
    }

    @Test
    void aTickSetsAFloatOnceOnAHeldWeapon() throws Exception {
        // The stick gets nothing, and the sword's float after the first tick must equal the one
        // after the second.
        assertPrints("", "/craft stick\n/tick\n/data\n/craft iron_sword\n/tick\n/data\n/tick\n/data", "\\[stick\\] \\{\\}", "\\[iron_sword \\(Float: (0\\.\\d{5})\\)\\] .*", "\\[iron_sword \\(Float: \\1\\)\\] .*");
    }

    @Test
    void dataGenerationRuns() throws Exception {
        assertPrints("datagen", "", ".*Initializing FMACSFMC.*");
    }
}
