// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.client.renderer.block;

public class BlockRenderDispatcher {
    private final BlockModelShaper f_110899_ = new BlockModelShaper();
    private final ModelBlockRenderer f_110900_ = new ModelBlockRenderer();

    public BlockModelShaper m_110907_() { return f_110899_; }
    public ModelBlockRenderer m_110937_() { return f_110900_; }
}
