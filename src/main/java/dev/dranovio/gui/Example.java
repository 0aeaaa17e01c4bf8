/*
 * Shows, in three methods, how the server builds GUI payloads for one EntityPlayerMP. sendImage
 * sends an ImagePacket that pairs an id with an image URL. openCustomGUI and displayOverlay each
 * build lists of images and texts on GUIElement layouts. Each also registers an executor with
 * PacketManager under the player's func_110124_au value and an id string, then wraps the lists in
 * a packet and passes it to NetworkUtils.sendPacket. The custom GUI adds buttons and tooltips,
 * while the overlay packet is named by its own id.
 */
package dev.dranovio.gui;

import dev.dranovio.gui.dto.GUIElement;
import dev.dranovio.gui.dto.RenderPoint;
import dev.dranovio.gui.dto.network.NetworkButton;
import dev.dranovio.gui.dto.network.NetworkImage;
import dev.dranovio.gui.dto.network.NetworkText;
import dev.dranovio.gui.dto.network.NetworkTooltip;
import dev.dranovio.gui.dto.packet.ImagePacket;
import dev.dranovio.gui.manager.PacketManager;
import dev.dranovio.gui.network.DisplayOverlayPacket;
import dev.dranovio.gui.network.OpenGUIPacket;
import dev.dranovio.gui.utils.NetworkUtils;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class Example {

    /**
     * This sends an image with the specified ID to the player
     *
     * @param player The player to send the image to
     */
    public void sendImage(EntityPlayerMP player) {
        // The first argument is the id the image is sent under and the second is the image URL.
        ImagePacket imagePacket = new ImagePacket(
                "id",
                "https://url.to.some.image/image.png"
        );

        imagePacket.send(player);
    }

    /**
     * This opens a custom GUI on the client screen.
     *
     * @param player The player to open the GUI to
     */
    public void openCustomGUI(EntityPlayerMP player) {
        List<NetworkImage> images = Arrays.asList(new NetworkImage(
                "id",
                0,
                new GUIElement<>(
                        0D,
                        0D,
                        250D,
                        100D,
                        RenderPoint.CENTER
                )
        ));

        // Registered before the packet is sent, keyed by the player and by the same "execution-id"
        // string that the button below carries.
        PacketManager.registerExecutor(player.func_110124_au(), "execution-id", () -> {
        });

        // A button wraps an image layout plus an execution id string, here the same one registered
        // with PacketManager above.
        List<NetworkButton> buttons = Arrays.asList(new NetworkButton(
                new NetworkImage(
                        "id",
                        0,
                        new GUIElement<>(
                                0D,
                                0D,
                                250D,
                                100D,
                                RenderPoint.CENTER
                        )
                ),
                "execution-id"
        ));

        // Tooltips take raw doubles and a list of lines rather than a GUIElement, so no
        // RenderPoint is passed for them.
        List<NetworkTooltip> tooltips = Arrays.asList(new NetworkTooltip(
                0D,
                0D,
                100D,
                200D,
                Arrays.asList("text"),
                20,
                10
        ));

        List<NetworkText> texts = Arrays.asList(new NetworkText(
                "text",
                0xFFFFFF,
                1F,
                new GUIElement<>(
                        0D,
                        0D,
                        100D,
                        100D,
                        RenderPoint.CENTER
                )
        ));

        // The lists go in the order images, buttons, tooltips, texts, and each holds a single
        // element here.
        OpenGUIPacket packet = new OpenGUIPacket(
                images,
                buttons,
                tooltips,
                texts
        );

        NetworkUtils.sendPacket(packet, player);
    }

    /**
     * This displays an overlay on the client screen.
     *
     * @param player The player to display the overlay to
     */
    public void displayOverlay(EntityPlayerMP player) {
        List<NetworkImage> images = Arrays.asList(new NetworkImage(
                "id",
                0,
                new GUIElement<>(
                        0D,
                        0D,
                        250D,
                        100D,
                        RenderPoint.CENTER
                )
        ));

        PacketManager.registerExecutor(player.func_110124_au(), "execution-id", () -> {

        });

        List<NetworkText> texts = Arrays.asList(new NetworkText(
                "text",
                0xFFFFFF,
                1F,
                new GUIElement<>(
                        0D,
                        0D,
                        100D,
                        100D,
                        RenderPoint.CENTER
                )
        ));

        // Unlike the custom GUI packet, the overlay packet takes its own id string and only images
        // and texts.
        DisplayOverlayPacket packet = new DisplayOverlayPacket(
                "overlay-id",
                images,
                texts
        );

        NetworkUtils.sendPacket(packet, player);
    }

}
