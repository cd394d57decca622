package net.TALRILIX.MySecureBlock.item.custom;

import net.minecraft.world.item.Item;

/**
 * Held in the hand used on a turret, it opens any turret's screen, whoever owns it.
 */
public class AdministratorWrenchItem extends Item {
    public AdministratorWrenchItem(Properties pProperties) {
        super(pProperties);
    }
}
