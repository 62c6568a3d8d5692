// Stand-in for Minecraft's CriteriaTriggers: the built-in advancement triggers the mod fires.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.ConsumeItemTrigger;
import net.minecraft.advancements.critereon.FilledBucketTrigger;
import net.minecraft.advancements.critereon.ItemUsedOnLocationTrigger;
import net.minecraft.advancements.critereon.UsedTotemTrigger;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds just four triggers as plain instances, where the game registers many more.
 */
public class CriteriaTriggers {
    public static final UsedTotemTrigger f_10551_ = new UsedTotemTrigger(); // USED_TOTEM
    public static final FilledBucketTrigger f_10576_ = new FilledBucketTrigger(); // FILLED_BUCKET
    public static final ConsumeItemTrigger f_10592_ = new ConsumeItemTrigger(); // CONSUME_ITEM
    public static final ItemUsedOnLocationTrigger f_10591_ = new ItemUsedOnLocationTrigger(new ResourceLocation("placed_block")); // PLACED_BLOCK
}
