package com.oblano;

import unnamed.GraphicsPainter;
import unnamed.Button;
import unnamed.FrameRenderer;
import unnamed.TileSprite;

/**
 * Static bridges of package com.oblano for Button and ItemCache.
 */
public final class PictureHelper {
    public static int lengthOf(Object text) {
        return ((String) text).length();
    }

    public static int getCategory(Object button) {
        return ((Button) button).category;
    }

    public static int getWidth(Object sprite) {
        return ((TileSprite) sprite).cellWidth;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int guard() {
        return 1;
    }

    // Whether the bitmap fonts are on (Dialog sets Font.enabled from the plain-text setting).
    public static boolean useCustomFont() {
        return unnamed.Font.enabled;
    }

    public static void send(Object receiver, int id, int arg) {
        ((FrameRenderer) receiver).onKeyEvent(id, arg);
    }

    public static void sendWithData(Object receiver, int id, Object data) {
        ((FrameRenderer) receiver).onMessage(id, data);
    }

    // Font index 0 (InventoryPanel.iconFor).
    public static unnamed.Font getDefaultFont() {
        return unnamed.Accessors.defaultFont();
    }

    // The button's icon and label around (x, y) (Button.drawSlot; anchor 2 centres both).
    public static void drawLabel(Object button, Object painter, int x, int y, int anchor) {
        ((Button) button).drawSlot((GraphicsPainter) painter, x, y, anchor);
    }

    // The context is playing a nested animation (game Button.update: FieldAccessor.isNested on
    // Strings.currentContext()); EventHandler.nested.
    public static boolean hasAnimation(Object context) {
        return ((unnamed.EventHandler) context).nested;
    }

    // Its animation (game: FieldAccessor.leaseOf(ctx)).
    public static unnamed.Animation2 getAnimation(Object context) {
        return ((unnamed.EventHandler) context).lease;
    }

    // The current context is active (app TargetSelector.parseTarget: ObfuscatedStringConfig.isActive(),
    // the no-argument form of Button's isActive(Strings.currentKey())).
    public static boolean hasAnimation() {
        return hasAnimation(StateAccessors.currentContext());
    }

    // The chosen entry's index, one byte (ItemCache sends the stored index minus one). The
    // target id itself goes out on opcode 23 (ShortArrayCipherA.sendTarget, a different member in
    // app TargetSelector), so this is the one-byte choice message 31 (as CoreAccess.sendChoice).
    public static void send(Object writer, byte index) {
        ((unnamed.PacketWriter) writer).writeByteOnly(index);
    }
}
