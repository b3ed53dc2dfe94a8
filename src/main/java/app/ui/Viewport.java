/*
 * Camera that eases its scroll position toward a target and clamps it to the scrollable size.
 * update and updateLite each move the scroll by about an eighth of the remaining gap per call,
 * keeping the fraction in 4-bit sub-pixel counters. update freezes while the player is locked and
 * clamps both axes, while updateLite clamps only y. setBounds sizes the range and places the
 * scroll and position together.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

// Camera viewport
public final class Viewport {
    public int scrollX;
    public int scrollY;
    public int posX;
    public int posY;
    public int width;
    public int height;
    /**
     * Velocity is twice the gap, in sixteenths of a pixel; the sub-pixel field keeps the 0 to 15
     * remainder between calls.
     */
    private int velocityX;
    private int subPixelX;
    private int velocityY;
    private int subPixelY;

    static public int getVelocityY(Object c) {
        return Gate.peekCount() > 0 ? ((Viewport)c).velocityY : 0;
    }
    static public int getSubPixelY(Object c) {
        return Gate.peekCount() > 0 ? ((Viewport)c).subPixelY : 0;
    }
    static public int getSubPixelX(Object c) {
        return ObfuscatedStringConfig.guard() > 0 ? ((Viewport)c).subPixelX : 0;
    }
    static public int getVelocityX(Object c) {
        return ObfuscatedStringConfig.guard() >= 0 ? ((Viewport)c).velocityX : 0;
    }

    // Update scroll position toward target
    public final void update() {
        // While the player is locked the camera freezes, except on screen 19 with a nonzero
        // scrollY, where posY is pinned to 0.
        if ( (ObfuscatedStringConfig.isLocked(ObfuscatedStringConfig.getPlayer()))) {
            if ((Strings.screenIdOf(FieldReader.currentMap()) != 19) || (Checks.getScrollY(this) == 0)) {
                return;
            }
            posY = 0;
        }
        if ((Assets.getScrollX(this) != Assets.getTargetX(this))) {
            // Example: a gap of 80 with no remainder gives velocity 160, and 160 >> 4 moves 10
            // pixels with remainder 0. A gap of 1 adds 2 per call, so a pixel moves after 8 calls.
            // Negative gaps shift down with >>, and & 0xf keeps the remainder at 0 to 15; for
            // example, a gap of -1 moves 1 pixel and leaves 14.
            velocityX = (Assets.getTargetX(this)  - Assets.getScrollX(this)) << 1;
            subPixelX = getSubPixelX(this) + getVelocityX(this);
            scrollX = Assets.getScrollX(this) + (getSubPixelX(this) >> 4);
            subPixelX = getSubPixelX(this) & 0xf;

            if (Assets.getScrollX(this) < 0) {
                scrollX = 0;
            }
            if (Assets.getScrollX(this) > Assets.getWidth(this)) {
                scrollX = Assets.getWidth(this);
            }
        }
        if ((Checks.getScrollY(this) != Assets.getTargetY(this))) {
            velocityY = (Assets.getTargetY(this)  - Checks.getScrollY(this)) << 1;
            subPixelY = getSubPixelY(this) + getVelocityY(this);
            scrollY = Checks.getScrollY(this) +
                (getSubPixelY(this) >> 4);

            subPixelY = getSubPixelY(this) & 0xf;

            if (Checks.getScrollY(this) < 0) {
                scrollY = 0;
            }
            if (Checks.getScrollY(this) > StringLookup.getHeight(this)) {
                scrollY = StringLookup.getHeight(this);
            }
        }

    }

    // Set target
    public final void setPosition(int x, int y) {
        posX = x;
        posY = y;
    }
    // Set scroll bounds
    public final void setBounds(int w, int h, int boundW, int boundH) {
        // Negative sizes become 0. The start position is clamped to 0..w and 0..h using the
        // arguments, so setBounds(100, 50, 120, -5) starts at (100, 0).
        width = w;
        height = h;
       { if (StringLookup.getHeight(this) < 0) {
            height = 0;
        } }
       { if (Assets.getWidth(this) < 0) {
            width = 0;
        } }
       { if (boundW > w) {
            boundW = w;
        } }
       { if (boundW < 0) {
            boundW = 0;
        } }
       { if (boundH > h) {
            boundH = h;
        } }
       { if (boundH < 0) {
            boundH = 0;
        } }

        scrollX = boundW;
        scrollY = boundH;
        posX = boundW;
        posY = boundH;
    }

    public final void updateLite() {
        // Same easing as update without the lock check, and x is not clamped.
        if (Assets.getScrollX(this) != Assets.getTargetX(this)) {
            velocityX = (Assets.getTargetX(this) - Assets.getScrollX(this)) << 1;
            subPixelX = getSubPixelX(this) + getVelocityX(this);
            scrollX = Assets.getScrollX(this) + (getSubPixelX(this) >> 4);
            subPixelX = getSubPixelX(this) & 0xf;
        }
        if (Checks.getScrollY(this) != Assets.getTargetY(this)) {
            velocityY = (Assets.getTargetY(this) -
                Checks.getScrollY(this)) << 1;
            subPixelY = getSubPixelY(this) + getVelocityY(this);
            scrollY = Checks.getScrollY(this) +
                (getSubPixelY(this) >> 4);
            subPixelY = getSubPixelY(this) & 0xf;

            if (Checks.getScrollY(this) < 0) {
                scrollY = 0;
            }
            if (Checks.getScrollY(this) > StringLookup.getHeight(this)) {
                scrollY = StringLookup.getHeight(this);
            }
        }
    }

}
