// Stand-in for Minecraft's IntrinsicHolderTagsProvider: a tags provider that adds registry objects directly.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
    protected IntrinsicHolderTagsProvider(PackOutput output, String tagDirectory,
                                          CompletableFuture<HolderLookup.Provider> lookupProvider, String modId,
                                          @Nullable ExistingFileHelper existingFileHelper) {
        super(output, tagDirectory, lookupProvider, modId, existingFileHelper);
    }

    @Override
    protected IntrinsicTagAppender<T> m_206424_(TagKey<T> tag) { // tag
        return (IntrinsicTagAppender<T>) super.m_206424_(tag);
    }

    @Override
    protected TagAppender<T> newAppender(ResourceLocation location) {
        return new IntrinsicTagAppender<>(location);
    }

    public static class IntrinsicTagAppender<T> extends TagAppender<T> {
        protected IntrinsicTagAppender(ResourceLocation location) {
            super(location);
        }

        /**
         * Gets the id from DataProvider.idOf, where Minecraft's appender uses the key extractor
         * function given to the provider's constructor; this stub's constructor takes no such
         * function.
         */
        public IntrinsicTagAppender<T> m_255245_(T value) { // add
            addEntry(DataProvider.idOf(value), true);
            return this;
        }

        @SafeVarargs
        public final IntrinsicTagAppender<T> m_255179_(T... values) { // add
            for (T value : values) {
                m_255245_(value);
            }
            return this;
        }

        @Override
        public IntrinsicTagAppender<T> m_206428_(TagKey<T> tag) { // addTag
            super.m_206428_(tag);
            return this;
        }
    }
}
