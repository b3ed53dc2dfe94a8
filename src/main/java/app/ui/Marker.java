/*
 * Map marker entity plus a static routine that draws one of four fixed sheets. An instance draws
 * its tile's image at base position plus offset, and only if that tile has an image. drawFrame
 * reads a slot value and, for each of four values, draws the sheet with the same index at the
 * paired entry of xs and ys.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class Marker extends Entity2 {

  public static boolean active;
  /**
   * Paired with ys by index: sheet i is drawn at (xs[i], ys[i]), for example sheet 1 at (376,
   * 447).
   */
  private static int[] xs;
  private static int[] ys;
  public static TileSheet[] sprites;

  static {
    Static.regClass( 118 );
    cinitclone();
  }

  public static void cinitclone() {
    active = false;
    xs = new int[]{420, 376, 290, 310};
    ys = new int[]{188, 447, 426, 105};
  }

  public Marker( short theId, short theType, int x, int y, int[][] animData ) {

    super( theId, theType, x, y, animData );
    // state is reset after the Entity2 constructor runs.
    state = 0;
}

  public final void setPosition( int x, int y ) {
    this.posX = x;
    this.posY = y;
  }

  @Override
  public final void draw( TileCanvas graphics ) {

    Tile tile = GuardedAccess.lookupTile( ObjectAccessors.getTileId(this) );
    if ( ObfuscatedStringConfig.getImageOf( tile ) != null) {
      GuardedAccess.drawImageAt( graphics, ObfuscatedStringConfig.getImageOf( tile ), Gate.getBaseX(this) + Gate.getOffsetX(this), ObjectAccessors.getBaseY(this) + StringLookup.getOffsetY(this), 0 );
    }
}

    public static void drawFrame( TileCanvas canvasImage ) {
    if ( ObfuscatedStringConfig.isEnabled() ) {
      // Reads the slot again for each comparison; any value other than the four listed draws
      // nothing.
      if ( GuardedAccessors.readSlot( FieldReader.getSlotKey() ) == 58 ) {
        Gate.drawTile( Gate.getSheets()[0], 0, getXs()[0], getYs()[0], 0, canvasImage );
      } else if ( GuardedAccessors.readSlot( FieldReader.getSlotKey() ) == 56 ) {
        Gate.drawTile( Gate.getSheets()[1], 0, getXs()[1], getYs()[1], 0, canvasImage );
      } else if ( GuardedAccessors.readSlot( FieldReader.getSlotKey() ) == 54 ) {
        Gate.drawTile( Gate.getSheets()[2], 0, getXs()[2], getYs()[2], 0, canvasImage );
      } else if ( GuardedAccessors.readSlot( FieldReader.getSlotKey() ) == 60 ) {
        Gate.drawTile( Gate.getSheets()[3], 0, getXs()[3], getYs()[3], 0, canvasImage );
      }
    }
  }

    /**
     * Returns xs only when the guard state is negative, while getYs needs a positive guard flag.
     */
    public static int[] getXs() {
    if ( GuardedAccess.getGuardState() < 0 )
    {
      return xs;
    }

    return null;

    }
    public static int[] getYs() {
    if ( ObfuscatedStringConfig.getGuardFlag() > 0 )
    {
      return ys;
    }

    return null;

    }

  /**
   * After this, getXs and getYs return null until cinitclone runs again.
   */
  public static void clears() {
    active = false;
    sprites = null;
    xs = null;
    ys = null;
  }

}
