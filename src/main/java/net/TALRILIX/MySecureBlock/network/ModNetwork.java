/*
 * Owns the single channel my_secure_block:main. register, run once from the mod constructor, binds
 * the two packet classes to the channel, and sendToServer forwards any message over it.
 */
package net.TALRILIX.MySecureBlock.network;

import net.TALRILIX.MySecureBlock.network.packet.SaveFilterPacket;
import net.TALRILIX.MySecureBlock.network.packet.SwitchTurretPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork {
    private static final String PROTOCOL_VERSION = "1";

    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("my_secure_block", "main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    /**
     * Both messages go from the client to the server.
     */
    public static void register() {
        // The ids 0 and 1 must stay unique and be the same on both sides; consumerMainThread runs
        // each handle on the main thread rather than the network thread.
        CHANNEL.messageBuilder(SaveFilterPacket.class, 0, NetworkDirection.PLAY_TO_SERVER)
                .decoder(SaveFilterPacket::new)
                .encoder(SaveFilterPacket::toBytes)
                .consumerMainThread(SaveFilterPacket::handle)
                .add();
        CHANNEL.messageBuilder(SwitchTurretPacket.class, 1, NetworkDirection.PLAY_TO_SERVER)
                .decoder(SwitchTurretPacket::new)
                .encoder(SwitchTurretPacket::encode)
                .consumerMainThread(SwitchTurretPacket::handle)
                .add();
    }

    public static void sendToServer(Object message) {
        CHANNEL.sendToServer(message);
    }
}
