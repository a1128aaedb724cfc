// Stand-in for the use animations.
package net.minecraft.world.item;

public enum UseAnim { NONE, BOW }
