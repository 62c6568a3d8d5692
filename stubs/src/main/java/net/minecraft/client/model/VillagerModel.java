// Stand-in for Minecraft's VillagerModel: a root part; setupAnim does nothing.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class VillagerModel<T extends Entity> extends HierarchicalModel<T> {
    private final ModelPart root;

    public VillagerModel(ModelPart root) {
        this.root = root;
    }

    @Override
    public ModelPart m_142109_() { // root
        return root;
    }

    /**
     * Empty here, unlike Minecraft's, which turns the head by netHeadYaw and headPitch.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) { // setupAnim
    }
}
