package net.dorlavio.cubelia.world.dimension;

import java.util.OptionalLong;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;

/** 维度类型注册 Registers Cubelia dimension types */
public class CubeliaDimensionTypes {



    /** 引导注册维度类型 */
    public static void bootstrap(BootstapContext<DimensionType> context) {


        // A fixed time of 6000 ticks holds this dimension at noon, so the sun never moves. Height
        // -64 plus 384 covers Y -64 to 319, and the logical height must not go past this total.
        context.m_255272_(CubeliaDimensions.HEAVEN_DIMENSION_DIM_TYPE, new DimensionType(
            OptionalLong.of(6_000), // 固定时间 对于忽视昼夜交替的环境很有用

            // 是否有天空光照
            true,
            // 是否有天花板
            false,
            // 是否超高温（水会蒸发）
            false,
            // 是否是自然维度
            true,
            // 坐标缩放比例
            1.0
        ,
            // 床是否可用
            true,
            // 重生锚是否可用
            true,
            // 最小高度
            -64,
            // 总共高度 (顶部和底部)
            384,
            // 逻辑高度 不能大于高度
            384,
            // 无限燃烧方块标签
            BlockTags.f_13058_,
            // 维度效果
            BuiltinDimensionTypes.f_223542_,
            // 环境光照
            0.0F,
            // 怪物设置
            new DimensionType.MonsterSettings(
                // 猪灵是否安全
                false,
                // 是否有袭击
                true,
                // 怪物生成的光照等级范围
                UniformInt.m_146622_(0, 7),
                // 怪物生成的方块光照上限
                0
            )
        ));


        // A fixed time of 18000 ticks holds this dimension at midnight. Every other field matches
        // the heaven type, including monsters spawning only at light level 0 to 7 with no block
        // light.
        context.m_255272_(CubeliaDimensions.EVIL_DIMENSION_DIM_TYPE, new DimensionType(
            // 固定时间 比较晚
            OptionalLong.of(18_000),
            // 有天空光照
            true,
            // 无天花板
            false,
            // 非超高温
            false,
            // 自然维度
            true,
            // 坐标缩放比例
            1.0,
            // 床可用
            true,
            // 重生锚可用
            true,
            // 最小高度
            -64,
            // 总共高度 (顶部和底部)
            384,
            // 逻辑高度 不能大于高度
            384,
            // 无限燃烧方块标签
            BlockTags.f_13058_,
            // 维度效果
            BuiltinDimensionTypes.f_223542_,
            // 环境光照
            0.0F,
            // 怪物设置
            new DimensionType.MonsterSettings(
                    // 猪灵是否安全
                    false,
                    // 是否有袭击
                    true,
                    // 怪物生成的光照等级范围
                    UniformInt.m_146622_(0, 7),
                    // 怪物生成的方块光照上限
                    0
            )
        ));
        }
}
