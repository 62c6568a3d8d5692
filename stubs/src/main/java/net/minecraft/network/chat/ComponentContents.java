// Stand-in for Minecraft's ComponentContents: the own text of a component (literal or translated).
package net.minecraft.network.chat;

public interface ComponentContents {
    ComponentContents f_237124_ = new ComponentContents() { // EMPTY
        @Override
        public void appendString(StringBuilder sb) {
        }

        @Override
        public String toString() {
            return "empty";
        }
    };

    // Appends the plain text of these contents (used by Component.getString()).
    void appendString(StringBuilder sb);
}
