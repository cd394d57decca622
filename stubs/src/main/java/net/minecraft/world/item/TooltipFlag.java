// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.item;

public interface TooltipFlag {
    Default f_256752_ = new Default(false);

    boolean m_7050_();

    record Default(boolean f_43368_) implements TooltipFlag {
        public boolean m_7050_() { return f_43368_; }
    }
}
