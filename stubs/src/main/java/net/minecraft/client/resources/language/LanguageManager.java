// Stand-in for Minecraft's LanguageManager: keeps the selected language code.
package net.minecraft.client.resources.language;

public class LanguageManager {
    private String currentCode;

    public LanguageManager(String currentCode) {
        this.currentCode = currentCode;
    }

    public String m_264236_() { // getSelected
        return currentCode;
    }

    public void m_264110_(String code) { // setSelected
        this.currentCode = code;
    }
}
