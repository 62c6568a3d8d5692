// Stand-in for Minecraft's CommandSource: something that can be sent command feedback.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
    CommandSource f_80164_ = message -> { // NULL
    };

    // sendSystemMessage
    void m_213846_(Component message);
}
