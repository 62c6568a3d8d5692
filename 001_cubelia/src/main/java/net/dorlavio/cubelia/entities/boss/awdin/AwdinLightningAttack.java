/*
 * Runs Awdin's lightning strikes on the server. attackRandomPlayer hits one filtered player, and
 * attackAllPlayers hits every living player within the final range. Both route through
 * spawnLightning, which spawns a bolt at the player and applies damage from the matching Awdin
 * damage type. Both return without effect on a level that is not a ServerLevel.
 */
package net.dorlavio.cubelia.entities.boss.awdin;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class AwdinLightningAttack {
    
    public static void attackRandomPlayer(Awdin awdin) {
       if(!(awdin.m_9236_() instanceof ServerLevel level)) return;
         
        List<? extends Player> players = level.m_6907_();

        // The pick is not random: it is the player with the smallest m_21223_ value among living
        // players in the same dimension whose distance lies between the min and max range.
        Player target = players.stream()
            .filter(LivingEntity::m_6084_)
            .filter(player -> player.m_9236_().m_46472_() == level.m_46472_())
            .filter(player -> player.m_20270_(awdin) <= Awdin.AwdinLightningMaxRange)
            .filter(player -> player.m_20270_(awdin) >= Awdin.AwdinLightningMinRange)
            .min(Comparator.comparing(LivingEntity::m_21223_))
            .orElse(null);
        
        // No player passed the filters, so nothing is spawned.
        if(target == null) return;

        spawnLightning(awdin, target, false);
    }

    public static void attackAllPlayers(Awdin awdin) {
        if(!(awdin.m_9236_() instanceof ServerLevel level)) return;

        List<? extends Player> players = level.m_6907_();

        for(Player player : players) {
            if(!player.m_6084_()) continue;
            if(player.m_20270_(awdin) > Awdin.AwdinLightningFinalRange) continue;

            spawnLightning(awdin, player, true);
        }
    }

    private static void spawnLightning(Awdin awdin, Player player, boolean finalAttack) {
        LightningBolt bolt = new LightningBolt(EntityType.f_20465_, awdin.m_9236_());
        bolt.m_20219_(player.m_20182_());
        bolt.m_20874_(true);
        awdin.m_9236_().m_7967_(bolt);

        // The key is resolved through the level's registry access on each strike, and the final
        // flag selects AWDIN_FINAL_LIGHTNING.
        DamageSource source = new DamageSource(awdin.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_( finalAttack ? AwdinDamageTypes.AWDIN_FINAL_LIGHTNING : AwdinDamageTypes.AWDIN_LIGHTNING));

        // Damage is applied directly, on top of spawning the bolt entity, and the final amount is
        // cast to float.
        player.m_6469_(source, finalAttack ? (float) Awdin.AwdinLightningFinalDamage : Awdin.AwdinLightningDamage);
    }
}
