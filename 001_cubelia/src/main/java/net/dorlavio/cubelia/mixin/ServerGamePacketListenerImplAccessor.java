/*
 * Mixin generates these accessors for the awaitingPositionFromClient and aboveGroundTickCount
 * fields of ServerGamePacketListenerImpl, matched from the get/set names; callers cast the
 * listener to this interface.
 */
package net.dorlavio.cubelia.mixin;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ServerGamePacketListenerImpl.class)
public interface ServerGamePacketListenerImplAccessor {
	
	@Accessor
	Vec3 getAwaitingPositionFromClient();
	
	@Accessor
	void setAboveGroundTickCount(int aboveGroundTickCount);
	
	@Accessor
	int getAboveGroundTickCount();

}
