// Stand-in for the attributes.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final String f_22277_ = "f_22277_";
}
