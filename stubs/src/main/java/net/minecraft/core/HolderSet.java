// Stand-in for Minecraft's HolderSet: a list of holders, either direct or named by a tag.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.tags.TagKey;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    // stream
    Stream<Holder<T>> m_203614_();

    // size
    int m_203632_();

    // get(index)
    Holder<T> m_203662_(int index);

    // contains
    boolean m_203333_(Holder<T> holder);

    // direct
    @SafeVarargs
    static <T> HolderSet.Direct<T> m_205809_(Holder<T>... holders) {
        return new HolderSet.Direct<>(List.of(holders));
    }

    // direct(list)
    static <T> HolderSet.Direct<T> m_205800_(List<? extends Holder<T>> holders) {
        // Copies into an ArrayList, so null entries are kept, where Minecraft's List.copyOf throws
        // NullPointerException on them.
        return new HolderSet.Direct<>(new ArrayList<>(holders));
    }

    abstract class ListBacked<T> implements HolderSet<T> {
        protected abstract List<Holder<T>> contents();

        @Override
        public Stream<Holder<T>> m_203614_() {
            return this.contents().stream();
        }

        @Override
        public int m_203632_() {
            return this.contents().size();
        }

        @Override
        public Holder<T> m_203662_(int index) {
            return this.contents().get(index);
        }

        @Override
        public boolean m_203333_(Holder<T> holder) {
            // Tests list membership with equals, whereas Minecraft's named sets ask the holder
            // whether it carries the tag; here a Direct holder for a value never equals the
            // Reference the registry keeps for it.
            return this.contents().contains(holder);
        }

        @Override
        public Iterator<Holder<T>> iterator() {
            return this.contents().iterator();
        }
    }

    class Direct<T> extends ListBacked<T> {
        private final List<Holder<T>> contents;

        Direct(List<Holder<T>> contents) {
            this.contents = contents;
        }

        @Override
        protected List<Holder<T>> contents() {
            return this.contents;
        }

        @Override
        public String toString() {
            return "DirectSet[" + this.contents + "]";
        }
    }

    class Named<T> extends ListBacked<T> {
        private final TagKey<T> key;
        private List<Holder<T>> contents = new ArrayList<>();

        public Named(TagKey<T> key) {
            this.key = key;
        }

        // bind
        public void m_205835_(List<Holder<T>> contents) {
            this.contents = new ArrayList<>(contents);
        }

        // key
        public TagKey<T> m_205839_() {
            return this.key;
        }

        @Override
        protected List<Holder<T>> contents() {
            return this.contents;
        }

        @Override
        public String toString() {
            return "NamedSet(" + this.key + ")[" + this.contents + "]";
        }
    }
}
