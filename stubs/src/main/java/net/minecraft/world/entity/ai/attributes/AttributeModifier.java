// Stand-in for Minecraft's AttributeModifier: an id, a name, an amount and an operation.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

/**
 * Compares and hashes by id alone, as Minecraft does; the short constructor picks a random id.
 */
public class AttributeModifier {
    private final UUID id;
    private final String name;
    private final double amount;
    private final Operation operation;

    public AttributeModifier(String name, double amount, Operation operation) {
        this(UUID.randomUUID(), name, amount, operation);
    }

    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    // getId()
    public UUID m_22209_() {
        return this.id;
    }

    // getName()
    public String m_22214_() {
        return this.name;
    }

    // getOperation()
    public Operation m_22217_() {
        return this.operation;
    }

    // getAmount()
    public double m_22218_() {
        return this.amount;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof AttributeModifier modifier && this.id.equals(modifier.id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "AttributeModifier{amount=" + this.amount + ", operation=" + this.operation + ", name='" + this.name + "', id=" + this.id + "}";
    }

    public enum Operation {
        ADDITION,
        MULTIPLY_BASE,
        MULTIPLY_TOTAL
    }
}
