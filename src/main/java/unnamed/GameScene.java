/*
 * Keeps the static state of an animated scene: frame images, drifting icons, pickup positions, a
 * scrolling wave band and a tile grid. The static initializer calls cinitclone to allocate the
 * arrays and the encoded name table. setup then loads and measures the images, derives grid and
 * band counts, and places everything. update advances icons and bands once per call, wrapping what
 * leaves the right edge back to the left. The render methods draw separate layers from this shared
 * state, and clears nulls and zeroes every field, so cinitclone and setup must run again before
 * drawing.
 */
package unnamed;

import com.oblano.FieldAccess;
import com.oblano.GameCore;
import com.oblano.Hud;

import javax.microedition.lcdui.Image;

public final class GameScene {
    public static Image2 titleImage;
    public static Image2 logoImage;
    public static Image2 bgImage;
    public static Image2 cursorImage;
    /**
     * Three frame images loaded by index; element 0 is drawn as the wave band, and the others are
     * chosen per icon through iconTypes.
     */
    private static Image2[] images;
    /**
     * Loaded once, sliced into 24 by 24 frames, and drawn by renderTiles.
     */
    private static TileSprite tiles;
    /**
     * Positions of seven drifting icons; render and renderLowerIcons draw indexes 0 to 3, and
     * renderIcons draws 4 to 6.
     */
    private static Vector2[] icons;
    /**
     * Positions of the three pickups drawn by renderPickups; setup places them once and update
     * never moves them.
     */
    private static Vector2[] bands;
    /**
     * Per-icon index into images, rerolled whenever the icon wraps.
     */
    private static int[] iconTypes;
    /**
     * Per-icon horizontal step; update sets it to 1 before every move.
     */
    private static int[] iconSpeeds;
    /**
     * Height of the top bar; the icon strip and the tile grid start below it.
     */
    private static int barHeight;
    private static int iconCols;
    private static int iconWidth;
    private static int iconHeight;
    private static int gridCols;
    private static int gridRows;
    private static int tileWidth;
    private static int tileHeight;
    private static int bandCount;
    /**
     * Table from which loadAssets decodes image names, each picked out by a start, a length and a
     * key.
     */
    private static short[] encoded;
    private static int bandWidth;
    private static int bandHeight;
    /**
     * Left x of each copy of the wave band; setup resizes it to bandCount + 2, so one copy starts
     * off the left edge and the row still spans the width while it scrolls.
     */
    private static int[] bandX;

    static {
        Static.regClass(87);
        // Allocating here means the arrays exist as soon as the class loads, before setup fills
        // them.
        cinitclone();
    }

    public GameScene() {
    }

    /**
     * Creates blank images, fixed-size arrays and the encoded table, and sets the bar height to
     * 70; setup later replaces bandX with an array sized from the screen.
     */
    public static void cinitclone() {
        encoded = new short[]{1468, 1521, 1524, 1468, 1504, 1528, 1514, 1469, 1530, 1534, 1524, 1839, 1890, 1895, 1839, 1907,
                1893, 1889, 1838, 1897, 1901, 1895, 839, 778, 783, 839, 778, 775, 777, 796, 838, 769, 773, 783, 3005,
                3056, 3061, 3005, 3060, 3070, 3069, 3059, 3046, 3067, 3068, 3061, 3004, 3067, 3071, 3061, 459, 390, 387,
                459, 407, 385, 389, 390, 387, 458, 404, 394, 387, 605, 528, 533, 605, 529, 542, 541, 519, 534, 2410,
                2349, 2345, 2339};
        titleImage = new Image2();
        logoImage = new Image2();
        images = new Image2[3];
        bgImage = new Image2();
        cursorImage = new Image2();
        icons = new Vector2[7];
        bands = new Vector2[3];
        iconTypes = new int[7];
        iconSpeeds = new int[7];
        barHeight = 70;
        bandX = new int[3];
    }

    /**
     * Loads the images first, because every size below is measured from them. A zero width or
     * height from a failed check would make the divisions throw ArithmeticException.
     */
    public static void setup() {
        loadAssets();
        iconWidth = imageWidth(Drawing.nativeImage(GameCore.iconImage()));
        iconHeight = imageHeight(Drawing.nativeImage(GameCore.iconImage()));
        // render draws one more icon than this count, so a partial last icon covers the rest of
        // the width.
        iconCols = FieldAccess.screenWidth() / getIconWidth();
        tileWidth = imageWidth(Drawing.nativeImage(GameMath.tileImage()));
        tileHeight = imageHeight(Drawing.nativeImage(GameMath.tileImage()));
        gridCols = FieldAccess.screenWidth() / getTileWidth();
        // The grid fills what is left below the bar and the icon strip: with screen height 320,
        // bar 70, icon height 30 and tile height 24, this is (320 - 100) / 24 = 9 rows.
        gridRows = (FieldAccess.screenHeight() - (getBarHeight() + getIconHeight())) / getTileHeight();
        bandWidth = imageWidth(Drawing.nativeImage(getImages()[0]));
        bandHeight = imageHeight(Drawing.nativeImage(getImages()[0]));
        // For example, a 240-pixel screen and a 60-pixel band give 4 copies.
        bandCount = FieldAccess.screenWidth() / getBandWidth();

        for(int i = 0; i < getIcons().length; ++i) {
            getIcons()[i] = new Vector2();
            getIcons()[i].x = GameMath.randomBetween(0, FieldAccess.screenWidth());
            getIcons()[i].y = Support.random(6) * 10;
            getIconTypes()[i] = GameMath.randomBetween(1, 3);
            getIconSpeeds()[i] = GameMath.randomBetween(0, 2);
        }

        for(int i = 0; i < getBands().length; ++i) {
            getBands()[i] = new Vector2();
            // Pickups start 80 pixels apart from 80 left of the right edge, alternating between 50
            // and 75 above the bottom: on a 240 by 320 screen, (160, 270), (240, 245), (320, 270).
            getBands()[i].x = Drawing.getScreenWidth() - 80 + i * 80;
            getBands()[i].y = FieldAccess.screenHeight() - 50 - i % 2 * 25;
        }

        bandX = new int[getBandCount() + 2];

        for(int i = 0; i < getBandX().length; ++i) {
            // The width and the subtracted value both come from images[0], so this is bandWidth *
            // (i - 1): width 60 and 4 bands give -60, 0, 60, 120, 180, 240.
            getBandX()[i] = getBandWidth() * i - imageWidth(Drawing.nativeImage(getImages()[0]));
        }

    }

    public static void render(GraphicsPainter painter) {
        // Without all three images, no scene layer is drawn this frame and loading is retried; the
        // overlay and the frame end still run.
        if (GameCore.iconImage() != null && GameMath.tileImage() != null && SceneState.pickupImage() != null) {
            GameCore.clearScreen(painter, -11835756);
            Drawing.fillRect(painter, 0, 0, FieldAccess.screenWidth(), getBarHeight());

            for(int col = 0; col < getIconCols() + 1; ++col) {
                Drawing.drawImage(painter, GameCore.iconImage(), getIconWidth() * col, getBarHeight(), 0);
            }

            Drawing.drawImage(painter, FieldAccess.bannerImage(), 10, getBarHeight() + getIconHeight() / 2, 0);
            int barTop = getBarHeight();
            int stripHeight = getIconHeight();

            // The extra column and row cover partial tiles at the right and bottom edges.
            for(int col = 0; col < getGridCols() + 1; ++col) {
                for(int row = 0; row < getGridRows() + 1; ++row) {
                    Drawing.drawImage(painter, GameMath.tileImage(), getTileWidth() * col, getTileHeight() * row + (barTop + stripHeight), 0);
                }
            }

            // Only icons 0 to 3 are drawn here; renderIcons draws the rest as a separate layer.
            for(int i = 0; i < 4; ++i) {
                Drawing.drawImage(painter, getImages()[getIconTypes()[i]], (int) GameCore.getXOf(getIcons()[i]), (int) Bridge.getYOf(getIcons()[i]), 0);
            }
        } else {
            loadAssets();
        }

        // Both offsets multiply by zero, so the overlay is placed at the screen width and the
        // screen height.
        Hud.drawOverlay(painter, Drawing.getScreenWidth() - FieldAccess.unitSize() * 0 / 2, FieldAccess.screenHeight() - FieldAccess.unitSize() * 0);
        Support.endFrame(painter);
    }

    public static void update() {
        for(int i = 0; i < getIcons().length; ++i) {
            // Setting the speed here makes each icon move exactly one pixel per call, and the
            // random speed chosen on wrap is replaced on the next call.
            getIconSpeeds()[i] = 1;
            Vector2 icon = getIcons()[i];
            icon.x = GameCore.getXOf(icon) + getIconSpeeds()[i];
            if (GameCore.getXOf(getIcons()[i]) > FieldAccess.screenWidth()) {
                // Placing the icon one frame width left of zero lets it slide back in from the
                // left edge.
                getIcons()[i].x = -imageWidth(Drawing.nativeImage(getImages()[1]));
                getIcons()[i].y = Support.random(6) * 10;
                getIconTypes()[i] = GameMath.randomBetween(1, 3);
                getIconSpeeds()[i] = GameMath.randomBetween(1, 2);
            }
        }

        int nextIndex = -1;
        int wrappedIndex = -1;

        // Each band shifts 2 pixels. With width 60 on a 240 screen, after one call the row is -58,
        // 2, ..., 242; band 5 passes the edge and moves to band 0's x minus 60, which is -118.
        for(int i = 0; i < getBandX().length; ++i) {
            getBandX()[i] += 2;
            if (getBandX()[i] > FieldAccess.screenWidth()) {
                int next = i + 1;
                // The last band's neighbour is band 0, so the row works as a ring.
                if (next > getBandX().length - 1) {
                    next = 0;
                }

                // Only the first band found past the edge is moved on this call; any other waits
                // for a later call.
                if (wrappedIndex == -1) {
                    wrappedIndex = i;
                    nextIndex = next;
                }
            }
        }

        // The first band that left the screen is moved in behind its neighbour.
        if (wrappedIndex != -1 && nextIndex != -1) {
            getBandX()[wrappedIndex] = getBandX()[nextIndex] - getBandWidth();
        }

    }

    public static void loadAssets() {
        // Each decode takes a start, a length and a key, each formed by XORing a constant with the
        // length of a string from another class, and returns the resource name given to loadImage.
        titleImage = Support.loadImage(decodeDrawing(getEncoded(), 0x1aaf81 ^ dataLength(GameMath.titleSeed()), 0x1ab336 ^ dataLength(GameMath.titleMask()), 0x1ac051 ^ dataLength(FieldAccess.titleSalt())));
        logoImage = Support.loadImage(decodeDrawing(getEncoded(), 0xdc14 ^ dataLength(GameMath.logoSeed()), 0xdc69 ^ dataLength(Hud.logoMask()), 0x1abaea ^ dataLength(Bridge.logoSalt())));

        // Frame image names are a decoded prefix, the frame index and a decoded suffix.
        for(int i = 0; i < getImages().length; ++i) {
            StringBuffer buffer = Bridge.appendInt(new StringBuffer(decodeHud(getEncoded(), 0x1ac170 ^ dataLength(SceneState.framePrefixSeed()), 0x1aaae8 ^ dataLength(GameCore.framePrefixMask()), 0x1ab4d6 ^ dataLength(Bridge.framePrefixSalt()))), i);
            getImages()[i] = Support.loadImage(Bridge.bufferToString(GameMath.appendString(buffer, decodeMath(getEncoded(), 0x1ac1a0 ^ dataLength(GameMath.frameSuffixSeed()), 0x1aab3b ^ dataLength(GameCore.frameSuffixMask()), 0xd563 ^ dataLength(GameCore.frameSuffixSalt())))));
        }

        bgImage = Support.loadImage(decodeFieldAccess(getEncoded(), 0x1aaec9 ^ dataLength(GameCore.backgroundSeed()), 0x1ac580 ^ dataLength(Bridge.backgroundMask()), 0x1ab1e1 ^ dataLength(Support.backgroundSalt())));
        cursorImage = Support.loadImage(decodeSupport(getEncoded(), 0x1ac9e1 ^ dataLength(GameCore.cursorSeed()), 0x1aabcb ^ dataLength(Bridge.cursorMask()), 0x1aced7 ^ dataLength(Support.cursorSalt())));
        // Unlike the other images, the tile sheet loads only while absent, so repeated calls from
        // render keep the existing sprite.
        if (getTiles() == null) {
            tiles = new TileSprite(Support.loadImage(decodeCore(getEncoded(), 0x1aaeb3 ^ dataLength(Bridge.tilesSeed()), 0x1ac60e ^ dataLength(Bridge.tilesMask()), 0x1ab33a ^ dataLength(Hud.tilesSalt()))), 24, 24);
        }

    }

    /**
     * Draws icons 4 to 6, the ones render leaves out, so a caller can put them on a different
     * layer.
     */
    public static void renderIcons(GraphicsPainter painter) {
        for(int i = 4; i < getIcons().length; ++i) {
            Drawing.drawImage(painter, getImages()[getIconTypes()[i]], (int) GameCore.getXOf(getIcons()[i]), (int) Bridge.getYOf(getIcons()[i]), 0);
        }

    }

    /**
     * Draws every band copy with its top at the screen height minus the band height, so the row
     * sits on the bottom edge.
     */
    public static void renderWaves(GraphicsPainter painter) {
        int screenHeight = FieldAccess.screenHeight();
        int waveHeight = getBandHeight();

        for(int i = 0; i < getBandX().length; ++i) {
            Drawing.drawImage(painter, getImages()[0], getBandX()[i], screenHeight - waveHeight, 0);
        }

    }

    /**
     * Draws the pickup image at each fixed pickup position.
     */
    public static void renderPickups(GraphicsPainter painter) {
        for(int i = 0; i < getBands().length; ++i) {
            Drawing.drawImage(painter, SceneState.pickupImage(), (int) GameCore.getXOf(getBands()[i]), (int) Bridge.getYOf(getBands()[i]), 3);
        }

    }

    /**
     * Covers the screen in a fixed 24-pixel step that matches the sprite's frame size, with one
     * extra row and column; frameTick 3 gives frame 1 and frameTick 10 gives frame 0.
     */
    public static void renderTiles(GraphicsPainter painter) {
        for(int col = 0; col < FieldAccess.screenWidth() / 24 + 1; ++col) {
            for(int row = 0; row < FieldAccess.screenHeight() / 24 + 1; ++row) {
                // The tile frame switches every 7 ticks.
                Support.drawFrame(getTiles(), SceneState.frameTick() % 14 < 7 ? 1 : 0, col * 24, row * 24, 0, painter);
            }
        }

    }

    /**
     * Draws the same four icons as render, shifted down by half the screen height.
     */
    public static void renderLowerIcons(GraphicsPainter painter) {
        for(int i = 0; i < 4; ++i) {
            Drawing.drawImage(painter, getImages()[getIconTypes()[i]], (int) GameCore.getXOf(getIcons()[i]), (int) Bridge.getYOf(getIcons()[i]) + FieldAccess.screenHeight() / 2, 0);
        }

    }

    /**
     * Nulls every array and image, including the encoded table, and zeroes every size.
     */
    public static void clears() {
        titleImage = null;
        logoImage = null;
        bgImage = null;
        cursorImage = null;
        images = null;
        tiles = null;
        icons = null;
        bands = null;
        iconTypes = null;
        iconSpeeds = null;
        barHeight = 0;
        iconCols = 0;
        iconWidth = 0;
        iconHeight = 0;
        gridCols = 0;
        gridRows = 0;
        tileWidth = 0;
        tileHeight = 0;
        bandCount = 0;
        encoded = null;
        bandWidth = 0;
        bandHeight = 0;
        bandX = null;
    }

    // The accessors below return their value only while the guard check passes.
    public static TileSprite getTiles() {
        return Guard.level() < 0 ? tiles : null;
    }

    public static Vector2[] getIcons() {
        return Support.guardLevel() >= 0 ? icons : null;
    }

    public static Vector2[] getBands() {
        return Drawing.guardLevel() <= 0 ? bands : null;
    }

    public static int[] getIconTypes() {
        return FieldAccess.guardLevel() >= 0 ? iconTypes : null;
    }

    public static int[] getIconSpeeds() {
        return Guard.level() < 0 ? iconSpeeds : null;
    }

    public static int getIconCols() {
        return Drawing.guardLevel() <= 0 ? iconCols : 0;
    }

    public static int getIconWidth() {
        return GameMath.guardLevel() >= 0 ? iconWidth : 0;
    }

    public static int getIconHeight() {
        return FieldAccess.guardLevel() > 0 ? iconHeight : 0;
    }

    public static int getGridCols() {
        return FieldAccess.guardLevel() > 0 ? gridCols : 0;
    }

    public static int getGridRows() {
        return Support.guardLevel() > 0 ? gridRows : 0;
    }

    public static int getTileWidth() {
        return Drawing.guardLevel() <= 0 ? tileWidth : 0;
    }

    public static int getTileHeight() {
        return GameMath.guardLevel() > 0 ? tileHeight : 0;
    }

    public static int getBarHeight() {
        return Guard.level() < 0 ? barHeight : 0;
    }

    public static short[] getEncoded() {
        return Drawing.guardLevel() < 0 ? encoded : null;
    }

    public static int getBandWidth() {
        return Guard.level() <= 0 ? bandWidth : 0;
    }

    public static int getBandHeight() {
        return GameMath.guardLevel() >= 0 ? bandHeight : 0;
    }

    public static int getBandCount() {
        return FieldAccess.guardLevel() >= 0 ? bandCount : 0;
    }

    public static int[] getBandX() {
        return Guard.level() <= 0 ? bandX : null;
    }

    /**
     * Both helpers cast the native image to Image and measure it through Image2; setup uses them
     * for every size.
     */
    public static int imageWidth(Object image) {
        return GameMath.guardLevel() > 0 ? Image2.widthOf((Image) image) : 0;
    }

    public static int imageHeight(Object image) {
        return GameMath.guardLevel() >= 0 ? Image2.heightOf((Image) image) : 0;
    }

    public static Image2[] getImages() {
        return SceneState.guardLevel() <= 0 ? images : null;
    }

    /**
     * Gives the length of a string value, used by loadAssets to form decode starts, lengths and
     * keys.
     */
    public static int dataLength(Object value) {
        return Bridge.guardLevel() <= 0 ? GameCore.stringLength(value) : 0;
    }

    /**
     * The six decode wrappers differ only in the class that decodes and the check that gates them;
     * each returns null when its check fails.
     */
    public static String decodeMath(Object data, int start, int length, int key) {
        return Guard.level() <= 0 ? GameMath.decode((short[]) data, start, length, key) : null;
    }

    public static String decodeDrawing(Object data, int start, int length, int key) {
        return GameMath.guardLevel() >= 0 ? Drawing.decode((short[]) data, start, length, key) : null;
    }

    public static String decodeHud(Object data, int start, int length, int key) {
        return FieldAccess.guardLevel() > 0 ? Hud.decode((short[]) data, start, length, key) : null;
    }

    public static String decodeCore(Object data, int start, int length, int key) {
        return Bridge.guardLevel() <= 0 ? GameCore.decode((short[]) data, start, length, key) : null;
    }

    public static String decodeSupport(Object data, int start, int length, int key) {
        return Guard.level() <= 0 ? Support.decode((short[]) data, start, length, key) : null;
    }

    public static String decodeFieldAccess(Object data, int start, int length, int key) {
        return GameCore.guardLevel() > 0 ? FieldAccess.decode((short[]) data, start, length, key) : null;
    }

}
