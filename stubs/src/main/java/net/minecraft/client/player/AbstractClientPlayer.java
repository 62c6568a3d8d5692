// Stand-in for Minecraft's AbstractClientPlayer: a client-side Player with a skin.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
    private static final ResourceLocation DEFAULT_SKIN = new ResourceLocation("textures/entity/player/wide/steve.png");

    public final ClientLevel f_108545_; // clientLevel

    public AbstractClientPlayer(ClientLevel level, GameProfile profile) {
        super(level, BlockPos.f_121853_, 0.0F, profile);
        this.f_108545_ = level;
    }

    /**
     * Always the wide default skin in this stub, whereas Minecraft uses the player's own skin when
     * it is known.
     */
    public ResourceLocation m_108560_() { // getSkinTextureLocation
        return DEFAULT_SKIN;
    }
}
