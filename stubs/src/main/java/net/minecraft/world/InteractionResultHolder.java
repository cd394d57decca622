// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world;

/**
 * Has no fail factory and no getters for result or object, unlike the game's.
 */
public class InteractionResultHolder<T> {
    private final InteractionResult f_19084_;
    private final T f_19085_;

    public InteractionResultHolder(InteractionResult result, T object) { f_19084_ = result; f_19085_ = object; }

    public static <T> InteractionResultHolder<T> m_19090_(T o) { return new InteractionResultHolder<>(InteractionResult.SUCCESS, o); }
    public static <T> InteractionResultHolder<T> m_19096_(T o) { return new InteractionResultHolder<>(InteractionResult.CONSUME, o); }
    public static <T> InteractionResultHolder<T> m_19098_(T o) { return new InteractionResultHolder<>(InteractionResult.PASS, o); }
    public static <T> InteractionResultHolder<T> m_19092_(T o, boolean client) { return client ? m_19090_(o) : m_19096_(o); }
}
