package com.oblano;

import unnamed.GraphicsPainter;
import unnamed.Image2;
import unnamed.Sprite2;
import unnamed.Turret;

/**
 * Static bridges of package com.oblano for Turret and Scroller.
 */
public final class EntityAccessors {
    public static void clipRegion(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).graphics.setClip(x, y, w, h);
    }

    public static int getOriginX(Object painter) {
        return ((GraphicsPainter) painter).graphics.getTranslateX();
    }

    public static unnamed.ObjectSlots getSlots(Object turret) {
        return ((Turret) turret).slots;
    }

    public static Image2 getImage(Object page) {
        return ((Sprite2) page).image;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int probeState() {
        return 1;
    }

    public static int getUnitX(Object unit3) {
        return ((unnamed.Unit3) unit3).x;
    }

    // The turret's aim point offset (its anchorX, taken from a random hit box in the constructor).
    public static int getSpawnX(Object turret) {
        return ((Turret) turret).anchorX;
    }

    // The turret's running effects, drawn as a unit's (unnamed.Accessors.drawBase(creature, g)).
    public static void drawEffects(Object turret, Object painter) {
        unnamed.Accessors.drawBase(turret, painter);
    }

    // The turret base sheet is loaded (Turret.baseImage, which CallGuards.getBadgeImage hands to
    // the base drawing); without it the turret is drawn alone. Inferred from the name and use.
    public static boolean isCachedFlag(Object turret) {
        return unnamed.Turret.baseImage != null;
    }
}
