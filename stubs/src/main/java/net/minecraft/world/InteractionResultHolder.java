// Stand-in for an item use's answer.
package net.minecraft.world;

/**
 * The answer is a factory's name here, not an InteractionResult.
 */
public record InteractionResultHolder<T>(String answer, T object) {
    public static <T> InteractionResultHolder<T> m_19096_(T object) { return new InteractionResultHolder<>("m_19096_", object); }
    public static <T> InteractionResultHolder<T> m_19098_(T object) { return new InteractionResultHolder<>("m_19098_", object); }
}
