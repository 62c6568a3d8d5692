package net.dorlavio.cubelia.world.biomes;

import java.util.List;

import net.minecraft.world.entity.MobCategory;

/**
 * 用于存储 Cubelia定制数据
 */
public class CubeliaBiomeData {

    /**
     * 生物种类枚举
     */
    public static final List<MobCategory> VANILLA_CATEGORIES = List.of(
        MobCategory.MONSTER,              // 怪物
        MobCategory.CREATURE,             // 动物
        MobCategory.AMBIENT,              // 环境生物
        MobCategory.AXOLOTLS,             // 六角龙
        MobCategory.WATER_CREATURE,       // 水生生物
        MobCategory.WATER_AMBIENT,        // 水中的环境生物
        MobCategory.UNDERGROUND_WATER_CREATURE, // 地下水生生物
        MobCategory.MISC                  // 杂项（如盔甲架）
    );
}
