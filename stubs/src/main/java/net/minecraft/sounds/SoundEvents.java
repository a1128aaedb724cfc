// Stand-in for the sounds.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String f_12639_ = "f_12639_";
}
