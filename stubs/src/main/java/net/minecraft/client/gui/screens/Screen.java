// Stand-in for Minecraft 1.20.1's Screen: only whether shift is held, which the keyboard stand-in sets.
package net.minecraft.client.gui.screens;

public class Screen {
    private static boolean shiftDown;

    /** The keyboard's shift key; there is no keyboard here. */
    public static void setShiftDown(boolean down) {
        shiftDown = down;
    }

    public static boolean m_96638_() {
        return shiftDown;
    }
}
