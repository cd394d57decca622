/*
 * Defines three ModelLayerLocation keys, each in the my_secure_block namespace with layer "main".
 * A layer definition has to be registered under the same key that a renderer later bakes.
 */
package net.TALRILIX.MySecureBlock.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    public static final ModelLayerLocation TURRET_LAYER = new ModelLayerLocation(
            new ResourceLocation("my_secure_block", "headturret_layer"),
            "main"
    );
    public static final ModelLayerLocation BULLETTURRET_LAYER = new ModelLayerLocation(
            new ResourceLocation("my_secure_block", "bulletturret_layer"),
            "main"
    );
    public static final ModelLayerLocation CANONBULLETTURRET_LAYER = new ModelLayerLocation(
            new ResourceLocation("my_secure_block", "canonbulletturret_layer"),
            "main"
    );

}
