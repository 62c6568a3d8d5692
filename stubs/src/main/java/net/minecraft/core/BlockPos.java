// Stand-in for Minecraft's BlockPos: an immutable block position, plus its MutableBlockPos.
package net.minecraft.core;

import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0); // ZERO

    private static final int PACKED_X_LENGTH = 26;
    private static final int PACKED_Z_LENGTH = 26;
    private static final int PACKED_Y_LENGTH = 12;
    private static final long PACKED_X_MASK = (1L << PACKED_X_LENGTH) - 1L;
    private static final long PACKED_Y_MASK = (1L << PACKED_Y_LENGTH) - 1L;
    private static final long PACKED_Z_MASK = (1L << PACKED_Z_LENGTH) - 1L;
    private static final int Z_OFFSET = PACKED_Y_LENGTH;
    private static final int X_OFFSET = PACKED_Y_LENGTH + PACKED_Z_LENGTH;

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(Vec3i v) {
        this(v.m_123341_(), v.m_123342_(), v.m_123343_());
    }

    // containing
    public static BlockPos m_274561_(double x, double y, double z) {
        return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z));
    }

    // asLong
    public long m_121878_() {
        long l = 0L;
        l |= ((long) this.m_123341_() & PACKED_X_MASK) << X_OFFSET;
        l |= ((long) this.m_123342_() & PACKED_Y_MASK);
        return l | ((long) this.m_123343_() & PACKED_Z_MASK) << Z_OFFSET;
    }

    // of(long)
    public static BlockPos m_122022_(long packed) {
        int x = (int) (packed << 64 - X_OFFSET - PACKED_X_LENGTH >> 64 - PACKED_X_LENGTH);
        int y = (int) (packed << 64 - PACKED_Y_LENGTH >> 64 - PACKED_Y_LENGTH);
        int z = (int) (packed << 64 - Z_OFFSET - PACKED_Z_LENGTH >> 64 - PACKED_Z_LENGTH);
        return new BlockPos(x, y, z);
    }

    // offset
    public BlockPos m_7918_(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(this.m_123341_() + dx, this.m_123342_() + dy, this.m_123343_() + dz);
    }

    // relative
    public BlockPos m_121945_(Direction direction) {
        return new BlockPos(this.m_123341_() + direction.m_122429_(), this.m_123342_() + direction.m_122430_(), this.m_123343_() + direction.m_122431_());
    }

    // relative(direction, distance)
    public BlockPos m_5484_(Direction direction, int distance) {
        // MutableBlockPos does not override this, so on one a distance of 0 returns that mutable
        // position itself; Minecraft's MutableBlockPos returns an immutable copy.
        return distance == 0 ? this : new BlockPos(this.m_123341_() + direction.m_122429_() * distance,
                this.m_123342_() + direction.m_122430_() * distance, this.m_123343_() + direction.m_122431_() * distance);
    }

    // above
    public BlockPos m_7494_() {
        return this.m_121945_(Direction.UP);
    }

    // below
    public BlockPos m_7495_() {
        return this.m_121945_(Direction.DOWN);
    }

    // getCenter
    public Vec3 m_252807_() {
        return new Vec3(this.m_123341_() + 0.5D, this.m_123342_() + 0.5D, this.m_123343_() + 0.5D);
    }

    // immutable
    public BlockPos m_7949_() {
        return this;
    }

    // mutable
    public BlockPos.MutableBlockPos m_122032_() {
        return new BlockPos.MutableBlockPos(this.m_123341_(), this.m_123342_(), this.m_123343_());
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() {
            this(0, 0, 0);
        }

        public MutableBlockPos(int x, int y, int z) {
            super(x, y, z);
        }

        // set
        public BlockPos.MutableBlockPos m_122178_(int x, int y, int z) {
            this.setX(x);
            this.setY(y);
            this.setZ(z);
            return this;
        }

        // set(Vec3i)
        public BlockPos.MutableBlockPos m_122190_(Vec3i v) {
            return this.m_122178_(v.m_123341_(), v.m_123342_(), v.m_123343_());
        }

        // move
        public BlockPos.MutableBlockPos m_122173_(Direction direction) {
            return this.m_122178_(this.m_123341_() + direction.m_122429_(), this.m_123342_() + direction.m_122430_(),
                    this.m_123343_() + direction.m_122431_());
        }

        @Override
        public BlockPos m_7918_(int dx, int dy, int dz) {
            return super.m_7918_(dx, dy, dz).m_7949_();
        }

        @Override
        public BlockPos m_7949_() {
            return new BlockPos(this);
        }
    }
}
