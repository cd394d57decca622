// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ServerPlayer f_91074_;
    public Level f_91073_;
    public Screen f_91080_;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    private final SoundManager f_91043_ = new SoundManager();
    private BlockRenderDispatcher f_91052_;

    public static Minecraft m_91087_() { return INSTANCE; }

    public void m_91152_(Screen screen) {
        Screen old = f_91080_;
        f_91080_ = screen;
        if (old != null) old.m_7861_();
        // Screens always get 427 by 240 here; the game passes the window's GUI-scaled size.
        if (screen != null) screen.m_6575_(this, 427, 240);
    }

    public SoundManager m_91106_() { return f_91043_; }

    public BlockRenderDispatcher m_91289_() {
        if (f_91052_ == null) f_91052_ = new BlockRenderDispatcher();
        return f_91052_;
    }
}
