// Stand-in for Minecraft/Forge, written for this project.
package net.minecraft.world.entity;

import java.util.function.Consumer;

// Times in milliseconds, one tick = 50 ms.
public class AnimationState {
    private long last = Long.MAX_VALUE, accumulated;

    /**
     * The game also has startIfStopped and animateWhen, which this class lacks.
     */
    public void m_216977_(int tickCount) { last = tickCount * 50L; accumulated = 0; }

    public void m_216973_() { last = Long.MAX_VALUE; }

    public boolean m_216984_() { return last != Long.MAX_VALUE; }

    public void m_216974_(float ageInTicks, float speed) {
        if (!m_216984_()) return;
        long now = (long) (ageInTicks * 50);
        accumulated += (long) ((now - last) * speed);
        last = now;
    }

    public void m_216979_(Consumer<AnimationState> action) { if (m_216984_()) action.accept(this); }

    public long m_216981_() { return accumulated; }
}
