/*
 * Shows queued popups one at a time, each sliding down from above the top edge, staying for a
 * while, then sliding back up. enqueuePopup adds to a concurrent queue; update advances a small
 * state machine (entering, waiting, exiting) once per call and pulls the next popup when none is
 * showing; render places the current popup from the shared progress value. The boss health bar is
 * hidden while popups are running and restored once the queue has drained.
 */
package com.syvarex.client.gui.overlay;

import com.syvarex.api.ui.Popup;
import com.syvarex.client.assets.resource.TextureResource;
import com.syvarex.client.gui.GuiHelper;
import com.syvarex.core.proxy.ClientProxy;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.client.GuiIngameForge;

import org.lwjgl.opengl.GL11;

public class PopupOverlay extends BaseOverlay {

    private Queue<Popup> popupQueue;
    private Popup popup;

    private double progress;
    private PopupStage stage;

    public PopupOverlay() {
        popupQueue = new ConcurrentLinkedQueue<>();
        progress = 0;
    }

    @Override
    public boolean isActive() {
        return popup != null;
    }

    @Override
    public boolean canUpdate() {
        // Also true while popups are only queued, so update keeps being called to dequeue the next
        // one.
        return popup != null || popupQueue.size() > 0;
    }

    @Override
    public void update() {
        // Dequeuing takes its own update call and returns, so movement starts on the next call.
        if (popup == null && popupQueue.size() > 0) {
            popup = popupQueue.poll();
            stage = PopupStage.ENTERING;
            progress = 0.0;
            GuiIngameForge.renderBossHealth = false;
            return;
        }
        switch (stage) {
            case ENTERING:
                // At 0.07 per call, entering takes 15 calls (progress 1.05) before switching to
                // waiting.
                progress += 0.07;
                if (progress > 1.0) {
                    stage = PopupStage.WAITING;
                    progress = 1;
                }
                break;
            case WAITING:
                // Progress is reused as a tick count from 1, so a showTicks of 100 waits about 100
                // calls.
                progress += 1;
                if (progress > popup.showTicks()) {
                    stage = PopupStage.EXITING;
                    progress = 1;
                }
                break;
            case EXITING:
                progress -= 0.07;
                if (progress < 0) {
                    popup = null;
                    stage = null;
                    progress = 0;
                    // Boss health comes back only when nothing else is queued, so back-to-back
                    // popups keep it hidden.
                    if (popupQueue.peek() == null)
                        GuiIngameForge.renderBossHealth = true;
                }
                break;
        }
    }

    @Override
    public void render(int screenWidth, int screenHeight, Minecraft mc, FontRenderer fontRenderer) {
        if (popup == null) {
            return;
        }

        GL11.glColor3f(1F, 1F, 1F);

        TextureResource texture = ClientProxy.TEXTURE_STORE.getObject(popup.texture());
        if (texture != null) {
            texture.bindTexture();
            double x = screenWidth / 2 - popup.width() / 2;
            // Progress 0 places the popup fully above the screen and 1 places it 3 pixels from the
            // top; a 40-pixel popup at progress 0.5 sits at y -20.
            double y = MathHelper.func_151238_b(-popup.height() - 3, 3, progress);
            GuiHelper.drawImageQuad(x, y, popup.width(), popup.height(), 0, 0, 1, 1, this.field_73735_i);

            // Text offsets are relative to the popup's top-left corner; an unknown texture skips
            // drawing but the animation still runs.
            if (!popup.text().isEmpty()) {
                fontRenderer.func_78264_a(false);
                fontRenderer.func_175065_a(popup.text(), (int) x + popup.textOffsetX(), (int) y + popup.textOffsetY(), popup.textColor(), popup.textOutline());
            }
        }
    }

    public void enqueuePopup(Popup popup) {
        popupQueue.add(popup);
    }

    private enum PopupStage {
        ENTERING, WAITING, EXITING
    }
}
