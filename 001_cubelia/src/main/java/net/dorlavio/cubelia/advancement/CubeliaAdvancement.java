/*
 * Builds the mod's advancement tree as data-generation output: the outer provider hands Forge one
 * generator, whose generate method builds every advancement in one pass. Each entry is a builder
 * chain that takes an earlier entry as parent, sets an icon, translated title and description,
 * frame type and three flags, adds one named criterion, sometimes a reward from 100, and saves
 * under an id in the "cubelia" namespace. Entries that later entries hang from are kept in locals,
 * so the statements must stay in parent-before-child order.
 */
package net.dorlavio.cubelia.advancement;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.dorlavio.cubelia.entities.trader.CubeliaTraderEntities;
import net.dorlavio.cubelia.registry.block.CubeliaBlocks;
import net.dorlavio.cubelia.registry.item.CubeliaItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.FrameType;
import net.minecraft.advancements.critereon.BlockPredicate;
import net.minecraft.advancements.critereon.ConsumeItemTrigger;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.ItemUsedOnLocationTrigger;
import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.advancements.critereon.TradeTrigger;
import net.minecraft.advancements.critereon.UsedTotemTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.ForgeAdvancementProvider;

/**
 * Registered as a data provider; it writes nothing itself and relies on the superclass to run each
 * generator in the list it is given.
 */
public class CubeliaAdvancement extends ForgeAdvancementProvider {

    /**
     * The list holds exactly one generator, so every advancement in this mod's output comes from
     * CubeliaAdvancements.generate; a second generator would need to be added to this List.of
     * call.
     */
    public CubeliaAdvancement(PackOutput output, CompletableFuture<HolderLookup.Provider> provider, ExistingFileHelper existingFileHelper) {
        super(output, provider, existingFileHelper, List.of(new CubeliaAdvancements()));
    }

    /**
     * Stateless generator; its only state is the locals inside generate, which carry parent links
     * from one builder chain to the next.
     */
    public static class CubeliaAdvancements implements AdvancementGenerator {

        /**
         * Each chain ends in save(saver, id, existingFileHelper), which both hands the result to
         * saver and returns it, so a return value is stored only where a later chain names it as
         * parent.
         */
        @Override
        public void generate(HolderLookup.Provider registries, Consumer<Advancement> saver, ExistingFileHelper existingFileHelper) {
            // Root of the tree: it takes no parent and is the only entry passing a background
            // texture, "cubelia:textures/misc/portalc.png"; every other entry passes null there.
            // Its criterion "0" is the same Blocks.f_50091_ inventory trigger that cubelia_1 and
            // cubelia_2 use, so all three share one unlock condition.
            Advancement the_cube_call = Advancement.Builder.m_138353_()
                    .m_138371_(CubeliaItems.LOGO_CUBELIA.get(), Component.m_237115_("advancement.cubelia.cubelia_root"),
                            Component.m_237115_("advancement.cubelia.cubelia_root.desc").m_130948_(hexColor(0xdba213)),
                            new ResourceLocation("cubelia", "textures/misc/portalc.png"), FrameType.TASK, false, false, false)
                    .m_138386_("0", InventoryChangeTrigger.TriggerInstance.m_43199_(Blocks.f_50091_)).save(saver, new ResourceLocation("cubelia", "the_cube_call"), existingFileHelper);
            // First branch head under the root; the evilium entries below hang from it, and its
            // description colour 0x7200cc is reused by most of them.
            Advancement cubelia_1 = Advancement.Builder.m_138353_()
                    .m_138398_(the_cube_call)
                    .m_138371_(CubeliaItems.CUBELIA_1_LOGO.get(), Component.m_237115_("advancement.cubelia.cubelia_1"),
                            Component.m_237115_("advancement.cubelia.cubelia_1.desc").m_130948_(hexColor(0x7200cc)),
                            null, FrameType.TASK, false, false, false)
                    .m_138386_("0", InventoryChangeTrigger.TriggerInstance.m_43199_(Blocks.f_50091_)).save(saver, new ResourceLocation("cubelia", "cubelia_1"), existingFileHelper);
            // Hangs directly from cubelia_1 and is not stored, since nothing uses it as parent.
            // Unlike its siblings it uses a totem-use trigger and the 0x27f5e0 colour that the
            // cubelia_2 branch uses.
            Advancement.Builder.m_138353_()
                    .m_138398_(cubelia_1)
                    .m_138371_(CubeliaItems.EVILIUM_TOTEM.get(), Component.m_237115_("advancement.cubelia.evilium_totem"),
                            Component.m_237115_("advancement.cubelia.evilium_totem.desc").m_130948_(hexColor(0x27f5e0)),
                            null, FrameType.GOAL, true, true, false)
                    .m_138386_("evilium_totem", UsedTotemTrigger.TriggerInstance.m_74452_(CubeliaItems.EVILIUM_TOTEM.get())).save(saver, new ResourceLocation("cubelia", "evilium_totem"), existingFileHelper);
            // Stored because the armour and four food entries take it as parent; its criterion
            // fires on the ingot entering the inventory.
            Advancement evilium_ingot = Advancement.Builder.m_138353_()
                    .m_138398_(cubelia_1)
                    .m_138371_(CubeliaItems.EVILIUM_INGOT.get(), Component.m_237115_("advancement.cubelia.evilium_ingot"),
                            Component.m_237115_("advancement.cubelia.evilium_ingot.desc").m_130948_(hexColor(0x7200cc)),
                            null, FrameType.TASK, true, true, false)
                    .m_138386_("evilium_ingot", InventoryChangeTrigger.TriggerInstance.m_43199_(CubeliaItems.EVILIUM_INGOT.get())).save(saver, new ResourceLocation("cubelia", "evilium_ingot"), existingFileHelper);
            // All four armour pieces go into one criterion, "evilium_armor", rather than four
            // separate criteria; it is a CHALLENGE frame with the reward built from 100, matching
            // the other CHALLENGE entries in this method.
            Advancement.Builder.m_138353_()
                    .m_138398_(evilium_ingot)
                    .m_138371_(CubeliaItems.EVILIUM_CHESTPLATE.get(), Component.m_237115_("advancement.cubelia.evilium_armor"),
                            Component.m_237115_("advancement.cubelia.evilium_armor.desc").m_130948_(hexColor(0x7200cc)),
                            null, FrameType.CHALLENGE, true, true, false)
                    .m_138386_("evilium_armor", InventoryChangeTrigger.TriggerInstance.m_43199_
                            (CubeliaItems.EVILIUM_HELMET.get(), CubeliaItems.EVILIUM_CHESTPLATE.get(), CubeliaItems.EVILIUM_LEGGINGS.get(), CubeliaItems.EVILIUM_BOOTS.get())).m_138354_(AdvancementRewards.Builder.m_10005_(100)).save(saver, new ResourceLocation("cubelia", "evilium_armor"), existingFileHelper);
            // The first of four consume-trigger entries under evilium_ingot, each keyed on the
            // same item as its icon and criterion name.
            Advancement.Builder.m_138353_()
                    .m_138398_(evilium_ingot)
                    .m_138371_(CubeliaItems.EVILIUM_CARROT.get(), Component.m_237115_("advancement.cubelia.evilium_carrot"),
                            Component.m_237115_("advancement.cubelia.evilium_carrot.desc").m_130948_(hexColor(0x7200cc)),
                            null, FrameType.TASK, true, true, false)
                    .m_138386_("evilium_carrot", ConsumeItemTrigger.TriggerInstance.m_23703_(CubeliaItems.EVILIUM_CARROT.get())).save(saver, new ResourceLocation("cubelia", "evilium_carrot"), existingFileHelper);
            // Same shape as the carrot entry; the icon, criterion item, criterion name and id all
            // use the melon-slice name, so renaming one means renaming all four.
            Advancement.Builder.m_138353_()
                    .m_138398_(evilium_ingot)
                    .m_138371_(CubeliaItems.GLISTERING_EVILIUM_MELON_SLICE.get(), Component.m_237115_("advancement.cubelia.glistering_evilium_melon_slice"),
                            Component.m_237115_("advancement.cubelia.glistering_evilium_melon_slice.desc").m_130948_(hexColor(0x7200cc)),
                            null, FrameType.TASK, true, true, false)
                    .m_138386_("glistering_evilium_melon_slice", ConsumeItemTrigger.TriggerInstance.m_23703_(CubeliaItems.GLISTERING_EVILIUM_MELON_SLICE.get())).save(saver, new ResourceLocation("cubelia", "glistering_evilium_melon_slice"), existingFileHelper);
            // Consume-trigger entry for the apple, identical in flags and colour to the carrot and
            // melon entries.
            Advancement.Builder.m_138353_()
                    .m_138398_(evilium_ingot)
                    .m_138371_(CubeliaItems.EVILIUM_APPLE.get(), Component.m_237115_("advancement.cubelia.evilium_apple"),
                            Component.m_237115_("advancement.cubelia.evilium_apple.desc").m_130948_(hexColor(0x7200cc)),
                            null, FrameType.TASK, true, true, false)
                    .m_138386_("evilium_apple", ConsumeItemTrigger.TriggerInstance.m_23703_(CubeliaItems.EVILIUM_APPLE.get())).save(saver, new ResourceLocation("cubelia", "evilium_apple"), existingFileHelper);
            // Its three boolean flags are true, false, true, the only entry in this method with
            // that pattern; the rest use false, false, false or true, true, false.
            Advancement.Builder.m_138353_()
                    .m_138398_(evilium_ingot)
                    .m_138371_(CubeliaItems.MILK_MUG.get(), Component.m_237115_("advancement.cubelia.milk_mug"),
                            Component.m_237115_("advancement.cubelia.milk_mug.desc").m_130948_(hexColor(0x7200cc)),
                            null, FrameType.TASK, true, false, true)
                    .m_138386_("milk_mug", ConsumeItemTrigger.TriggerInstance.m_23703_(CubeliaItems.MILK_MUG.get())).save(saver, new ResourceLocation("cubelia", "milk_mug"), existingFileHelper);
            // Second branch head under the root, built after the evilium entries but also parented
            // to the_cube_call, so the two branches are siblings. It uses the same "0" criterion
            // as the root.
            Advancement cubelia_2 = Advancement.Builder.m_138353_()
                    .m_138398_(the_cube_call)
                    .m_138371_(CubeliaItems.CUBELIA_2_LOGO.get(), Component.m_237115_("advancement.cubelia.cubelia_2"),
                            Component.m_237115_("advancement.cubelia.cubelia_2.desc").m_130948_(hexColor(0x27f5e0)),
                            null, FrameType.TASK, false, false, false)
                    .m_138386_("0", InventoryChangeTrigger.TriggerInstance.m_43199_(Blocks.f_50091_)).save(saver, new ResourceLocation("cubelia", "cubelia_2"), existingFileHelper);
            // Start of the heavenite chain: heavenite, then heavenite_armor, then
            // armored_heavenite_elytra, each stored or passed in turn as the next parent.
            Advancement heavenite = Advancement.Builder.m_138353_()
                    .m_138398_(cubelia_2)
                    .m_138371_(CubeliaItems.HEAVENITE.get(), Component.m_237115_("advancement.cubelia.heavenite"),
                            Component.m_237115_("advancement.cubelia.heavenite.desc").m_130948_(hexColor(0x27f5e0)),
                            null, FrameType.TASK, true, true, false)
                    .m_138386_("heavenite", InventoryChangeTrigger.TriggerInstance.m_43199_(CubeliaItems.HEAVENITE.get())).save(saver, new ResourceLocation("cubelia", "heavenite"), existingFileHelper);
            // Four-item armour criterion as in evilium_armor, with the same CHALLENGE frame and
            // reward from 100; stored because armored_heavenite_elytra uses it as parent.
            Advancement heavenite_armor = Advancement.Builder.m_138353_()
                    .m_138398_(heavenite)
                    .m_138371_(CubeliaItems.HEAVENITE_CHESTPLATE.get(), Component.m_237115_("advancement.cubelia.heavenite_armor"),
                            Component.m_237115_("advancement.cubelia.heavenite_armor.desc").m_130948_(hexColor(0x27f5e0)),
                            null, FrameType.CHALLENGE, true, true, false)
                    .m_138386_("heavenite_armor", InventoryChangeTrigger.TriggerInstance.m_43199_
                            (CubeliaItems.HEAVENITE_HELMET.get(), CubeliaItems.HEAVENITE_CHESTPLATE.get(), CubeliaItems.HEAVENITE_LEGGINGS.get(), CubeliaItems.HEAVENITE_BOOTS.get())).m_138354_(AdvancementRewards.Builder.m_10005_(100)).save(saver, new ResourceLocation("cubelia", "heavenite_armor"), existingFileHelper);
            // Leaf of the heavenite chain; its icon and criterion item is the armoured elytra,
            // distinct from the HEAVENITE_ELYTRA item used by the separate chain that follows.
            Advancement.Builder.m_138353_()
                    .m_138398_(heavenite_armor)
                    .m_138371_(CubeliaItems.ARMORED_HEAVENITE_ELYTRA.get(), Component.m_237115_("advancement.cubelia.armored_heavenite_elytra"),
                            Component.m_237115_("advancement.cubelia.armored_heavenite_elytra.desc").m_130948_(hexColor(0x27f5e0)),
                            null, FrameType.CHALLENGE, true, true, false)
                    .m_138386_("armored_heavenite_elytra", InventoryChangeTrigger.TriggerInstance.m_43199_
                            (CubeliaItems.ARMORED_HEAVENITE_ELYTRA.get())).m_138354_(AdvancementRewards.Builder.m_10005_(100)).save(saver, new ResourceLocation("cubelia", "armored_heavenite_elytra"), existingFileHelper);
            // Opens a second chain under cubelia_2: heavenite_elytra, then sky_totem, then
            // trade_traether, each GOAL frame.
            Advancement heavenite_elytra = Advancement.Builder.m_138353_()
                    .m_138398_(cubelia_2)
                    .m_138371_(CubeliaItems.HEAVENITE_ELYTRA.get(), Component.m_237115_("advancement.cubelia.heavenite_elytra"),
                            Component.m_237115_("advancement.cubelia.heavenite_elytra.desc").m_130948_(hexColor(0x27f5e0)),
                            null, FrameType.GOAL, true, true, false)
                    .m_138386_("heavenite_elytra", InventoryChangeTrigger.TriggerInstance.m_43199_
                            (CubeliaItems.HEAVENITE_ELYTRA.get())).save(saver, new ResourceLocation("cubelia", "heavenite_elytra"), existingFileHelper);
            // Totem-use trigger like evilium_totem, keyed on SKY_TOTEM; stored because the trade
            // entry hangs from it.
            Advancement sky_totem = Advancement.Builder.m_138353_()
                    .m_138398_(heavenite_elytra)
                    .m_138371_(CubeliaItems.SKY_TOTEM.get(), Component.m_237115_("advancement.cubelia.sky_totem"),
                            Component.m_237115_("advancement.cubelia.sky_totem.desc").m_130948_(hexColor(0x27f5e0)),
                            null, FrameType.GOAL, true, true, false)
                    .m_138386_("sky_totem", UsedTotemTrigger.TriggerInstance.m_74452_(CubeliaItems.SKY_TOTEM.get())).save(saver, new ResourceLocation("cubelia", "sky_totem"), existingFileHelper);
            // The criterion name and id are "trade_traether" while the icon is HEAVENITE_COIN; the
            // trade trigger is built from an entity predicate on
            // CubeliaTraderEntities.TRAETHER_TRADER, not from an item.
            Advancement.Builder.m_138353_()
                    .m_138398_(sky_totem)
                    .m_138371_(CubeliaItems.HEAVENITE_COIN.get(), Component.m_237115_("advancement.cubelia.trade_traether"),
                            Component.m_237115_("advancement.cubelia.trade_traether.desc").m_130948_(hexColor(0x27f5e0)),
                            null, FrameType.GOAL, true, true, false)
                    .m_138386_("trade_traether",
                            TradeTrigger.TriggerInstance.m_191436_(EntityPredicate.Builder.m_36633_().m_36636_(CubeliaTraderEntities.TRAETHER_TRADER.get()))).save(saver, new ResourceLocation("cubelia", "trade_traether"), existingFileHelper);
            // Stored as disc_entre so the second disc entry can hang from it; both disc entries
            // are CHALLENGE frames with the reward from 100.
            Advancement disc_entre = Advancement.Builder.m_138353_()
                    .m_138398_(cubelia_2)
                    .m_138371_(CubeliaItems.MUSIC_DISC_DANS_LANTRE.get(), Component.m_237115_("advancement.cubelia.music_disc_dans_lantre"),
                            Component.m_237115_("advancement.cubelia.music_disc_dans_lantre.desc").m_130948_(hexColor(0x27f5e0)),
                            null, FrameType.CHALLENGE, true, true, false)
                    .m_138386_("music_disc_dans_lantre", InventoryChangeTrigger.TriggerInstance.m_43199_(CubeliaItems.MUSIC_DISC_DANS_LANTRE.get())).m_138354_(AdvancementRewards.Builder.m_10005_(100)).save(saver, new ResourceLocation("cubelia", "music_disc_dans_lantre"), existingFileHelper);
            // Leaf under disc_entre; its criterion fires on the second music disc entering the
            // inventory.
            Advancement.Builder.m_138353_()
                    .m_138398_(disc_entre)
                    .m_138371_(CubeliaItems.MUSIC_DISC_TOMBE_EN_ENFER.get(), Component.m_237115_("advancement.cubelia.music_disc_tombe_en_enfer"),
                            Component.m_237115_("advancement.cubelia.music_disc_tombe_en_enfer.desc").m_130948_(hexColor(0x27f5e0)),
                            null, FrameType.CHALLENGE, true, true, false)
                    .m_138386_("music_disc_tombe_en_enfer", InventoryChangeTrigger.TriggerInstance.m_43199_(CubeliaItems.MUSIC_DISC_TOMBE_EN_ENFER.get())).m_138354_(AdvancementRewards.Builder.m_10005_(100)).save(saver, new ResourceLocation("cubelia", "music_disc_tombe_en_enfer"), existingFileHelper);
            // The only entry whose icon is a block and whose criterion name,
            // "keyhole_block_opening", differs from its id, "open_the_gate". The trigger combines
            // a location predicate on KEYHOLE_BLOCK with an item predicate on HEAVENITE_KEY, so
            // both must match.
            Advancement.Builder.m_138353_()
                    .m_138398_(cubelia_2)
                    .m_138371_(CubeliaBlocks.KEYHOLE_BLOCK.get(), Component.m_237115_("advancement.cubelia.open_the_gate"),
                            Component.m_237115_("advancement.cubelia.open_the_gate.desc").m_130948_(hexColor(0x27f5e0)),
                            null, FrameType.CHALLENGE, true, true, false)
                    .m_138386_("keyhole_block_opening",
                            ItemUsedOnLocationTrigger.TriggerInstance.m_285945_(LocationPredicate.Builder.m_52651_().m_52652_(BlockPredicate.Builder.m_17924_().m_146726_(CubeliaBlocks.KEYHOLE_BLOCK.get()).m_17931_()), ItemPredicate.Builder.m_45068_().m_151445_(CubeliaItems.HEAVENITE_KEY.get()))).m_138354_(AdvancementRewards.Builder.m_10005_(100)).save(saver, new ResourceLocation("cubelia", "open_the_gate"), existingFileHelper);
        }
    }

    /**
     * Each description gets its Style from here: the int passes unchanged into m_178520_ on
     * Style.f_131099_, so for example 0x7200cc arrives as 7471308. Every call starts from the same
     * static Style.f_131099_ base.
     */
    public static Style hexColor(int color) {
        return Style.f_131099_.m_178520_(color);
    }

}
