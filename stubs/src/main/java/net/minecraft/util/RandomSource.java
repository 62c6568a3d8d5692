// Stand-in for Minecraft's RandomSource: random numbers, backed by java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    // create
    static RandomSource m_216327_() {
        // Backed by java.util.Random, where Minecraft's create returns its own LegacyRandomSource.
        return new RandomSource.JavaRandomSource(new Random());
    }

    // create(seed)
    static RandomSource m_216335_(long seed) {
        return new RandomSource.JavaRandomSource(new Random(seed));
    }

    // setSeed
    void m_188584_(long seed);

    // nextInt
    int m_188502_();

    // nextInt(bound)
    int m_188503_(int bound);

    // nextLong
    long m_188505_();

    // nextBoolean
    boolean m_188499_();

    // nextFloat
    float m_188501_();

    // nextDouble
    double m_188500_();

    // nextGaussian
    double m_188583_();

    // nextIntBetweenInclusive
    default int m_216339_(int min, int max) {
        return this.m_188503_(max - min + 1) + min;
    }

    final class JavaRandomSource implements RandomSource {
        private final Random random;

        JavaRandomSource(Random random) {
            this.random = random;
        }

        @Override
        public void m_188584_(long seed) {
            this.random.setSeed(seed);
        }

        @Override
        public int m_188502_() {
            return this.random.nextInt();
        }

        @Override
        public int m_188503_(int bound) {
            if (bound <= 0) {
                throw new IllegalArgumentException("Bound must be positive");
            }
            return this.random.nextInt(bound);
        }

        @Override
        public long m_188505_() {
            return this.random.nextLong();
        }

        @Override
        public boolean m_188499_() {
            return this.random.nextBoolean();
        }

        @Override
        public float m_188501_() {
            return this.random.nextFloat();
        }

        @Override
        public double m_188500_() {
            return this.random.nextDouble();
        }

        @Override
        public double m_188583_() {
            return this.random.nextGaussian();
        }
    }
}
