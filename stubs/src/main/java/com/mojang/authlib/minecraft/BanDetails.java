// Stand-in for authlib's BanDetails: a multiplayer ban with its optional expiry.
package com.mojang.authlib.minecraft;

import java.time.Instant;
import java.util.UUID;
import javax.annotation.Nullable;

public record BanDetails(UUID id, @Nullable Instant expires, @Nullable String reason, @Nullable String reasonMessage) {
}
