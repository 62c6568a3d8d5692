// Stand-in for Minecraft's Options: the few settings the mod reads and the key mapping list.
package net.minecraft.client;

public class Options {
    public boolean f_92083_; // skipMultiplayerWarning
    public KeyMapping[] f_92059_ = new KeyMapping[0]; // keyMappings

    public Options() {
    }
}
