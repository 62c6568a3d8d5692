// Stand-in for Minecraft's PlayerInfo: a player's profile and skin in the tab list.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;

import net.minecraft.resources.ResourceLocation;

public class PlayerInfo {
    private static final ResourceLocation DEFAULT_SKIN = new ResourceLocation("textures/entity/player/wide/steve.png");

    private final GameProfile profile;
    private ResourceLocation skinLocation = DEFAULT_SKIN;

    public PlayerInfo(GameProfile profile, boolean enforcesSecureChat) {
        this.profile = profile;
    }

    public GameProfile m_105312_() { // getProfile
        return profile;
    }

    /**
     * A fixed default unless set; Minecraft's gives the profile's loaded skin, else a default
     * chosen by UUID.
     */
    public ResourceLocation m_105337_() { // getSkinLocation
        return skinLocation;
    }

    public void setSkinLocation(ResourceLocation skinLocation) {
        this.skinLocation = skinLocation;
    }
}
