/*
 * Draws a ZoneSpec-based marker from an image-cache entry, and separately draws one of four hint
 * images at fixed screen positions. render looks up the cache entry by the marker's image id and
 * draws it at base plus offset on each axis. drawFrame only acts when Kernel.hasPointer() is true.
 * It maps the current selection's code to an index into both the hint images and the two static
 * offset tables. cinitclone sets those tables, and clears drops them together with pieces.
 */
package game;

public final class Marker extends ZoneSpec {

    /**
     * These are the horizontal positions of the hint images, paired by index with offsetsY and
     * with Renderer.getHintImages().
     */
    private static int[] offsetsX;
    private static int[] offsetsY;
    public static Animation[] pieces;
    public static boolean enabled;

    public final void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Marker(short typeId, short frameId, int left, int top, int[][] shape) {
        super(typeId, frameId, left, top, shape);
        // Sets the inherited mode to 0 after ZoneSpec's constructor has run.
        this.mode = 0;
    }

    public static int[] getOffsetsX() {
        // The table is returned only while ScreenManager.getState() is negative; otherwise the
        // result is null.
        return ScreenManager.getState() < 0 ? offsetsX : null;
    }

    public static int[] getOffsetsY() {
        // Unlike the X getter, this one requires a positive Kernel state; otherwise it returns
        // null.
        return game.com.oblano.Kernel.getState() > 0 ? offsetsY : null;
    }

    @Override
    public final void render(Graphics2 graphics) {
        CacheEntry entry = ScreenManager.getCacheEntry(Toolkit.getImageId(this));
        // Nothing is drawn while the cache entry holds no image.
        if (game.com.oblano.Kernel.getImage(entry) != null) {
            ScreenManager.drawImage(graphics, game.com.oblano.Kernel.getImage(entry), Renderer.getBaseX(this) + Renderer.getOffsetX(this), Toolkit.getBaseY(this) + game.com.oblano.Device.getOffsetY(this), 0);
        }
    }

    // Draws one of four hint images, chosen by the code of the current selection
    public static void drawFrame(Graphics2 graphics) {
        if (game.com.oblano.Kernel.hasPointer()) {
            // Codes 58, 56, 54 and 60 select indexes 0 to 3 in that order, and any other code
            // draws nothing. For example, code 56 draws hint image 1 at (376, 447).
            if (Engine.codeOf(game.com.oblano.Support.getSelection()) == 58) {
                Renderer.drawImage(Renderer.getHintImages()[0], 0, getOffsetsX()[0], getOffsetsY()[0], 0, graphics);
            } else if (Engine.codeOf(game.com.oblano.Support.getSelection()) == 56) {
                Renderer.drawImage(Renderer.getHintImages()[1], 0, getOffsetsX()[1], getOffsetsY()[1], 0, graphics);
            } else if (Engine.codeOf(game.com.oblano.Support.getSelection()) == 54) {
                Renderer.drawImage(Renderer.getHintImages()[2], 0, getOffsetsX()[2], getOffsetsY()[2], 0, graphics);
            } else if (Engine.codeOf(game.com.oblano.Support.getSelection()) == 60) {
                Renderer.drawImage(Renderer.getHintImages()[3], 0, getOffsetsX()[3], getOffsetsY()[3], 0, graphics);
            }

        }
    }

    public static void clears() {
        // cinitclone resets enabled and both offset tables but not pieces, which stays null after
        // clears.
        enabled = false;
        pieces = null;
        offsetsX = null;
        offsetsY = null;
    }

    static {
        Static.regClass(118);
        cinitclone();
    }

    public static void cinitclone() {
        enabled = false;
        offsetsX = new int[]{420, 376, 290, 310};
        // Each y pairs with the x at the same index; for example, index 2 gives the point (290,
        // 426).
        offsetsY = new int[]{188, 447, 426, 105};
    }
}
