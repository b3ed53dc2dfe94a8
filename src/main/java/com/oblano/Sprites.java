package com.oblano;

import unnamed.ClientText;
import unnamed.FrameRenderer;
import unnamed.GraphicsPainter;
import unnamed.Image2;
import unnamed.Item;
import unnamed.Layout;
import unnamed.ObjectList;
import unnamed.PageLoader;
import unnamed.Sprite2;

/**
 * Static bridges of package com.oblano for Item3. The key getters at the end stand for constant key
 * strings that no copy of the program holds; they hand back an empty string, so the keys they feed
 * are not derived.
 */
public final class Sprites {
    public static Object getElement(Object list, int index) {
        return ((ObjectList) list).getItem(index);
    }

    public static Item[] getKeyFrames(Object layout) {
        return ((Layout) layout).keyFrames;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int getTextGuard() {
        return 1;
    }

    public static String getModeKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getStatGKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // The level number shown after the level prefix (game SpriteInfo.level, its ninth field).
    public static int getValueOf(Object layout) {
        return ((Layout) layout).flipMode;
    }

    // The kind name of kind 2 skills.
    public static String getSecondaryText() {
        return ClientText.passiveLabel;
    }

    public static String getFourthModeText() {
        return ClientText.enemy;
    }

    // The skill's icon, loaded through the page cache (as CallGuards.getSprite).
    public static Sprite2 getSprite(short id) {
        return PageLoader.getPage(id);
    }

    // The 12-frame loading animation drawn while an icon is missing.
    public static Image2 getIconSheet() {
        return FrameRenderer.fillImageR;
    }

    public static void drawRegion(Object painter, Object image, int srcX, int srcY, int w, int h, int transform, int x, int y, int anchor) {
        ((GraphicsPainter) painter).drawSpriteRegion((Image2) image, srcX, srcY, w, h, transform, x, y, anchor);
    }

    // Put between the required-level label and the number; no copy shows the string, so this is
    // the empty table string.
    public static String getRequirementText() {
        return ClientText.emptyText;
    }
}
