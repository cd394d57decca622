/*
 * Registers the turret's block entity type in a deferred register under the "my_secure_block"
 * namespace. register must be given the mod's event bus so that the entry is created.
 */
package net.TALRILIX.MySecureBlock.block;

import net.TALRILIX.MySecureBlock.block.entity.TurretBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "my_secure_block");

    /**
     * The supplier runs only when the registry fires, so ModBlocks.Turret must be registered by
     * then. The type is tied only to that block.
     */
    public static final RegistryObject<BlockEntityType<TurretBlockEntity>> TURRET_BE =
            BLOCK_ENTITIES.register("turret_be",
                    () -> BlockEntityType.Builder.m_155273_(
                            TurretBlockEntity::new,
                            ModBlocks.Turret.get()
                    ).m_58966_(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
