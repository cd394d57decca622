package net.TALRILIX.MySecureBlock.entity.custom;

import net.TALRILIX.MySecureBlock.entity.ModEntities;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class CanonBulletTurretEntity extends AbstractArrow  {
    /**
     * With the pierce upgrade, 20 splits into 15 pierce plus 5 normal, followed by the explosion.
     */
    public float damage = 20f;
    public float Velocidad = 3f;
    public boolean LongrangeMouthUpdate = false;

    /**
     * Subtracted from the vertical velocity on every m_8119_ call. From rest, that is -1.2 after
     * ten calls, before any change made in super.
     */
    public static final double GRAVEDAD = 0.12;

    public final AnimationState animationState = new AnimationState();

    public CanonBulletTurretEntity(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
        // Both constructors make the same call, so entities built either way start out alike.
        this.m_20242_(true);

    }



    public CanonBulletTurretEntity(Level level, LivingEntity shooter) {
        super(ModEntities.CANONBULLETTURRET.get(), shooter, level);
        this.m_20242_(true);
    }

    @Override
    protected void m_5790_(EntityHitResult result) { // si se choca con un bicho

        if(!this.m_9236_().f_46443_) {
            // Extra direct damage is applied only with the upgrade. The explosion below happens
            // either way.
            if(LongrangeMouthUpdate) {
                this.aplicarDamagePierce(result.m_82443_());
            }
            this.m_9236_().m_255391_(                // se explota
                    this,
                    this.m_20185_(),
                    this.m_20186_(),
                    this.m_20189_(),
                    3F,  // poder de explosion
                    false, //no crea fuego
                    Level.ExplosionInteraction.NONE //no afecta a los bloques
            );
            this.m_146870_();

        }

    }


    @Override
    protected void m_8060_(BlockHitResult result) { // choque con bloque

        if(!this.m_9236_().f_46443_) {
            this.m_9236_().m_255391_(                // se explota
                    this,
                    this.m_20185_(),
                    this.m_20186_(),
                    this.m_20189_(),
                    2F,  // poder de explosion
                    false, //no crea fuego
                    Level.ExplosionInteraction.NONE //no afecta a los bloques
            );
            this.m_146870_();
        }

    }



    @Override
    public void m_8119_() {
        Vec3 mov = this.m_20184_();
        // The velocity is changed before super.m_8119_() so this tick's move already uses the
        // lowered vertical speed.
        this.m_20334_(// sobreescribimos la velocidad con mas información de como lo queremos mover
                mov.f_82479_, // se mantiene la velocidad
                mov.f_82480_ - GRAVEDAD, //gravedad
                mov.f_82481_ // se mantiene la velocidad
        );
        super.m_8119_();
        if(this.f_19797_>200){
            this.m_146870_();
        }
        if(! animationState.m_216984_()) { // de esta forma solo se activara la
            //animación una sola vez
            animationState.m_216977_(this.f_19797_);
        }
    }

    @Override
    protected ItemStack m_7941_() {
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    private void aplicarDamagePierce (Entity entity) {
        // The value is saved and restored around both hits, so the target's own value is kept.
        int savedInvul = entity.f_19802_;
        entity.f_19802_ = 0;
        float pierceDamage = damage * 0.75f;
        float normalDamage = damage * 0.25f;

        entity.m_6469_(this.m_269291_().m_269425_(),pierceDamage);// va a entrar a todas los on hurts
        entity.f_19802_ = 0; // the first hit set the timer again, so it is cleared for the second
        // The normal part uses m_269036_, not the m_269418_ source used by BulletTurretEntity.
        entity.m_6469_(this.m_269291_().m_269036_(this,this.m_19749_()),normalDamage);// va a entrar a todas los on hurts

        entity.f_19802_ = savedInvul;
    }

    @Override
    public boolean m_142391_() {
        return false;
    }

}
