// Stand-in for Minecraft's NarratableEntry: a marker, nothing is narrated.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
