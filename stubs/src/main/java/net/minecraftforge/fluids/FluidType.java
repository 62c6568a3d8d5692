// Stand-in for Forge's FluidType: the Forge-side description of a fluid.
package net.minecraftforge.fluids;

import net.minecraft.world.item.ItemStack;

public class FluidType {
    public static final int BUCKET_VOLUME = 1000;

    private final Properties properties;

    public FluidType(Properties properties) {
        this.properties = properties;
    }

    // No bucket items are linked to fluid types in the stand-in.
    public ItemStack getBucket(FluidStack stack) {
        return ItemStack.f_41583_;
    }

    public static final class Properties {
        private Properties() {
        }

        public static Properties create() {
            return new Properties();
        }
    }
}
