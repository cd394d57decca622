// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.client;

public class KeyMapping {
    private final String f_90813_;
    private final int f_90816_;
    private final String f_90815_;

    public KeyMapping(String name, int key, String category) {
        f_90813_ = name;
        f_90816_ = key;
        f_90815_ = category;
    }

    /**
     * Compares only keyCode; the game matches on scanCode instead when keyCode is unknown.
     */
    public boolean m_90832_(int keyCode, int scanCode) { return keyCode == f_90816_; }
}
