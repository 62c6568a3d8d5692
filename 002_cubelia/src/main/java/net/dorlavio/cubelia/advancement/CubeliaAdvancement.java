/*
 * Generates the mod's advancement tree as data. The provider hands a single generator to
 * ForgeAdvancementProvider, and that generator builds each entry with Advancement.Builder and
 * passes each saved result to the supplied consumer. There is one root, the_cube_call, with two
 * boxes after it, cubelia_1 and cubelia_2. The first box leads to the hell gate, an evilium totem
 * and an ingot branch. The second leads to heavenite gear, elytra, a totem, a trade, two music
 * discs and the heaven gate. Entries that later ones build on are kept in local variables, and
 * description text takes CUBELIA_S1's colour in the first box and CUBELIA_S2's in the second.
 */
package net.dorlavio.cubelia.advancement;

import static net.dorlavio.cubelia.util.CubeliaStyleHelper.CUBELIA_S1;
import static net.dorlavio.cubelia.util.CubeliaStyleHelper.CUBELIA_S2;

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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.ForgeAdvancementProvider;

/**
 * Wires the nested CubeliaAdvancements generator into Forge's advancement provider. The class adds
 * no state of its own, so every entry comes from that generator.
 */
public class CubeliaAdvancement extends ForgeAdvancementProvider
{
    /**
     * All three arguments go to the superclass unchanged, so the code that creates this provider
     * decides where output goes, which lookup reaches generate and which file helper each save
     * call receives.
     */
    public CubeliaAdvancement(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> registries, ExistingFileHelper existingFileHelper)
    {
        // List.of yields a fixed one-element list. Adding another generator means listing it in
        // this call, since the list cannot be changed afterwards.
        super(packOutput, registries, existingFileHelper, List.of(new CubeliaAdvancements()));
    }

    /**
     * Holds no fields, so nothing carries over between calls. All the work happens in generate.
     */
    public static class CubeliaAdvancements implements ForgeAdvancementProvider.AdvancementGenerator
    {

        /**
         * Builds every entry in one top-to-bottom pass: the root, then each box and its branches.
         * Each save call gets the consumer, a ResourceLocation in the cubelia namespace and the
         * file helper. Its result is kept in a variable only when a later builder needs it.
         * Because those are plain Java locals, moving an entry above the one it receives will not
         * compile. Each id passed to save must differ from the others, since each names its own
         * output.
         */
        @Override
        public void generate(HolderLookup.Provider provider, Consumer<Advancement> consumer, ExistingFileHelper existingFileHelper)
        {
            //s1 box
            Advancement The_Cube_Call = Advancement.Builder.m_138353_()
                    .m_138371_(CubeliaItems.LOGO_CUBELIA.get(),//logo
                            Component.m_237115_("advancement.cubelia.cubelia_root"), //name
                            Component.m_237115_("advancement.cubelia.cubelia_root.desc").m_130938_(CUBELIA_S1.Color()), //desc
                            new ResourceLocation("cubelia", "textures/misc/portalc.png"),//background
                            FrameType.TASK,//type
                            false,//toast
                            false,//chat
                            false)//hidden
                    .m_138386_("0",InventoryChangeTrigger.TriggerInstance.m_43199_(Blocks.f_50091_))
                    .save(consumer, new ResourceLocation("cubelia", "the_cube_call"), existingFileHelper);

                // First box: it receives The_Cube_Call and reuses the root's criterion "0" on
                // Blocks.f_50091_, so the root and both boxes share one inventory condition. It
                // passes null where the root passes a background texture, and like the root it
                // sets toast, chat and hidden all to false. The hell gate entry after it pairs a
                // LocationPredicate on EVILIUM_KEYHOLE_BLOCK with an ItemPredicate on EVILIUM_KEY
                // inside ItemUsedOnLocationTrigger, so both the block and the key must match.
                Advancement The_Cube_Call_1 = Advancement.Builder.m_138353_()
                        .m_138398_(The_Cube_Call)
                        .m_138371_(CubeliaItems.CUBELIA_1_LOGO.get(),
                                Component.m_237115_("advancement.cubelia.cubelia_1"),
                                Component.m_237115_("advancement.cubelia.cubelia_1.desc").m_130938_(CUBELIA_S1.Color()),
                                null,
                                FrameType.TASK,
                                false,
                                false,
                                false)
                        .m_138386_("0", InventoryChangeTrigger.TriggerInstance.m_43199_(Blocks.f_50091_))
                        .save(consumer, new ResourceLocation("cubelia", "cubelia_1"), existingFileHelper);
                    //hell gate
                    Advancement.Builder.m_138353_()
                            .m_138398_(The_Cube_Call_1)
                            .m_138371_(CubeliaBlocks.EVILIUM_KEYHOLE_BLOCK.get(),
                                    Component.m_237115_("advancement.cubelia.open_the_hell_gate"),
                                    Component.m_237115_("advancement.cubelia.open_the_hell_gate.desc").m_130938_(CUBELIA_S1.Color()),
                                    null,
                                    FrameType.CHALLENGE,
                                    true,
                                    true,
                                    false)
                            .m_138386_("hell_gate_opening",ItemUsedOnLocationTrigger.TriggerInstance.m_285945_(LocationPredicate.Builder.m_52651_()
                                            .m_52652_(BlockPredicate.Builder.m_17924_().m_146726_(CubeliaBlocks.EVILIUM_KEYHOLE_BLOCK.get()).m_17931_()),
                                    ItemPredicate.Builder.m_45068_().m_151445_(CubeliaItems.EVILIUM_KEY.get())))

                            .m_138354_(AdvancementRewards.Builder.m_10005_(100))
                            .save(consumer, new ResourceLocation("cubelia", "open_the_hell_gate"), existingFileHelper);

                    // A GOAL frame beside the hell gate, met through UsedTotemTrigger with
                    // EVILIUM_TOTEM. Unlike the CHALLENGE entries it adds no reward call. Its
                    // result is not stored, since no later entry receives it.
                    Advancement.Builder.m_138353_()
                            .m_138398_(The_Cube_Call_1)
                            .m_138371_(CubeliaItems.EVILIUM_TOTEM.get(),
                                    Component.m_237115_("advancement.cubelia.evilium_totem"),
                                    Component.m_237115_("advancement.cubelia.evilium_totem.desc").m_130938_(CUBELIA_S1.Color()),
                                    null,
                                    FrameType.GOAL,
                                    true,
                                    true,
                                    false)
                            .m_138386_("evilium_totem", UsedTotemTrigger.TriggerInstance.m_74452_(CubeliaItems.EVILIUM_TOTEM.get()))
                            .save(consumer, new ResourceLocation("cubelia", "evilium_totem"), existingFileHelper);

            // Kept in a variable because the five entries below receive it: armor, carrot, melon
            // slice, apple and milk mug. Its criterion is an InventoryChangeTrigger check on
            // EVILIUM_INGOT, with a TASK frame and both toast and chat on.
            Advancement Evilium_Ingot = Advancement.Builder.m_138353_()
                    .m_138398_(The_Cube_Call_1)
                    .m_138371_(CubeliaItems.EVILIUM_INGOT.get(),
                            Component.m_237115_("advancement.cubelia.evilium_ingot"),
                            Component.m_237115_("advancement.cubelia.evilium_ingot.desc").m_130938_(CUBELIA_S1.Color()),
                            null,
                            FrameType.TASK,
                            true,
                            true,
                            false)
                    .m_138386_("evilium_ingot", InventoryChangeTrigger.TriggerInstance.m_43199_(CubeliaItems.EVILIUM_INGOT.get()))
                    .save(consumer, new ResourceLocation("cubelia", "evilium_ingot"), existingFileHelper);

                    // The four evilium pieces go into one criterion, evilium_armor, rather than
                    // four separate ones, and the chestplate alone serves as the icon. Like every
                    // CHALLENGE entry in this generator, and only those, it adds the reward
                    // builder call with 100.
                    Advancement.Builder.m_138353_() //evilium armor
                            .m_138398_(Evilium_Ingot)
                            .m_138371_(CubeliaItems.EVILIUM_CHESTPLATE.get(),
                                    Component.m_237115_("advancement.cubelia.evilium_armor"),
                                    Component.m_237115_("advancement.cubelia.evilium_armor.desc").m_130938_(CUBELIA_S1.Color()),
                                    null,
                                    FrameType.CHALLENGE,
                                    true,
                                    true,
                                    false)
                            .m_138386_("evilium_armor", InventoryChangeTrigger.TriggerInstance.m_43199_(CubeliaItems.EVILIUM_HELMET.get(),CubeliaItems.EVILIUM_CHESTPLATE.get(),CubeliaItems.EVILIUM_LEGGINGS.get(), CubeliaItems.EVILIUM_BOOTS.get()))
                            .m_138354_(AdvancementRewards.Builder.m_10005_(100))
                            .save(consumer, new ResourceLocation("cubelia", "evilium_armor"), existingFileHelper);

                    // First of four entries under Evilium_Ingot that use ConsumeItemTrigger
                    // instead of an inventory check. Their criteria name the item consumed rather
                    // than an item held.
                    Advancement.Builder.m_138353_() //evilium carrot
                            .m_138398_(Evilium_Ingot)
                            .m_138371_(CubeliaItems.EVILIUM_CARROT.get(),
                                    Component.m_237115_("advancement.cubelia.evilium_carrot"),
                                    Component.m_237115_("advancement.cubelia.evilium_carrot.desc").m_130938_(CUBELIA_S1.Color()),
                                    null,
                                    FrameType.TASK,
                                    true,
                                    true,
                                    false)
                            .m_138386_("evilium_carrot", ConsumeItemTrigger.TriggerInstance.m_23703_(CubeliaItems.EVILIUM_CARROT.get()))
                            .save(consumer, new ResourceLocation("cubelia", "evilium_carrot"), existingFileHelper);
                    // Same shape as the carrot entry. The criterion name, both translation keys
                    // and the id all repeat glistering_evilium_melon_slice, so renaming one means
                    // keeping the others in step by hand.
                    Advancement.Builder.m_138353_() //glistering_evilium_melon_slice
                            .m_138398_(Evilium_Ingot)
                            .m_138371_(CubeliaItems.GLISTERING_EVILIUM_MELON_SLICE.get(),
                                    Component.m_237115_("advancement.cubelia.glistering_evilium_melon_slice"),
                                    Component.m_237115_("advancement.cubelia.glistering_evilium_melon_slice.desc").m_130938_(CUBELIA_S1.Color()),
                                    null,
                                    FrameType.TASK,
                                    true,
                                    true,
                                    false)
                            .m_138386_("glistering_evilium_melon_slice", ConsumeItemTrigger.TriggerInstance.m_23703_(CubeliaItems.GLISTERING_EVILIUM_MELON_SLICE.get()))
                            .save(consumer, new ResourceLocation("cubelia", "glistering_evilium_melon_slice"), existingFileHelper);
                    // Another consume entry under Evilium_Ingot. As with the other food entries,
                    // the icon item and the criterion item are the same EVILIUM_APPLE entry.
                    Advancement.Builder.m_138353_() //evilium apple
                            .m_138398_(Evilium_Ingot)
                            .m_138371_(CubeliaItems.EVILIUM_APPLE.get(),
                                    Component.m_237115_("advancement.cubelia.evilium_apple"),
                                    Component.m_237115_("advancement.cubelia.evilium_apple.desc").m_130938_(CUBELIA_S1.Color()),
                                    null,
                                    FrameType.TASK,
                                    true,
                                    true,
                                    false)
                            .m_138386_("evilium_apple", ConsumeItemTrigger.TriggerInstance.m_23703_(CubeliaItems.EVILIUM_APPLE.get()))
                            .save(consumer, new ResourceLocation("cubelia", "evilium_apple"), existingFileHelper);
                    // Differs from its siblings only in the three trailing flags. Read by the
                    // labels on the root, toast is true, chat is false and hidden is true, so it
                    // is the one entry here marked hidden and kept out of chat.
                    Advancement.Builder.m_138353_() //milk mug
                            .m_138398_(Evilium_Ingot)
                            .m_138371_(CubeliaItems.MILK_MUG.get(),
                                    Component.m_237115_("advancement.cubelia.milk_mug"),
                                    Component.m_237115_("advancement.cubelia.milk_mug.desc").m_130938_(CUBELIA_S1.Color()),
                                    null,
                                    FrameType.TASK,
                                    true,
                                    false,
                                    true)
                            .m_138386_("milk_mug", ConsumeItemTrigger.TriggerInstance.m_23703_(CubeliaItems.MILK_MUG.get()))
                            .save(consumer, new ResourceLocation("cubelia", "milk_mug"), existingFileHelper);



            //s2 box
            Advancement The_Cube_Call_2 = Advancement.Builder.m_138353_()
                    .m_138398_(The_Cube_Call)
                    .m_138371_(CubeliaItems.CUBELIA_2_LOGO.get(),//logo
                            Component.m_237115_("advancement.cubelia.cubelia_2"), //name
                            Component.m_237115_("advancement.cubelia.cubelia_2.desc").m_130938_(CUBELIA_S2.Color()), //desc
                            null,
                            FrameType.TASK,//type
                            false,//toast
                            false,//chat
                            false)//hidden
                    .m_138386_("0",InventoryChangeTrigger.TriggerInstance.m_43199_(Blocks.f_50091_))
                    .save(consumer, new ResourceLocation("cubelia", "cubelia_2"), existingFileHelper);

                    // First entry of the second box and the start of the armor chain. Heavenite is
                    // passed to Heavenite_Armor, which is passed to the armored elytra, so these
                    // three must stay in this order. From cubelia_2 onward every description uses
                    // CUBELIA_S2's colour.
                    Advancement Heavenite = Advancement.Builder.m_138353_() //heavenite
                            .m_138398_(The_Cube_Call_2)
                            .m_138371_(CubeliaItems.HEAVENITE.get(),
                                    Component.m_237115_("advancement.cubelia.heavenite"),
                                    Component.m_237115_("advancement.cubelia.heavenite.desc").m_130938_(CUBELIA_S2.Color()),
                                    null,
                                    FrameType.TASK,
                                    true,
                                    true,
                                    false)
                            .m_138386_("heavenite", InventoryChangeTrigger.TriggerInstance.m_43199_(CubeliaItems.HEAVENITE.get()))
                            .save(consumer, new ResourceLocation("cubelia", "heavenite"), existingFileHelper);

                        // Mirrors the evilium armor entry: the four heavenite pieces share one
                        // criterion, and it carries the reward call with 100. Unlike that entry,
                        // this result is kept, because the armored elytra entry below receives
                        // Heavenite_Armor.
                        Advancement Heavenite_Armor = Advancement.Builder.m_138353_() //heavenite armor
                                .m_138398_(Heavenite)
                                .m_138371_(CubeliaItems.HEAVENITE_CHESTPLATE.get(),
                                        Component.m_237115_("advancement.cubelia.heavenite_armor"),
                                        Component.m_237115_("advancement.cubelia.heavenite_armor.desc").m_130938_(CUBELIA_S2.Color()),
                                        null,
                                        FrameType.CHALLENGE,
                                        true,
                                        true,
                                        false)
                                .m_138386_("heavenite_armor", InventoryChangeTrigger.TriggerInstance.m_43199_(CubeliaItems.HEAVENITE_HELMET.get(),CubeliaItems.HEAVENITE_CHESTPLATE.get(),CubeliaItems.HEAVENITE_LEGGINGS.get(),CubeliaItems.HEAVENITE_BOOTS.get()))
                                .m_138354_(AdvancementRewards.Builder.m_10005_(100))
                                .save(consumer, new ResourceLocation("cubelia", "heavenite_armor"), existingFileHelper);
                            // Deepest entry of the armor chain: cubelia_2, then heavenite, then
                            // heavenite_armor, then this one. As a CHALLENGE frame it carries the
                            // same reward call as the other challenges.
                            Advancement.Builder.m_138353_() //heavenite armored elytra
                                    .m_138398_(Heavenite_Armor)
                                    .m_138371_(CubeliaItems.ARMORED_HEAVENITE_ELYTRA.get(),
                                            Component.m_237115_("advancement.cubelia.armored_heavenite_elytra"),
                                            Component.m_237115_("advancement.cubelia.armored_heavenite_elytra.desc").m_130938_(CUBELIA_S2.Color()),
                                            null,
                                            FrameType.CHALLENGE,
                                            true,
                                            true,
                                            false)
                                    .m_138386_("armored_heavenite_elytra", InventoryChangeTrigger.TriggerInstance.m_43199_(CubeliaItems.ARMORED_HEAVENITE_ELYTRA.get()))
                                    .m_138354_(AdvancementRewards.Builder.m_10005_(100))
                                    .save(consumer, new ResourceLocation("cubelia", "armored_heavenite_elytra"), existingFileHelper);
                        // Despite its indentation, it receives The_Cube_Call_2, not
                        // Heavenite_Armor, so it sits beside Heavenite directly under the second
                        // box. It starts a second chain: heavenite_elytra, then sky_totem, then
                        // trade_traether.
                        Advancement Heavenite_Elytra = Advancement.Builder.m_138353_() //heavenite elytra
                            .m_138398_(The_Cube_Call_2)
                            .m_138371_(CubeliaItems.HEAVENITE_ELYTRA.get(),
                                    Component.m_237115_("advancement.cubelia.heavenite_elytra"),
                                    Component.m_237115_("advancement.cubelia.heavenite_elytra.desc").m_130938_(CUBELIA_S2.Color()),
                                    null,
                                    FrameType.GOAL,
                                    true,
                                    true,
                                    false)
                                .m_138386_("heavenite_elytra", InventoryChangeTrigger.TriggerInstance.m_43199_(CubeliaItems.HEAVENITE_ELYTRA.get()))
                                .save(consumer, new ResourceLocation("cubelia", "heavenite_elytra"), existingFileHelper);
                            // Mirrors evilium_totem, with UsedTotemTrigger on SKY_TOTEM and a GOAL
                            // frame. Unlike that entry it is stored, because the trade entry below
                            // receives Sky_Totem.
                            Advancement Sky_Totem = Advancement.Builder.m_138353_() //sky totem
                                    .m_138398_(Heavenite_Elytra)
                                    .m_138371_(CubeliaItems.SKY_TOTEM.get(),
                                            Component.m_237115_("advancement.cubelia.sky_totem"),
                                            Component.m_237115_("advancement.cubelia.sky_totem.desc").m_130938_(CUBELIA_S2.Color()),
                                            null,
                                            FrameType.GOAL,
                                            true,
                                            true,
                                            false)
                                    .m_138386_("sky_totem", UsedTotemTrigger.TriggerInstance.m_74452_(CubeliaItems.SKY_TOTEM.get()))
                                    .save(consumer, new ResourceLocation("cubelia", "sky_totem"), existingFileHelper);
                                // HEAVENITE_COIN serves only as the icon. The criterion comes from
                                // TradeTrigger with an EntityPredicate naming
                                // CubeliaTraderEntities.TRAETHER_TRADER, so the check concerns the
                                // trader rather than the coin. As a GOAL frame it has no reward
                                // call, and as the end of its chain its result is not kept.
                                Advancement.Builder.m_138353_() //trader
                                        .m_138398_(Sky_Totem)
                                        .m_138371_(CubeliaItems.HEAVENITE_COIN.get(),
                                                Component.m_237115_("advancement.cubelia.trade_traether"),
                                                Component.m_237115_("advancement.cubelia.trade_traether.desc").m_130938_(CUBELIA_S2.Color()),
                                                null,
                                                FrameType.GOAL,
                                                true,
                                                true,
                                                false)
                                        .m_138386_("trade_traether", TradeTrigger.TriggerInstance.m_191436_(EntityPredicate.Builder.m_36633_().m_36636_(CubeliaTraderEntities.TRAETHER_TRADER.get())))
                                        .save(consumer, new ResourceLocation("cubelia", "trade_traether"), existingFileHelper);

                        // Starts a two-step disc chain under the second box. The variable keeps
                        // the result so the tombe en enfer entry can receive it. Both discs use
                        // CHALLENGE frames, so both carry the reward call with 100.
                        Advancement Disc_Entre = Advancement.Builder.m_138353_() //disc1
                                .m_138398_(The_Cube_Call_2)
                                .m_138371_(CubeliaItems.MUSIC_DISC_DANS_LANTRE.get(),
                                        Component.m_237115_("advancement.cubelia.music_disc_dans_lantre"),
                                        Component.m_237115_("advancement.cubelia.music_disc_dans_lantre.desc").m_130938_(CUBELIA_S2.Color()),
                                        null,
                                        FrameType.CHALLENGE,
                                        true,
                                        true,
                                        false)
                                .m_138386_("music_disc_dans_lantre", InventoryChangeTrigger.TriggerInstance.m_43199_(CubeliaItems.MUSIC_DISC_DANS_LANTRE.get()))
                                .m_138354_(AdvancementRewards.Builder.m_10005_(100))
                                .save(consumer, new ResourceLocation("cubelia", "music_disc_dans_lantre"), existingFileHelper);
                        // Receives Disc_Entre rather than The_Cube_Call_2, and its criterion is
                        // again an inventory check on its own disc item. The heaven gate entry
                        // after it goes back to The_Cube_Call_2 and mirrors the hell gate, pairing
                        // HEAVENITE_KEYHOLE_BLOCK with HEAVENITE_KEY, with the same reward call.
                        Advancement.Builder.m_138353_()
                                .m_138398_(Disc_Entre)
                                .m_138371_(CubeliaItems.MUSIC_DISC_TOMBE_EN_ENFER.get(),
                                        Component.m_237115_("advancement.cubelia.music_disc_tombe_en_enfer"),
                                        Component.m_237115_("advancement.cubelia.music_disc_tombe_en_enfer.desc").m_130938_(CUBELIA_S2.Color()),
                                        null,
                                        FrameType.CHALLENGE,
                                        true,
                                        true,
                                        false)
                                .m_138386_("music_disc_tombe_en_enfer", InventoryChangeTrigger.TriggerInstance.m_43199_(CubeliaItems.MUSIC_DISC_TOMBE_EN_ENFER.get()))
                                .m_138354_(AdvancementRewards.Builder.m_10005_(100))
                                .save(consumer, new ResourceLocation("cubelia", "music_disc_tombe_en_enfer"), existingFileHelper);

                        //heaven gate
                    Advancement.Builder.m_138353_()
                            .m_138398_(The_Cube_Call_2)
                            .m_138371_(CubeliaBlocks.HEAVENITE_KEYHOLE_BLOCK.get(),
                                    Component.m_237115_("advancement.cubelia.open_the_heaven_gate"),
                                    Component.m_237115_("advancement.cubelia.open_the_heaven_gate.desc").m_130938_(CUBELIA_S2.Color()),
                                    null,
                                    FrameType.CHALLENGE,
                                    true,
                                    true,
                                    false)
                            .m_138386_("heaven_gate_opening",ItemUsedOnLocationTrigger.TriggerInstance.m_285945_(LocationPredicate.Builder.m_52651_()
                                            .m_52652_(BlockPredicate.Builder.m_17924_().m_146726_(CubeliaBlocks.HEAVENITE_KEYHOLE_BLOCK.get()).m_17931_()),
                                    ItemPredicate.Builder.m_45068_().m_151445_(CubeliaItems.HEAVENITE_KEY.get())))

                            .m_138354_(AdvancementRewards.Builder.m_10005_(100))
                            .save(consumer, new ResourceLocation("cubelia", "open_the_heaven_gate"), existingFileHelper);



        }
    }

}
