package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Screens {
    public static int screenOffset;
    // The selection cursor sheet, 18 x 18 frames (FieldAccess.getCursorSprite; the game copy's
    // HudPanel.cursor, which ResourceLoader loads as Screens.q).
    public static TileSprite cursor;

}
