// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    public static final CubeDeformation f_171458_ = new CubeDeformation(0);
    final float f_171459_, f_171460_, f_171461_;

    public CubeDeformation(float grow) { f_171459_ = f_171460_ = f_171461_ = grow; }
}
