package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Screens {
    public static int screenOffset;
    // The selection cursor sheet, 18 x 18 frames (FieldAccess.getCursorSprite; the game copy's
    // HudPanel.cursor), which ResourceLoader loads.
    public static TileSprite cursor;
    // The HUD images ResourceLoader loads here (game copy: HudPanel, StringTable4 loads them in
    // the same order): the back and frame images, the left and right button sheets (11 x 11), the
    // status bar sheet (32 x 11), the badge sheet (22 x 22), and the widths of the HUD's left and
    // right images.
    public static Image2 backImage;
    public static Image2 frameImage;
    public static TileSprite leftButton;
    public static TileSprite rightButton;
    public static TileSprite statusBar;
    public static TileSprite badge;
    public static int leftImageWidth;
    public static int rightImageWidth;

}
