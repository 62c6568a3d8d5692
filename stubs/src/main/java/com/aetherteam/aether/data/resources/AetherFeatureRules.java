// Stand-in for the Aether's AetherFeatureRules: block rules used by ore features.
package com.aetherteam.aether.data.resources;

import com.aetherteam.aether.AetherTags;

import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

public class AetherFeatureRules {
    public static final RuleTest HOLYSTONE = new TagMatchTest(AetherTags.Blocks.HOLYSTONE);
}
