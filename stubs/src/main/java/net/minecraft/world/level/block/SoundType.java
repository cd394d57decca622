// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56742_ = new SoundType(1, 1);
    public static final SoundType f_56743_ = new SoundType(1, 1.5F);
    public static final SoundType f_56744_ = new SoundType(1, 1);

    /**
     * Only volume and pitch are kept, with none of the game's event sounds.
     */
    public final float f_56731_, f_56732_;

    public SoundType(float volume, float pitch) { f_56731_ = volume; f_56732_ = pitch; }
}
