// Stand-in for Minecraft's Attribute: a named value with a default, such as max health.
package net.minecraft.world.entity.ai.attributes;

/**
 * Holds a description id, default value and sync flag; m_6740_ returns its input unchanged, as in
 * Minecraft.
 */
public class Attribute {
    private final double defaultValue;
    private boolean syncable;
    private final String descriptionId;

    protected Attribute(String descriptionId, double defaultValue) {
        this.defaultValue = defaultValue;
        this.descriptionId = descriptionId;
    }

    // getDefaultValue()
    public double m_22082_() {
        return this.defaultValue;
    }

    // isClientSyncable()
    public boolean m_22086_() {
        return this.syncable;
    }

    // setSyncable(syncable)
    public Attribute m_22084_(boolean syncable) {
        this.syncable = syncable;
        return this;
    }

    // sanitizeValue(value)
    public double m_6740_(double value) {
        return value;
    }

    // getDescriptionId()
    public String m_22087_() {
        return this.descriptionId;
    }

    @Override
    public String toString() {
        return this.descriptionId;
    }
}
