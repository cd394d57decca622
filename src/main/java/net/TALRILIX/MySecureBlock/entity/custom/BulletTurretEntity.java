package net.TALRILIX.MySecureBlock.entity.custom;

import net.TALRILIX.MySecureBlock.entity.ModEntities;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class BulletTurretEntity extends AbstractArrow {
    public float damage = 5f;
    /**
     * Not read anywhere in this class.
     */
    public float Velocidad = 0.1f;
    public boolean LongrangeMouthUpdate = false;


    public BulletTurretEntity(EntityType<? extends AbstractArrow> pEntityType, Level pLevel) { // lo utiliza el forge
        super(pEntityType, pLevel);
    }

    public BulletTurretEntity(Level pLevel, LivingEntity shooter) { // lo usaremos nosotros
        super(ModEntities.BULLETTURRET.get(),shooter, pLevel);

    }

    @Override
    protected void m_5790_(EntityHitResult result) { // si se choca con un bicho
        Entity entity = result.m_82443_();
        // The entity is removed after damage on every entity hit, while the block-hit path removes
        // it only when f_46443_ is false.
        RealizarDamage(entity);
        m_146870_(); // se añade este método para que las balas desaparezcan al tocar un bicho
    }

    /**
     * Public so other code can apply this bullet's damage directly.
     */
    public void RealizarDamage (Entity entity) {

        int saveInvulnerabilidad = entity.f_19802_; // guardo los frames de invulnerabilidad para no acomulen damaje

        // The original value is put back at the end, so this call leaves f_19802_ unchanged
        // overall.
        entity.f_19802_ = 0; // se quitan los frames de invulnerabilidad para que ambos golpes hagan daño

        if (LongrangeMouthUpdate) {
            // The two parts always add up to damage: 5 becomes 3.75 pierce plus 1.25 normal.
            float pierceDamage = damage * 0.75f;
            float normalDamage = damage * 0.25f;

            // Only the normal source carries this entity and m_19749_(). The pierce source takes
            // no entity.
            DamageSource normal = this.m_269291_().m_269418_(this, this.m_19749_());
            DamageSource pierce = this.m_269291_().m_269425_();
            entity.m_6469_(pierce,pierceDamage);// va a entrar a todas los on hurts
            entity.f_19802_ = 0; // the first hit set the timer again, so it is cleared for the second
            entity.m_6469_(normal,normalDamage);// va a entrar a todas los on hurts
        } else {
            entity.m_6469_(this.m_269291_().m_269418_(this, this.m_19749_()), damage);// va a entrar a todas los on hurts
        }

        entity.f_19802_ = saveInvulnerabilidad; // recarga los frames de invulnerabilidad

    }

    @Override
    protected void m_8060_(BlockHitResult result) { //si se choca con un bloque
        if(!this.m_9236_().f_46443_) {
            this.m_146870_();
        }
    }

    @Override
    public void m_8119_() {//si se mueve
        // Set again on every call, before super runs.
        this.m_20242_(true);//sin gravedad
        super.m_8119_();
        // Checked after super.m_8119_(), so the bullet still takes its move on the tick that
        // removes it.
        if(this.f_19797_>200){
            this.m_146870_();
        }
    }

    @Override
    protected ItemStack m_7941_() {
        return ItemStack.f_41583_;//devolvemos un ItemStack vacio
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    public boolean m_142391_() {
        return false;
    }



}
