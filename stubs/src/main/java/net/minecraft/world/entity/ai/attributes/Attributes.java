// Stand-in for Minecraft 1.20.1's Attributes: the attributes weapons and armour change.
package net.minecraft.world.entity.ai.attributes;

/**
 * These are plain attributes, without the value ranges Minecraft clamps them to.
 */
public class Attributes {
    public static final Attribute f_22279_ = new Attribute("generic.movement_speed", 0.7);
    public static final Attribute f_22281_ = new Attribute("generic.attack_damage", 2.0);
    public static final Attribute f_22283_ = new Attribute("generic.attack_speed", 4.0);
    public static final Attribute ARMOR = new Attribute("generic.armor", 0.0);
    public static final Attribute ARMOR_TOUGHNESS = new Attribute("generic.armor_toughness", 0.0);
    public static final Attribute KNOCKBACK_RESISTANCE = new Attribute("generic.knockback_resistance", 0.0);
}
