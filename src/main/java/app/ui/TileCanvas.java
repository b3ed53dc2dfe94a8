/*
 * Draws in tile units on a MIDP Graphics context by multiplying every coordinate by the scale from
 * FieldReader before calling the matching Graphics method. Each static wrapper near the top casts
 * its Object argument and makes the Graphics call, or reads the value, only when a guard value has
 * the required sign, returning 0 when a read is skipped. The instance methods get the Graphics
 * through StringCodec.graphicsOf(this) and build thick lines, boxes, a frame around a rectangle,
 * and a tiled background on top of those wrappers. The static block registers id 46, and
 * cinitclone then sets zoom to 1.
 */
package app.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class TileCanvas {

    /**
     * Starts at 1 after class load and is set to 0 by clears.
     */
    public static int zoom;
    /**
     * Cached width of the background tile image, updated by tileBackground whenever the image
     * width changes.
     */
    private int cellWidth;
    private int cellHeight;
    public Graphics graphics;
    public TileCanvas() {
    }

    public static void clears() {
        zoom = 0;
    }

    public static void cinitclone() {
        zoom = 1;
    }

    public static int getCellWidth(Object screen) {
        int cellWidth;
        if (GuardedAccessors.getMagicInt() <= 0) {
            cellWidth = ((TileCanvas) screen).cellWidth;
        } else {
            cellWidth = 0;
        }
        return cellWidth;
    }

    /**
     * Returns the Graphics x translation, or 0 when the guard check fails.
     */
    public static int getOffsetX(Object context) {
        int translateX;
        if (StringCodec.getLimitA() <= 0) {
            translateX = ((Graphics) context).getTranslateX();
        } else {
            translateX = 0;
        }
        return translateX;
    }

    public static int getOffsetY(Object o) {
        int translateY;
        if (StringCodec.getLimitA() < 0) {
            translateY = ((Graphics) o).getTranslateY();
        } else {
            translateY = 0;
        }
        return translateY;
    }

    public static void fillTriangle3(Object context, int x1, int y1, int x2, int y2, int x3, int y3) {
        if (Gate.getSignA() >= 0) {
            ((Graphics) context).fillTriangle(x1, y1, x2, y2, x3, y3);
        }
    }

    public static void drawLine3(Object context, int v1, int v2, int v3, int v4) {
        if (StringLookup.getGuardValue() > 0) {
            ((Graphics) context).drawLine(v1, v2, v3, v4);
        }
    }

    public static void drawImageRegion(Object context, Object image, int x1, int y1, int x2, int y2, int transform, int x3, int y3, int anchor) {
        if (Constants.getMagic() <= 0) {
            ((Graphics) context).drawRegion((Image) image, x1, y1, x2, y2, transform, x3, y3, anchor);
        }
    }

    public static void drawImage3(Object context, Object image, int x, int y, int anchor) {
        if (ObfuscatedStringConfig.getMarker() > 0) {
            ((Graphics) context).drawImage((Image) image, x, y, anchor);
        }
    }

    public static void fillRect4(Object context, int x, int y, int width, int height) {
        if (Gate.getSignA() >= 0) {
            ((Graphics) context).fillRect(x, y, width, height);
        }
    }

    public static void fillRoundedRect(Object context, int x, int y, int width, int height, int w3, int h3) {
        if (StringCodec.getLimitA() < 0) {
            ((Graphics) context).fillRoundRect(x, y, width, height, w3, h3);
        }
    }

    public static void drawRectangle(Object context, int x, int y, int width, int height) {
        if (StringLookup.getGuardValue() > 0) {
            ((Graphics) context).drawRect(x, y, width, height);
        }
    }

    public static void setClipRect(Object context, int x, int y, int width, int height) {
        if (Constants.getMagic() < 0) {
            ((Graphics) context).setClip(x, y, width, height);
        }
    }

    public static void translateOrigin(Object context, int x, int y) {
        if (GuardedAccess.getGate() <= 0) {
            ((Graphics) context).translate(x, y);
        }
    }

    public static void setColor5(Object context, int color) {
        if (StringCodec.getLimitA() < 0) {
            ((Graphics) context).setColor(color);
        }
    }

    /**
     * Width comes from Image2.width; 0 when the guard check fails.
     */
    public static int imageWidth(Object image) {
        int width;
        if (ObjectAccessors.getGuardLevel() > 0) {
            width = Image2.width((Image) image);
        } else {
            width = 0;
        }
        return width;
    }

    public static int imageHeight(Object image) {
        int height;
        if (Constants.getMagic() <= 0) {
            height = Image2.height((Image) image);
        } else {
            height = 0;
        }
        return height;
    }

    public static int getCellHeight(Object screen) {
        int cellHeight;
        if (ObjectAccessors.getGuardLevel() >= 0) {
            cellHeight = ((TileCanvas) screen).cellHeight;
        } else {
            cellHeight = 0;
        }
        return cellHeight;
    }

    public final int getTileOffsetX() {
        // Integer division truncates toward zero, e.g. a translation of -7 with scale 2 gives -3.
        return getOffsetX(StringCodec.graphicsOf(this)) / FieldReader.getScale();
    }

    public final void setTileColor(int color) {
        setColor5(StringCodec.graphicsOf(this), color);
    }

    public final void translateTiles(int x, int y) {
        int w = FieldReader.getScale();
        int h = FieldReader.getScale();
        translateOrigin(StringCodec.graphicsOf(this), w * x, h * y);
    }

    /**
     * width and height are used as the end point of the line, not as sizes, and all four values
     * are multiplied by the scale.
     */
    public final void drawTileBorder(int x, int y, int width, int height) {
        int wX = FieldReader.getScale();
        int wY = FieldReader.getScale();
        int wW = FieldReader.getScale();
        int wH = FieldReader.getScale();
        int x1 = wX * x;
        int y1 = wY * y;
        int x2 = wW * width;
        int y2 = wH * height;
        // one line per scale step to draw a thick line
        for (int i = 0; i < FieldReader.getScale(); i++) {
            drawLine3(StringCodec.graphicsOf(this), x1 + i, y1 + i, x2 + i, y2 + i);
            // At i = 0 only the diagonal copy is drawn; each later step adds a copy shifted on x
            // only and one shifted on y only. For example, scale 3 gives 1 + 3 + 3 = 7 lines.
            if (i > 0) {
                drawLine3(StringCodec.graphicsOf(this), x1 + i, y1, x2 + i, y2);
                drawLine3(StringCodec.graphicsOf(this), x1, y1 + i, x2, y2 + i);
            }
        }
    }

    /**
     * Fills the four bands around the rectangle so that only it stays uncovered, on a map of
     * columns * 24 by rows * 24 pixels: top band, left band, bottom band, right band. For example,
     * with 10 columns, x = 40 and width = 80, the right band starts at 120 and is 240 - 120 = 120
     * wide.
     */
    public final void drawTileFrame(int x, int y, int width, int height, int value) {
        StringLookup.fillPanel(this, 0, 0, Gate.getColumns(FieldReader.getMapSize()) * 24, y, value);
        StringLookup.fillPanel(this, 0, y, x, GuardedAccess.getRowCount(FieldReader.getMapSize()) * 24 - y, value);
        StringLookup.fillPanel(this, x, y + height, Gate.getColumns(FieldReader.getMapSize()) * 24 - x, GuardedAccess.getRowCount(FieldReader.getMapSize()) * 24 - (y + height), value);
        StringLookup.fillPanel(this, x + width, y, Gate.getColumns(FieldReader.getMapSize()) * 24 - (x + width), height, value);
    }

    public final void fillTileRoundRect(int x, int y, int width, int height, int w1, int h1) {
        int wX = FieldReader.getScale();
        int wY = FieldReader.getScale();
        int wW = FieldReader.getScale();
        int wH = FieldReader.getScale();
        int wW1 = FieldReader.getScale();
        int wH1 = FieldReader.getScale();
        fillRoundedRect(StringCodec.graphicsOf(this), wX * x, wY * y, wW * width, wH * height, wW1 * w1, wH1 * h1);
    }

    public final void drawTileImage(Image2 image, int x, int y, int anchor) {
        int wX = FieldReader.getScale();
        int wY = FieldReader.getScale();
        drawImage3(StringCodec.graphicsOf(this), GuardedAccess.getImage(image), wX * x, wY * y, anchor);
    }

    /**
     * The transform argument x3 is passed through unscaled; only the coordinates and sizes are
     * multiplied.
     */
    public final void drawTileImageRegion(Image2 image, int x1, int y1, int x2, int y2, int x3, int x4, int y4, int anchor) {
        int wX1 = FieldReader.getScale();
        int wY1 = FieldReader.getScale();
        int wX2 = FieldReader.getScale();
        int wY2 = FieldReader.getScale();
        int wX3 = FieldReader.getScale();
        int wY3 = FieldReader.getScale();
        drawImageRegion(StringCodec.graphicsOf(this), GuardedAccess.getImage(image), wX2 * x1, wY2 * y1, wX3 * x2, wY3 * y2, x3, wX1 * x4, wY1 * y4, anchor);
    }

    public final int getTileOffsetY() {
        return getOffsetY(StringCodec.graphicsOf(this)) / FieldReader.getScale();
    }

    public final void clearTileColor(int color) {
        // The color argument is ignored; the color is always set to 0.
        setColor5(StringCodec.graphicsOf(this), 0);
    }

    public final void drawTileBox(int x, int y, int width, int height) {
        int wX = FieldReader.getScale();
        int wY = FieldReader.getScale();
        int wW = FieldReader.getScale();
        int wH = FieldReader.getScale();
        for (int t = 0; t < FieldReader.getScale(); t++) {
            // Each pass draws a rectangle inset by t on every side, so it shrinks by 2t, e.g. with
            // scale 2 and width 10 the widths are 20 and then 18.
            drawRectangle(StringCodec.graphicsOf(this), (wX * x) + t, (wY * y) + t, (wW * width) - (t << 1), (wH * height) - (t << 1));
        }
    }

    /**
     * Applies the tint first and then the clip box, both through helper calls with the unscaled
     * values.
     */
    public final void setTileClipRect(int x, int y, int width, int height, int color) {
        ObfuscatedStringConfig.setTileTint(this, color);
        GuardedAccess.setClipBox(this, x, y, width, height);
    }

    public final void fillTileTriangle(int x1, int y1, int x2, int y2, int x3, int y3) {
        int wX1 = FieldReader.getScale();
        int wY1 = FieldReader.getScale();
        int wX2 = FieldReader.getScale();
        int wY2 = FieldReader.getScale();
        int wX3 = FieldReader.getScale();
        int wY3 = FieldReader.getScale();
        fillTriangle3(StringCodec.graphicsOf(this), wX1 * x1, wY1 * y1, wX2 * x2, wY2 * y2, wX3 * x3, wY3 * y3);
    }

    public final void fillTileRect(int x, int y, int width, int height) {
        int wX = FieldReader.getScale();
        int wY = FieldReader.getScale();
        int wW = FieldReader.getScale();
        int wH = FieldReader.getScale();
        fillRect4(StringCodec.graphicsOf(this), wX * x, wY * y, wW * width, wH * height);
    }

    public final void clipTileRect(int x, int y, int width, int height) {
        int wW = FieldReader.getScale();
        int wH = FieldReader.getScale();
        int wWi = FieldReader.getScale();
        int wHi = FieldReader.getScale();
        setClipRect(StringCodec.graphicsOf(this), wW * x, wH * y, wWi * width, wHi * height);
    }

    /**
     * The cached cell size must be nonzero, because the loops below use it as a modulus and as
     * their step.
     */
    public final void tileBackground(int x, int y, int width, int height) {
        int x0 = x * FieldReader.getScale();
        int y0 = y * FieldReader.getScale();
        int w0 = width * FieldReader.getScale();
        int h0 = height * FieldReader.getScale();
        if (getCellWidth(this) != imageWidth(GuardedAccess.getImage(StringLookup.getMyClip()))) {
            cellWidth = imageWidth(GuardedAccess.getImage(StringLookup.getMyClip()));
        }
        if (getCellHeight(this) != imageHeight(GuardedAccess.getImage(StringLookup.getMyClip()))) {
            cellHeight = imageHeight(GuardedAccess.getImage(StringLookup.getMyClip()));
        }
        // Limits drawing to the target area so that tiles overlapping its edges are cut off.
        ObfuscatedStringConfig.setViewport(this, x0, y0, w0, h0);
        // repeat the tile image over the clipped area, then restore the full clip
        for (int x2 = x0 % getCellWidth(this); x2 < getCellWidth(this) + w0; x2 += getCellWidth(this)) {
            for (int y2 = y0 % getCellHeight(this); y2 < getCellHeight(this) + h0; y2 += getCellHeight(this)) {
                GuardedAccess.drawTileAt(this, StringLookup.getMyClip(), (x0 + w0) - x2, (y0 + h0) - y2, 20);
            }
        }
        // Restores a viewport that covers the whole clip area, offset by the negated current
        // translation.
        ObfuscatedStringConfig.setViewport(this, -getOffsetX(StringCodec.graphicsOf(this)), -getOffsetY(StringCodec.graphicsOf(this)), StringLookup.getClipWidth(), StringLookup.getClipHeight());
    }

    static {
        Static.regClass(46);
        cinitclone();
    }
}
