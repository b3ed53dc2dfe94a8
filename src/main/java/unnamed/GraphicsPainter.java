package unnamed;

import com.oblano.Engine;
import com.oblano.GameState;
import com.oblano.Toolkit;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GraphicsPainter {
   public Graphics graphics;
   public static int unitScale;
   /**
    * Cached tile image size in pixels, refreshed by tileRegion whenever the current tile image
    * differs.
    */
   private int cellWidth;
   private int cellHeight;

   static {
      Static.regClass(46);
      cinitclone();
   }

   /**
    * Logical offset times scale, so with scale 2 a move of (5,3) translates by (10,6).
    */
   public final void translateTo(int x, int y) {
      int scale = Engine.getScale();
      int scale2 = Engine.getScale();
      translateGraphics(ObfuscatedHelpers.getGraphics(this), x * scale, y * scale2);
   }

   /**
    * Inverse of translateTo with integer division: a translateX of 7 at scale 2 gives 3.
    */
   public final int getOriginX() {
      return getTranslateX2(ObfuscatedHelpers.getGraphics(this)) / Engine.getScale();
   }

   public final int getOriginY() {
      return getTranslateY2(ObfuscatedHelpers.getGraphics(this)) / Engine.getScale();
   }

   /**
    * Sets colour 0 whatever argument is passed.
    */
   public final void resetColor(int color) {
      setGraphicsColor(ObfuscatedHelpers.getGraphics(this), 0);
   }

   public final void setColorIndex(int color) {
      setGraphicsColor(ObfuscatedHelpers.getGraphics(this), color);
   }

   /**
    * Scales all four values and sets them as the clip rectangle; nothing is filled.
    */
   public final void fillScaledRectangle(int x, int y, int w, int h) {
      int scale = Engine.getScale();
      int scale2 = Engine.getScale();
      int scale3 = Engine.getScale();
      int scale4 = Engine.getScale();
      setClipRegion(ObfuscatedHelpers.getGraphics(this), x * scale, y * scale2, w * scale3, h * scale4);
   }

   /**
    * Each pass insets the outline by 1 pixel on every side, shrinking it by 2; at scale 2 with w
    * 10 the outlines are 20 and 18 pixels wide.
    */
   public final void fillCells(int x, int y, int w, int h) {
      int scale = Engine.getScale();
      int scale2 = Engine.getScale();
      int scale3 = Engine.getScale();
      int scale4 = Engine.getScale();

      // One rectangle outline per scaled pixel of border width.
      for(int i = 0; i < Engine.getScale(); ++i) {
         drawRectangle(ObfuscatedHelpers.getGraphics(this), x * scale + i, y * scale2 + i, w * scale3 - (i << 1), h * scale4 - (i << 1));
      }

   }

   public final void drawScaledLine(int x, int y, int w, int h) {
      int scale = Engine.getScale();
      int scale2 = Engine.getScale();
      int scale3 = Engine.getScale();
      int scale4 = Engine.getScale();
      fillRectangle(ObfuscatedHelpers.getGraphics(this), x * scale, y * scale2, w * scale3, h * scale4);
   }

   /**
    * The arc sizes are scaled along with the rectangle.
    */
   public final void drawScaledRectangle(int x, int y, int w, int h, int a, int b) {
      int scale = Engine.getScale();
      int scale2 = Engine.getScale();
      int scale3 = Engine.getScale();
      int scale4 = Engine.getScale();
      int scale5 = Engine.getScale();
      int scale6 = Engine.getScale();
      fillRoundedRectangle(ObfuscatedHelpers.getGraphics(this), x * scale, y * scale2, w * scale3, h * scale4, a * scale5, b * scale6);
   }

   /**
    * Thickens a line by drawing copies offset diagonally, then x-only and y-only for each offset
    * after 0; scale 2 draws 4 segments.
    */
   public final void drawCrossHatch(int x1, int y1, int x2, int y2) {
      int tx = x1 * Engine.getScale();
      int ty = y1 * Engine.getScale();
      int w = x2 * Engine.getScale();
      int h = y2 * Engine.getScale();

      for(int i = 0; i < Engine.getScale(); ++i) {
         drawLineSegment(ObfuscatedHelpers.getGraphics(this), tx + i, ty + i, w + i, h + i);
         if(i > 0) {
            drawLineSegment(ObfuscatedHelpers.getGraphics(this), tx + i, ty, w + i, h);
            drawLineSegment(ObfuscatedHelpers.getGraphics(this), tx, ty + i, w, h + i);
         }
      }

   }

   /**
    * The source rectangle is fully scaled, but the last four arguments reach drawRegion as
    * transform, scaled x, scaled y and anchor.
    */
   public final void drawSpriteRegion(Image2 sprite, int sx, int sy, int sw, int sh, int dx, int dy, int dw, int dh) {
      int scale = Engine.getScale();
      int scale2 = Engine.getScale();
      int scale3 = Engine.getScale();
      int scale4 = Engine.getScale();
      int scale5 = Engine.getScale();
      int scale6 = Engine.getScale();
      drawImageRegion(ObfuscatedHelpers.getGraphics(this), Accessors.imageOf(sprite), sx * scale3, sy * scale4, sw * scale5, sh * scale6, dx, dy * scale, dw * scale2, dh);
   }

   /**
    * Only the position is scaled; the anchor passes unchanged.
    */
   public final void drawSprite(Image2 sprite, int x, int y, int anchor) {
      int scale = Engine.getScale();
      int scale2 = Engine.getScale();
      drawImageAt(ObfuscatedHelpers.getGraphics(this), Accessors.imageOf(sprite), x * scale, y * scale2, anchor);
   }

   // Fills the four areas of the screen around the given window.
   public final void drawFrame(int x, int y, int dx, int dy, int thickness) {
      // Screen width and height come from the screen's columns and rows times 24; 10 columns give
      // 240 pixels. The bands are the area above the window, left of it, below and right of its
      // left edge, and right of it at its height.
      Toolkit.fillArea(this, 0, 0, CallGuards.columnsOf(Engine.getScreen()) * 24, y, thickness);
      Toolkit.fillArea(this, 0, y, x, Accessors.rowsOf(Engine.getScreen()) * 24 - y, thickness);
      Toolkit.fillArea(this, x, y + dy, CallGuards.columnsOf(Engine.getScreen()) * 24 - x, Accessors.rowsOf(Engine.getScreen()) * 24 - (y + dy), thickness);
      Toolkit.fillArea(this, x + dx, y, CallGuards.columnsOf(Engine.getScreen()) * 24 - (x + dx), dy, thickness);
   }

   public final void fillScaledTriangle(int x1, int y1, int x2, int y2, int x3, int y3) {
      int scale = Engine.getScale();
      int scale2 = Engine.getScale();
      int scale3 = Engine.getScale();
      int scale4 = Engine.getScale();
      int scale5 = Engine.getScale();
      int scale6 = Engine.getScale();
      fillTriangle4(ObfuscatedHelpers.getGraphics(this), x1 * scale, y1 * scale2, x2 * scale3, y2 * scale4, x3 * scale5, y3 * scale6);
   }

   /**
    * The layer value picks the painter colour before the fill.
    */
   public final void drawAtLayer(int x, int y, int w, int h, int layer) {
      GameState.setPainterColor(this, layer);
      Accessors.fillRect(this, x, y, w, h);
   }

   // Tiles the current tile image over the given area, clipped to it.
   public final void tileRegion(int tx, int ty, int dx, int dy) {
      int tx2 = tx * Engine.getScale();
      int ty2 = ty * Engine.getScale();
      int dx2 = dx * Engine.getScale();
      int dy2 = dy * Engine.getScale();
      if(getCellWidth(this) != getImageWidth(Accessors.imageOf(Toolkit.getTileImage()))) {
         this.cellWidth = getImageWidth(Accessors.imageOf(Toolkit.getTileImage()));
      }

      if(getCellHeight(this) != getImageHeight(Accessors.imageOf(Toolkit.getTileImage()))) {
         this.cellHeight = getImageHeight(Accessors.imageOf(Toolkit.getTileImage()));
      }

      // Clips to the scaled area so the tiles overhanging its edges are cut off.
      GameState.setPainterClip(this, tx2, ty2, dx2, dy2);

      // Draws right to left: with tx2 0, dx2 48 and 16-pixel cells, x runs 0, 16, 32, 48, placing
      // tiles at 48, 32, 16 and 0. Anchor 20 is TOP|LEFT.
      for(int x = tx2 % getCellWidth(this); x < getCellWidth(this) + dx2; x += getCellWidth(this)) {
         for(int y = ty2 % getCellHeight(this); y < getCellHeight(this) + dy2; y += getCellHeight(this)) {
            Accessors.drawPainterImage(this, Toolkit.getTileImage(), dx2 + tx2 - x, dy2 + ty2 - y, 20);
         }
      }

      // Negating the translation makes the restored clip cover the whole screen in device
      // coordinates.
      GameState.setPainterClip(this, -getTranslateX2(ObfuscatedHelpers.getGraphics(this)), -getTranslateY2(ObfuscatedHelpers.getGraphics(this)), Toolkit.getScreenWidth(), Toolkit.getScreenHeight());
   }

   /**
    * Like the other drawing helpers, this draws only when its guard test passes and otherwise does
    * nothing.
    */
   public static void drawLineSegment(Object graphics, int x1, int y1, int x2, int y2) {
      if(Toolkit.getFlagBase() > 0) {
         ((Graphics)graphics).drawLine(x1, y1, x2, y2);
      }
   }

   public static void drawImageRegion(Object graphics, Object image, int sx, int sy, int sw, int sh, int transform, int dx, int dy, int anchor) {
      if(XorKey.getKey() <= 0) {
         ((Graphics)graphics).drawRegion((Image)image, sx, sy, sw, sh, transform, dx, dy, anchor);
      }
   }

   public static void setClipRegion(Object graphics, int x, int y, int w, int h) {
      if(XorKey.getKey() < 0) {
         ((Graphics)graphics).setClip(x, y, w, h);
      }
   }

   public static void drawRectangle(Object graphics, int x, int y, int w, int h) {
      if(Toolkit.getFlagBase() > 0) {
         ((Graphics)graphics).drawRect(x, y, w, h);
      }
   }

   public static void fillRoundedRectangle(Object graphics, int x, int y, int w, int h, int arcWidth, int arcHeight) {
      if(ObfuscatedHelpers.getGuard() < 0) {
         ((Graphics)graphics).fillRoundRect(x, y, w, h, arcWidth, arcHeight);
      }
   }

   public static void setGraphicsColor(Object graphics, int color) {
      if(ObfuscatedHelpers.getGuard() < 0) {
         ((Graphics)graphics).setColor(color);
      }

   }

   /**
    * Returns 0 instead of the field when the guard fails, as do the other three size getters.
    */
   public static int getCellHeight(Object painter) {
      return GuardedAccessors.computeHash() >= 0?((GraphicsPainter)painter).cellHeight:0;
   }

   public static int getImageHeight(Object image) {
      return XorKey.getKey() <= 0?Image2.heightOf((Image)image):0;
   }

   public static int getImageWidth(Object image) {
      return GuardedAccessors.computeHash() > 0?Image2.widthOf((Image)image):0;
   }

   public static int getCellWidth(Object painter) {
      return FieldAccessHelper.getFlag() <= 0?((GraphicsPainter)painter).cellWidth:0;
   }

   public static void drawImageAt(Object graphics, Object image, int x, int y, int anchor) {
      if(GameState.getGuard() > 0) {
         ((Graphics)graphics).drawImage((Image)image, x, y, anchor);
      }
   }

   public static void fillRectangle(Object graphics, int x, int y, int w, int h) {
      if(CallGuards.getFlagMask() >= 0) {
         ((Graphics)graphics).fillRect(x, y, w, h);
      }

   }

   public static int getTranslateY2(Object graphics) {
      return ObfuscatedHelpers.getGuard() < 0?((Graphics)graphics).getTranslateY():0;
   }

   public static int getTranslateX2(Object graphics) {
      return ObfuscatedHelpers.getGuard() <= 0?((Graphics)graphics).getTranslateX():0;
   }

   public static void translateGraphics(Object graphics, int x, int y) {
      if(Accessors.getMask() <= 0) {
         ((Graphics)graphics).translate(x, y);
      }
   }

   public static void fillTriangle4(Object graphics, int x1, int y1, int x2, int y2, int x3, int y3) {
      if(CallGuards.getFlagMask() >= 0) {
         ((Graphics)graphics).fillTriangle(x1, y1, x2, y2, x3, y3);
      }
   }

   public static void clears() {
      unitScale = 0;
   }

   public static void cinitclone() {
      unitScale = 1;
   }
}
