/*
 * Declares the mod's two projectile entity types in a deferred register under the my_secure_block
 * namespace. The types are built when the register, attached to the event bus through register,
 * processes registration, and callers read them from the two RegistryObject fields.
 */
package net.TALRILIX.MySecureBlock.entity;

import net.TALRILIX.MySecureBlock.entity.custom.BulletTurretEntity;
import net.TALRILIX.MySecureBlock.entity.custom.CanonBulletTurretEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPE =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "my_secure_block");

    /**
     * Hitbox 0.375 blocks wide and tall; the canon bullet uses 0.5.
     */
    public static final RegistryObject<EntityType<BulletTurretEntity>> BULLETTURRET =
            ENTITY_TYPE.register("bullet_turret",
                    () -> EntityType.Builder.m_20704_(BulletTurretEntity::new, MobCategory.MISC)
                            .m_20699_(0.375f, 0.375f)
                            .m_20712_("bullet_turret"));
    public static final RegistryObject<EntityType<CanonBulletTurretEntity>> CANONBULLETTURRET =
            ENTITY_TYPE.register("canon_bullet_turret",
                    () -> EntityType.Builder.m_20704_(CanonBulletTurretEntity::new, MobCategory.MISC)
                            .m_20699_(0.5f, 0.5f)
                            .m_20712_("canon_bullet_turret"));


    /**
     * Must run with the mod event bus before registration, or get() on either field has no value.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPE.register(eventBus);
    }
}
