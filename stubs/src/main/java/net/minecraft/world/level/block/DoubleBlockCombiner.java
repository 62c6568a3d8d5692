// Stand-in for Minecraft's DoubleBlockCombiner: the combine result and combiner types the mod uses.
package net.minecraft.world.level.block;

public class DoubleBlockCombiner {
    public interface NeighborCombineResult<S> {
        // apply(combiner)
        <T> T m_5649_(DoubleBlockCombiner.Combiner<? super S, T> combiner);

        final class Single<S> implements DoubleBlockCombiner.NeighborCombineResult<S> {
            private final S single;

            public Single(S single) {
                this.single = single;
            }

            @Override
            public <T> T m_5649_(DoubleBlockCombiner.Combiner<? super S, T> combiner) {
                return combiner.m_6960_(this.single);
            }
        }

        final class Double<S> implements DoubleBlockCombiner.NeighborCombineResult<S> {
            private final S first;
            private final S second;

            public Double(S first, S second) {
                this.first = first;
                this.second = second;
            }

            @Override
            public <T> T m_5649_(DoubleBlockCombiner.Combiner<? super S, T> combiner) {
                return combiner.m_6959_(this.first, this.second);
            }
        }
    }

    /**
     * All three methods return null by default here, while Minecraft declares them abstract, so an
     * implementation may leave any of them out.
     */
    public interface Combiner<S, T> {
        // acceptDouble(first, second)
        default T m_6959_(S first, S second) {
            return null;
        }

        // acceptSingle(single)
        default T m_6960_(S single) {
            return null;
        }

        // acceptNone()
        default T m_6502_() {
            return null;
        }
    }
}
