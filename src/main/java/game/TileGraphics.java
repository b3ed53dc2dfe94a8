/*
 * Draws on a MIDP Graphics in cell units, multiplying every coordinate by getScaleFactor before it
 * reaches the screen. Instance methods fetch the Graphics through Settings.getGraphicsRef(this)
 * and pass it to static helpers. Each helper forwards to the matching Graphics call only while its
 * guard value is in range, and otherwise does nothing or returns 0. redrawArea tiles the target
 * image over an area, caching that image's size in cellWidth and cellHeight, then resets the clip
 * to the whole screen. cinitclone sets scale to 1 and clears sets it to 0.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class TileGraphics {
    public Graphics graphics;
    /**
     * Image-tile width in pixels, refreshed by redrawArea from the target image.
     */
    private int cellWidth;
    private int cellHeight;
    /**
     * Set to 1 by cinitclone and to 0 by clears.
     */
    public static int scale;

    static {
        Static.regClass(46);
        cinitclone();
    }

    public static void cinitclone() {
        scale = 1;
    }

    /**
     * Reads the cached tile width only while the gate value is at most 0, otherwise 0.
     */
    public static int getCellWidth(Object obj) {
        return ValueGate.getGateValue() <= 0 ? ((TileGraphics) obj).cellWidth : 0;
    }
    public static int getImageWidth(Object img) {
        return ValueAccessors.getGuard() > 0 ? ImageUtil.getWidth((Image) img) : 0;
    }
    public static int getImageHeight(Object img) {
        return Constants.getMagicNumber() <= 0 ? ImageUtil.getHeight((Image) img) : 0;
    }
    /**
     * The draw helpers draw nothing when their guard is out of range, so a failed guard shows as
     * missing graphics, not as an error.
     */
    public static void drawRect2(Object gfx, int x, int y, int w, int h) {
        if (StaticAccessors.getGuard() > 0) ((Graphics) gfx).drawRect(x, y, w, h);
    }
    public static void fillRoundRect2(Object gfx, int x, int y, int w, int h, int arcW, int arcH) {
        if (Settings.getHashSeed() < 0) ((Graphics) gfx).fillRoundRect(x, y, w, h, arcW, arcH);
    }
    public static void setColor3(Object gfx, int color) {
        if (Settings.getHashSeed() < 0) ((Graphics) gfx).setColor(color);
    }
    public static void setClipRect(Object gfx, int x, int y, int w, int h) {
        if (Constants.getMagicNumber() < 0) ((Graphics) gfx).setClip(x, y, w, h);
    }
    public static int getCellHeight(Object obj) {
        return ValueAccessors.getGuard() >= 0 ? ((TileGraphics) obj).cellHeight : 0;
    }
    public static void drawLine2(Object gfx, int x1, int y1, int x2, int y2) {
        if (StaticAccessors.getGuard() > 0) ((Graphics) gfx).drawLine(x1, y1, x2, y2);
    }
    public static void fillRect2(Object gfx, int x, int y, int w, int h) {
        if (ValueAccessors2.getGuard() >= 0) ((Graphics) gfx).fillRect(x, y, w, h);
    }
    public static void translate2(Object gfx, int x, int y) {
        if (ValueGuards.getGuard() <= 0) ((Graphics) gfx).translate(x, y);
    }
    public static void drawImage2(Object gfx, Object img, int x, int y, int anchor) {
        if (FieldAccessor.getVersionHash() > 0) ((Graphics) gfx).drawImage((Image) img, x, y, anchor);
    }
    public static void fillTriangle2(Object gfx, int x1, int y1, int x2, int y2, int x3, int y3) {
        if (ValueAccessors2.getGuard() >= 0) ((Graphics) gfx).fillTriangle(x1, y1, x2, y2, x3, y3);
    }
    /**
     * Returns the current Y translation in pixels, which getCellY and redrawArea turn back into
     * cells or clip origins.
     */
    public static int getOffsetY(Object gfx) {
        return Settings.getHashSeed() < 0 ? ((Graphics) gfx).getTranslateY() : 0;
    }
    public static void drawImageRegion(Object gfx, Object img, int srcX, int srcY, int w, int h, int transform, int destX, int destY, int anchor) {
        if (Constants.getMagicNumber() <= 0) ((Graphics) gfx).drawRegion((Image) img, srcX, srcY, w, h, transform, destX, destY, anchor);
    }
    public static int getOffsetX(Object gfx) {
        return Settings.getHashSeed() <= 0 ? ((Graphics) gfx).getTranslateX() : 0;
    }

    /**
     * Integer division truncates toward zero: a translation of -50 with factor 3 gives -16; a
     * factor of 0 throws ArithmeticException.
     */
    public final int getCellX() {
        int a = getOffsetX(Settings.getGraphicsRef(this));
        int b = game.com.oblano.ValueAccessors.getScaleFactor();
        return a / b;
    }

    public final void setColorIndex(int col) {
        setColor3(Settings.getGraphicsRef(this), col);
    }

    public final void translateCells(int colOffset, int rowOffset) {
        int c1 = colOffset * game.com.oblano.ValueAccessors.getScaleFactor();
        int c2 = rowOffset * game.com.oblano.ValueAccessors.getScaleFactor();
        translate2(Settings.getGraphicsRef(this), c1, c2);
    }

    /**
     * The w and h arguments act as the line's end point, since drawLine takes two points, not a
     * size.
     */
    public final void drawGrid(int x, int y, int w, int h) {
        int sx = x * game.com.oblano.ValueAccessors.getScaleFactor();
        int sy = y * game.com.oblano.ValueAccessors.getScaleFactor();
        int sw = w * game.com.oblano.ValueAccessors.getScaleFactor();
        int sh = h * game.com.oblano.ValueAccessors.getScaleFactor();
        // Draws the line once per scale step: step 0 is the base line, and each later step adds
        // copies shifted by (i,i), (i,0) and (0,i), so factor 2 thickens it by one pixel.
        for (int i = 0; i < game.com.oblano.ValueAccessors.getScaleFactor(); i++) {
            drawLine2(Settings.getGraphicsRef(this), (int) ((long) sx + i), (int) ((long) sy + i),
                    (int) ((long) sw + i), (int) ((long) sh + i));
            if (i > 0) {
                drawLine2(Settings.getGraphicsRef(this), (int) ((long) sx + i), sy, (int) ((long) sw + i), sh);
                drawLine2(Settings.getGraphicsRef(this), sx, (int) ((long) sy + i), sw, (int) ((long) sh + i));
            }
        }
    }

    /**
     * Fills four strips around the rectangle to cover the rest of a board that is columns*24 by
     * rows*24: the full-width top, the left side below y, the bottom from x rightward, and the
     * right side at the rectangle's own height.
     */
    public final void drawBorder(int x, int y, int w, int h, int color) {
        StaticAccessors.fillRectCells(this, 0, 0, ValueAccessors2.getColumnCount(game.com.oblano.ValueAccessors.getBoardId()) * 24, y, color);
        StaticAccessors.fillRectCells(this, 0, y, x, ValueGuards.getRowCount(game.com.oblano.ValueAccessors.getBoardId()) * 24 - y, color);
        // Example: a 10-column board is 240 wide, so with x=24 the bottom strip is 216 wide.
        StaticAccessors.fillRectCells(this, x, (int) ((long) y + h), ValueAccessors2.getColumnCount(game.com.oblano.ValueAccessors.getBoardId()) * 24 - x, ValueGuards.getRowCount(game.com.oblano.ValueAccessors.getBoardId()) * 24 - (y + h), color);
        StaticAccessors.fillRectCells(this, (int) ((long) x + w), y, ValueAccessors2.getColumnCount(game.com.oblano.ValueAccessors.getBoardId()) * 24 - (x + w), h, color);
    }

    public final void fillCells(int x, int y, int w, int h, int arcW, int arcH) {
        // Arc sizes are scaled with the rectangle so corner rounding keeps its proportion.
        int lx = x * game.com.oblano.ValueAccessors.getScaleFactor();
        int ly = y * game.com.oblano.ValueAccessors.getScaleFactor();
        int lw = w * game.com.oblano.ValueAccessors.getScaleFactor();
        int lh = h * game.com.oblano.ValueAccessors.getScaleFactor();
        int larcW = arcW * game.com.oblano.ValueAccessors.getScaleFactor();
        int larcH = arcH * game.com.oblano.ValueAccessors.getScaleFactor();
        fillRoundRect2(Settings.getGraphicsRef(this), lx, ly, lw, lh, larcW, larcH);
    }

    public final void drawImageCell(ImageUtil img, int x, int y, int anchor) {
        // Only the destination is scaled; the image goes through getImageHandle, and the anchor
        // passes unchanged.
        int sx = x * game.com.oblano.ValueAccessors.getScaleFactor();
        int sy = y * game.com.oblano.ValueAccessors.getScaleFactor();
        drawImage2(Settings.getGraphicsRef(this), ValueGuards.getImageHandle(img), sx, sy, anchor);
    }

    public final void drawImageRegionCell(ImageUtil img, int srcX, int srcY, int w, int h,
                                          int transform, int destX, int destY, int anchor) {
        // Source region and destination are both scaled, while transform and anchor pass
        // unchanged.
        int sx = srcX * game.com.oblano.ValueAccessors.getScaleFactor();
        int sy = srcY * game.com.oblano.ValueAccessors.getScaleFactor();
        int sw = w * game.com.oblano.ValueAccessors.getScaleFactor();
        int sh = h * game.com.oblano.ValueAccessors.getScaleFactor();
        int dx = destX * game.com.oblano.ValueAccessors.getScaleFactor();
        int dy = destY * game.com.oblano.ValueAccessors.getScaleFactor();
        drawImageRegion(Settings.getGraphicsRef(this), ValueGuards.getImageHandle(img),
                sx, sy, sw, sh, transform, dx, dy, anchor);
    }

    public final int getCellY() {
        int a = getOffsetY(Settings.getGraphicsRef(this));
        int b = game.com.oblano.ValueAccessors.getScaleFactor();
        return a / b;
    }

    public final void setBlack(int color) {
        // Sets colour 0, which is RGB black.
        setColor3(Settings.getGraphicsRef(this), 0);
    }

    public final void drawCellRect(int x, int y, int w, int h) {
        int sx = x * game.com.oblano.ValueAccessors.getScaleFactor();
        int sy = y * game.com.oblano.ValueAccessors.getScaleFactor();
        int sw = w * game.com.oblano.ValueAccessors.getScaleFactor();
        int sh = h * game.com.oblano.ValueAccessors.getScaleFactor();
        // Each pass draws a rectangle inset by i pixels on every side, so the border grows inward:
        // factor 3 and width 10 give rectangles 30, 28 and 26 pixels wide.
        for (int i = 0; i < game.com.oblano.ValueAccessors.getScaleFactor(); i++) {
            drawRect2(Settings.getGraphicsRef(this), (int) ((long) sx + i), (int) ((long) sy + i),
                    (int) ((long) sw - (long) (i << 1)), (int) ((long) sh - (long) (i << 1)));
        }
    }

    public final void drawCellBorder(int x, int y, int w, int h, int color) {
        // The colour is set first so that drawCellBox draws in it.
        FieldAccessor.setColor(this, color);
        ValueGuards.drawCellBox(this, x, y, w, h);
    }

    public final void fillTriangleCells(int x1, int y1, int x2, int y2, int x3, int y3) {
        int lx1 = x1 * game.com.oblano.ValueAccessors.getScaleFactor();
        int ly1 = y1 * game.com.oblano.ValueAccessors.getScaleFactor();
        int lx2 = x2 * game.com.oblano.ValueAccessors.getScaleFactor();
        int ly2 = y2 * game.com.oblano.ValueAccessors.getScaleFactor();
        int lx3 = x3 * game.com.oblano.ValueAccessors.getScaleFactor();
        int ly3 = y3 * game.com.oblano.ValueAccessors.getScaleFactor();
        fillTriangle2(Settings.getGraphicsRef(this), lx1, ly1, lx2, ly2, lx3, ly3);
    }

    public final void fillCellRect(int x, int y, int w, int h) {
        int sx = x * game.com.oblano.ValueAccessors.getScaleFactor();
        int sy = y * game.com.oblano.ValueAccessors.getScaleFactor();
        int sw = w * game.com.oblano.ValueAccessors.getScaleFactor();
        int sh = h * game.com.oblano.ValueAccessors.getScaleFactor();
        fillRect2(Settings.getGraphicsRef(this), sx, sy, sw, sh);
    }

    public final void clipCells(int x, int y, int w, int h) {
        int sx = x * game.com.oblano.ValueAccessors.getScaleFactor();
        int sy = y * game.com.oblano.ValueAccessors.getScaleFactor();
        int sw = w * game.com.oblano.ValueAccessors.getScaleFactor();
        int sh = h * game.com.oblano.ValueAccessors.getScaleFactor();
        // MIDP setClip replaces the current clip rather than intersecting it.
        setClipRect(Settings.getGraphicsRef(this), sx, sy, sw, sh);
    }

    /** Tiles the target image over the given cell area, then restores the full clip. */
    public final void redrawArea(int x, int y, int w, int h) {
        int sx = x * game.com.oblano.ValueAccessors.getScaleFactor();
        int sy = y * game.com.oblano.ValueAccessors.getScaleFactor();
        int sw = w * game.com.oblano.ValueAccessors.getScaleFactor();
        int sh = h * game.com.oblano.ValueAccessors.getScaleFactor();
        // The tile size is re-read from the target image whenever it differs from the cache, so a
        // changed image is tiled at its new size.
        if (getCellWidth(this) != getImageWidth(ValueGuards.getImageHandle(StaticAccessors.getTarget())))
            cellWidth = getImageWidth(ValueGuards.getImageHandle(StaticAccessors.getTarget()));
        if (getCellHeight(this) != getImageHeight(ValueGuards.getImageHandle(StaticAccessors.getTarget())))
            cellHeight = getImageHeight(ValueGuards.getImageHandle(StaticAccessors.getTarget()));
        FieldAccessor.setClip(this, sx, sy, sw, sh);
        // Example: sx=30, sw=60 and a 16-pixel tile give tx values 14, 30, 46 and 62, placing
        // tiles at 76, 60, 44 and 28 to cover 28 to 92 under the 30 to 90 clip; a 0-width tile
        // throws ArithmeticException at the modulo.
        for (int tx = sx % getCellWidth(this); tx < getCellWidth(this) + sw; tx += getCellWidth(this)) {
            for (int ty = sy % getCellHeight(this); ty < getCellHeight(this) + sh; ty += getCellHeight(this)) {
                // Anchor 20 is Graphics.TOP | LEFT, so each tile hangs from its top-left corner.
                ValueGuards.drawTileAt(this, StaticAccessors.getTarget(), (int) ((long) sx + (long) sw - (long) tx),
                        (int) ((long) sy + (long) sh - (long) ty), 20);
            }
        }
        // Negating the translation puts the clip's origin on the screen corner, and the full clip
        // size then spans the whole screen again.
        FieldAccessor.setClip(this, -getOffsetX(Settings.getGraphicsRef(this)),
                -getOffsetY(Settings.getGraphicsRef(this)),
                StaticAccessors.getClipWidth(), StaticAccessors.getClipHeight());
    }

    public static void clears() {
        scale = 0;
    }
}
