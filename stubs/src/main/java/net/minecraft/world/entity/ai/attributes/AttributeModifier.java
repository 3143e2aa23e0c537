// Stand-in for Minecraft 1.20.1's AttributeModifier: an amount added to an attribute in one of three ways.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

/**
 * With no equals here, two modifiers match only by identity; Minecraft compares them by id.
 */
public class AttributeModifier {
    public enum Operation {
        ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL
    }

    private final UUID id;
    private final String name;
    private final double amount;
    private final Operation operation;

    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID getId() {
        return id;
    }

    public double getAmount() {
        return amount;
    }

    public Operation getOperation() {
        return operation;
    }

    @Override
    public String toString() {
        return name + " " + operation + " " + amount + " " + id;
    }
}
