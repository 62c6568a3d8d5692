package net.dorlavio.cubelia.util.interfaces;

/**
 * 基础类型 Supplier 接口，用于避免自动装箱开销
 * Functional interface for suppliers that return float values without autoboxing
 */
@FunctionalInterface
public interface FloatSupplier {
    /**
     * 获取一个 float 值
     * Gets a float value
     *
     * @return a float value
     */
    float getAsFloat();
}
