// Stand-in for Minecraft's CreativeModeTab (with Forge's builder()): only the members the mod calls.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> iconGenerator;
    private final DisplayItemsGenerator displayItemsGenerator;
    private final List<ItemStack> displayItems = new ArrayList<>();

    CreativeModeTab(Component displayName, Supplier<ItemStack> iconGenerator, DisplayItemsGenerator displayItemsGenerator) {
        this.displayName = displayName;
        this.iconGenerator = iconGenerator;
        this.displayItemsGenerator = displayItemsGenerator;
    }

    // Forge: builder()
    public static CreativeModeTab.Builder builder() {
        return new CreativeModeTab.Builder();
    }

    // getDisplayName()
    public Component m_40786_() {
        return this.displayName;
    }

    // getIconItem()
    public ItemStack m_40787_() {
        // Minecraft computes the icon once and caches it, but this stub calls the supplier every
        // time.
        return this.iconGenerator.get();
    }

    // buildContents(parameters)
    public void m_269498_(ItemDisplayParameters parameters) {
        this.displayItems.clear();
        // Minecraft skips items whose feature flags are off and throws on a stack added twice, but
        // this stub adds every stack as given.
        this.displayItemsGenerator.m_257865_(parameters, this.displayItems::add);
    }

    // getDisplayItems()
    public Collection<ItemStack> m_261235_() {
        return Collections.unmodifiableList(this.displayItems);
    }

    public static class Builder {
        private Component displayName = Component.m_237119_();
        private Supplier<ItemStack> iconGenerator = () -> ItemStack.f_41583_;
        private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {
        };
        private List<ResourceKey<CreativeModeTab>> tabsBefore = List.of();

        // title(title)
        public CreativeModeTab.Builder m_257941_(Component displayName) {
            this.displayName = displayName;
            return this;
        }

        // icon(icon)
        public CreativeModeTab.Builder m_257737_(Supplier<ItemStack> iconGenerator) {
            this.iconGenerator = iconGenerator;
            return this;
        }

        // displayItems(generator)
        public CreativeModeTab.Builder m_257501_(DisplayItemsGenerator displayItemsGenerator) {
            this.displayItemsGenerator = displayItemsGenerator;
            return this;
        }

        // Forge: the tabs this one is listed after
        @SafeVarargs
        public final CreativeModeTab.Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs) {
            this.tabsBefore = List.of(tabs);
            return this;
        }

        // build()
        public CreativeModeTab m_257652_() {
            // Forge orders tabs using tabsBefore, but this stub never passes it on, so
            // withTabsBefore has no effect.
            return new CreativeModeTab(this.displayName, this.iconGenerator, this.displayItemsGenerator);
        }
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        // accept(parameters, output)
        void m_257865_(ItemDisplayParameters parameters, Output output);
    }

    public record ItemDisplayParameters(FeatureFlagSet enabledFeatures, boolean hasPermissions) {
    }

    @FunctionalInterface
    public interface Output {
        // accept(stack)
        void m_246342_(ItemStack stack);

        // accept(item)
        default void m_246326_(ItemLike item) {
            this.m_246342_(new ItemStack(item));
        }
    }
}
