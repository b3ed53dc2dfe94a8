/*
 * Holds the static state of a scrolling title scene and draws it in layers. loadImages decodes
 * image names from the shared short table and loads the images, initLevel derives the layout from
 * image and screen sizes and places the sprites, enemies and ground strips, update moves sprites
 * and strips by one step, and the paint methods draw each layer from that shared state. cinitclone
 * must run before loadImages, and loadImages before initLevel, because initLevel reads the size of
 * frames[0]. Each getter returns its field only while a global state check passes; otherwise it
 * returns null or 0, and callers use the result without checking it.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;
import javax.microedition.lcdui.Image;

public final class GameScene
{
    /**
     * Public image handles start as empty ImageUtil objects from cinitclone and are replaced by
     * loadImages.
     */
    public static ImageUtil backdrop;
    public static ImageUtil sprite;
    public static ImageUtil tiles;
    public static ImageUtil cursor;
    /**
     * Three loaded frames: index 0 is the ground strip drawn by paintGround and sizes the strips,
     * and spriteIndex chooses among them for each sprite.
     */
    private static ImageUtil[] frames;
    /**
     * A 24x24 animation, built only once by loadImages and drawn as a full-screen grid by
     * paintTiles.
     */
    private static Animation tile;
    /**
     * Seven sprite positions: indices 0 to 3 are drawn by paintScene and paintPlayers, and 4 to 6
     * by paintSprites.
     */
    private static Vec2[] sprites;
    private static Vec2[] enemies;
    /**
     * spriteIndex and speeds run parallel to sprites, with one entry per sprite.
     */
    private static int[] spriteIndex;
    private static int[] speeds;
    /**
     * y of the header tile row; paintScene fills the band above it with one colour and starts the
     * floor below the header.
     */
    private static int baseY;
    /**
     * columns, rows, rowGap and stepWidth count how many whole images fit across or down the
     * screen; the drawing loops add one so a partial image covers the edge.
     */
    private static int columns;
    private static int tileWidth;
    private static int spriteHeight;
    private static int rows;
    private static int rowGap;
    private static int itemWidth;
    private static int itemHeight;
    private static int stepWidth;
    /**
     * Packed name table; loadImages passes it with three keys to a decode helper for each image
     * name.
     */
    private static short[] table;
    private static int enemyWidth;
    private static int enemyHeight;
    /**
     * x positions of the scrolling ground strips, one frames[0] width apart; initLevel sizes it to
     * stepWidth + 2.
     */
    private static int[] offsets;
    
    static {
        // Registers the class first, then allocates the arrays and defaults through cinitclone,
        // which clears also relies on to restore state.
        Static.regClass(87);
        cinitclone();
    }
    
    /**
     * Allocates the fixed-size arrays, fills the table and sets baseY to 70. It leaves the sprite
     * and enemy slots empty until initLevel fills them.
     */
    public static void cinitclone() {
        GameScene.table = new short[] { 1468, 1521, 1524, 1468, 1504, 1528, 1514, 1469, 1530, 1534, 1524, 1839, 1890, 1895, 1839, 1907, 1893, 1889, 1838, 1897, 1901, 1895, 839, 778, 783, 839, 778, 775, 777, 796, 838, 769, 773, 783, 3005, 3056, 3061, 3005, 3060, 3070, 3069, 3059, 3046, 3067, 3068, 3061, 3004, 3067, 3071, 3061, 459, 390, 387, 459, 407, 385, 389, 390, 387, 458, 404, 394, 387, 605, 528, 533, 605, 529, 542, 541, 519, 534, 2410, 2349, 2345, 2339 };
        GameScene.backdrop = new ImageUtil();
        GameScene.sprite = new ImageUtil();
        GameScene.frames = new ImageUtil[3];
        GameScene.tiles = new ImageUtil();
        GameScene.cursor = new ImageUtil();
        GameScene.sprites = new Vec2[7];
        GameScene.enemies = new Vec2[3];
        GameScene.spriteIndex = new int[7];
        GameScene.speeds = new int[7];
        GameScene.baseY = 70;
        GameScene.offsets = new int[3];
    }
    
    /**
     * Computes layout from the sizes of the header, floor and ground images and from screen size,
     * then places all moving objects. It must run after loadImages, because frames[0] supplies
     * enemyWidth and the strip spacing.
     */
    public static void initLevel() {
        IntCodec.reset();
        GameScene.tileWidth = imageWidth(Checks.imageOf(ObfuscatedStringConfig.headerImage()));
        GameScene.spriteHeight = imageHeight(Checks.imageOf(ObfuscatedStringConfig.headerImage()));
        GameScene.columns = StringLookup.screenWidth() / getTileWidth();
        GameScene.itemWidth = imageWidth(Checks.imageOf(Assets.floorImage()));
        GameScene.itemHeight = imageHeight(Checks.imageOf(Assets.floorImage()));
        GameScene.rows = StringLookup.screenWidth() / getItemWidth();
        // Counts the floor rows that fit below the header. With a 320 px screen, baseY 70, a 30 px
        // header and 20 px floor tiles: (320 - 100) / 20 = 11.
        GameScene.rowGap = (StringLookup.screenHeight() - (getBaseY() + getSpriteHeight())) / getItemHeight();
        GameScene.enemyWidth = imageWidth(Checks.imageOf(getFrames()[0]));
        GameScene.enemyHeight = imageHeight(Checks.imageOf(getFrames()[0]));
        GameScene.stepWidth = StringLookup.screenWidth() / getEnemyWidth();
        // Each sprite gets a random x across the screen, a y that is a multiple of 10, a frame
        // choice and a speed.
        for (int i = 0; i < getSprites().length; ++i) {
            getSprites()[i] = new Vec2();
            getSprites()[i].x = Assets.randomRange(0, StringLookup.screenWidth());
            getSprites()[i].y = IntCodec.randomBelow(6) * 10;
            getSpriteIndex()[i] = Assets.randomRange(1, 3);
            getSpeeds()[i] = Assets.randomRange(0, 2);
        }
        for (int i = 0; i < getEnemies().length; ++i) {
            getEnemies()[i] = new Vec2();
            // Spaces the three enemies 80 px apart around the centre. With centerX 120 they sit at
            // x 40, 120 and 200, and the odd-indexed one is 25 px higher.
            getEnemies()[i].x = Checks.centerX() - 80 + i * 80;
            getEnemies()[i].y = StringLookup.screenHeight() - 50 - i % 2 * 25;
        }
        // Since enemyWidth is the width of frames[0], offsets[i] = width * (i - 1). With width 40
        // on a 240 px screen, stepWidth is 6 and the 8 strips start at -40, 0, …, 240, so one
        // strip sits off each edge.
        GameScene.offsets = new int[getStepWidth() + 2];
        for (int i = 0; i < getOffsets().length; ++i) {
            getOffsets()[i] = getEnemyWidth() * i - imageWidth(Checks.imageOf(getFrames()[0]));
        }
    }
    
    public static void paintScene(final Graphics2 g) {
        // Draws the backdrop only when the header, floor and enemy images are all present;
        // otherwise it resets IntCodec instead. The overlay and finishing steps run in both cases.
        if (ObfuscatedStringConfig.headerImage() != null && Assets.floorImage() != null && Bounds.enemyImage() != null) {
            ObfuscatedStringConfig.setColor(g, -11835756);
            Checks.fillRect(g, 0, 0, StringLookup.screenWidth(), getBaseY());
            // Draws columns + 1 header tiles, so 240 / 32 = 7 becomes 8 tiles covering 256 px with
            // no gap at the right edge.
            for (int i = 0; i < getColumns() + 1; ++i) {
                Checks.drawImage(g, ObfuscatedStringConfig.headerImage(), getTileWidth() * i, getBaseY(), 0);
            }
            // Places the title at x 10, halfway down the header row.
            Checks.drawImage(g, StringLookup.titleImage(), 10, getBaseY() + getSpriteHeight() / 2, 0);
            final int j = getBaseY();
            final int spriteHeight = getSpriteHeight();
            // Tiles the floor below the header, with (rows + 1) columns and (rowGap + 1) rows,
            // starting at baseY + spriteHeight.
            for (int i = 0; i < getRows() + 1; ++i) {
                for (int k = 0; k < getRowGap() + 1; ++k) {
                    Checks.drawImage(g, Assets.floorImage(), getItemWidth() * i, getItemHeight() * k + (j + spriteHeight), 0);
                }
            }
            // Only sprites 0 to 3 are drawn here; paintSprites draws the rest.
            for (int i = 0; i < 4; ++i) {
                Checks.drawImage(g, getFrames()[getSpriteIndex()[i]], (int)ObfuscatedStringConfig.xOf(getSprites()[i]), (int)Strings.yOf(getSprites()[i]), 0);
            }
        }
        else {
            IntCodec.reset();
        }
        // Both unitSize terms are multiplied by 0, so the overlay is placed at centerX and the
        // bottom of the screen.
        FieldReader.paintOverlay(g, Checks.centerX() - StringLookup.unitSize() * 0 / 2, StringLookup.screenHeight() - StringLookup.unitSize() * 0);
        IntCodec.finishPaint(g);
    }
    
    /**
     * Advances one frame: each sprite moves right and wraps to the left edge, and each ground
     * strip shifts right by 2 px. At most one strip is moved back to the left per call.
     */
    public static void update() {
        for (int i = 0; i < getSprites().length; ++i) {
            // The speed is set to 1 before every move, so each sprite advances exactly 1 px per
            // call whatever speed was chosen on wrap.
            getSpeeds()[i] = 1;
            final Vec2 vec2 = getSprites()[i];
            vec2.x = ObfuscatedStringConfig.xOf(vec2) + getSpeeds()[i];
            if (ObfuscatedStringConfig.xOf(getSprites()[i]) > StringLookup.screenWidth()) {
                // Places a sprite that has passed the right edge one frames[1] width left of x 0,
                // so it slides in from off-screen with a new height and frame.
                getSprites()[i].x = -imageWidth(Checks.imageOf(getFrames()[1]));
                getSprites()[i].y = IntCodec.randomBelow(6) * 10;
                getSpriteIndex()[i] = Assets.randomRange(1, 3);
                getSpeeds()[i] = Assets.randomRange(1, 2);
            }
        }
        int j = -1;
        int k = -1;
        for (int i = 0; i < getOffsets().length; ++i) {
            getOffsets()[i] += 2;
            if (getOffsets()[i] > StringLookup.screenWidth()) {
                // k is the strip after i, wrapping from the last index to 0, so the last strip is
                // rejoined behind the first.
                final int n2 = i + 1;
                int n3 = n2;
                if (n2 > getOffsets().length - 1) {
                    n3 = 0;
                }
                // Only the first strip found off the right edge is recorded; any others wait for
                // later calls.
                if (j == -1) {
                    j = i;
                    k = n3;
                }
            }
        }
        // Move the first strip that scrolled off the right edge to just left of the strip after it.
        if (j != -1 && k != -1) {
            // With width 40: the last strip reaches 242 > 240 while strip 0 is at -38, so it moves
            // to -78, one width behind strip 0.
            getOffsets()[j] = getOffsets()[k] - getEnemyWidth();
        }
    }
    
    /**
     * Draws every strip at the bottom of the screen, so the strip's top edge sits one enemyHeight
     * above the bottom.
     */
    public static void paintGround(final Graphics2 g) {
        final int screenHeight = StringLookup.screenHeight();
        final int enemyHeight = getEnemyHeight();
        for (int i = 0; i < getOffsets().length; ++i) {
            Checks.drawImage(g, getFrames()[0], getOffsets()[i], screenHeight - enemyHeight, 0);
        }
    }
    
    /**
     * Each name is decoded from the same table with three keys, where each key is a fixed constant
     * XORed with keyOf of a value from another class. Each decode routes through a different
     * helper, and each helper has its own state check.
     */
    public static void loadImages() {
        // Image names are decoded from the packed table.
        final short[] backdropTable = getTable();
        final int backdropKey = keyOf(StringLookup.backdropThirdKey());
        GameScene.backdrop = IntCodec.loadImage(decodeViaChecks(backdropTable, 0x1aaf81 ^ keyOf(Assets.backdropFirstKey()), 0x1ab336 ^ keyOf(Assets.backdropSecondKey()), 0x1ac051 ^ backdropKey));
        final short[] spriteTable = getTable();
        final int spriteKey = keyOf(Strings.spriteThirdKey());
        GameScene.sprite = IntCodec.loadImage(decodeViaChecks(spriteTable, 0xdc14 ^ keyOf(Assets.spriteFirstKey()), 0xdc69 ^ keyOf(FieldReader.spriteSecondKey()), 0x1abaea ^ spriteKey));
        for (int i = 0; i < getFrames().length; ++i) {
            final ImageUtil[] frames = getFrames();
            final short[] prefixTable = getTable();
            final int prefixKey = keyOf(Strings.framePrefixThirdKey());
            // Builds each frame name as a decoded prefix, then the frame index 0, 1 or 2, then a
            // decoded suffix.
            final StringBuffer buffer = Strings.appendInt(new StringBuffer(decodeViaFieldReader(prefixTable, 0x1ac170 ^ keyOf(Bounds.framePrefixFirstKey()), 0x1aaae8 ^ keyOf(ObfuscatedStringConfig.framePrefixSecondKey()), 0x1ab4d6 ^ prefixKey)), i);
            final short[] suffixTable = getTable();
            final int suffixKey = keyOf(ObfuscatedStringConfig.frameSuffixThirdKey());
            frames[i] = IntCodec.loadImage(Strings.asString(Assets.appendText(buffer, decodeViaAssets(suffixTable, 0x1ac1a0 ^ keyOf(Assets.frameSuffixFirstKey()), 0x1aab3b ^ keyOf(ObfuscatedStringConfig.frameSuffixSecondKey()), 0xd563 ^ suffixKey))));
        }
        final short[] tilesTable = getTable();
        final int tilesKey = keyOf(IntCodec.tilesThirdKey());
        GameScene.tiles = IntCodec.loadImage(decodeViaLookup(tilesTable, 0x1aaec9 ^ keyOf(ObfuscatedStringConfig.tilesFirstKey()), 0x1ac580 ^ keyOf(Strings.tilesSecondKey()), 0x1ab1e1 ^ tilesKey));
        final short[] cursorTable = getTable();
        final int cursorKey = keyOf(IntCodec.cursorThirdKey());
        GameScene.cursor = IntCodec.loadImage(decodeViaCodec(cursorTable, 0x1ac9e1 ^ keyOf(ObfuscatedStringConfig.cursorFirstKey()), 0x1aabcb ^ keyOf(Strings.cursorSecondKey()), 0x1aced7 ^ cursorKey));
        // The animation is built only when none exists yet, so repeated calls keep the first one.
        if (getTile() == null) {
            final short[] tileTable = getTable();
            final int tileKey = keyOf(FieldReader.tileThirdKey());
            GameScene.tile = new Animation(IntCodec.loadImage(decodeViaConfig(tileTable, 0x1aaeb3 ^ keyOf(Strings.tileFirstKey()), 0x1ac60e ^ keyOf(Strings.tileSecondKey()), 0x1ab33a ^ tileKey)), 24, 24);
        }
    }
    
    /**
     * Draws sprites 4 to 6, the sprites paintScene skips.
     */
    public static void paintSprites(final Graphics2 g) {
        for (int i = 4; i < getSprites().length; ++i) {
            Checks.drawImage(g, getFrames()[getSpriteIndex()[i]], (int)ObfuscatedStringConfig.xOf(getSprites()[i]), (int)Strings.yOf(getSprites()[i]), 0);
        }
    }
    
    /**
     * Draws the three enemies with anchor 3, whereas the other draws here pass 0.
     */
    public static void paintEnemies(final Graphics2 g) {
        for (int i = 0; i < getEnemies().length; ++i) {
            Checks.drawImage(g, Bounds.enemyImage(), (int)ObfuscatedStringConfig.xOf(getEnemies()[i]), (int)Strings.yOf(getEnemies()[i]), 3);
        }
    }
    
    /**
     * Redraws sprites 0 to 3 shifted down by half the screen height.
     */
    public static void paintPlayers(final Graphics2 g) {
        for (int i = 0; i < 4; ++i) {
            Checks.drawImage(g, getFrames()[getSpriteIndex()[i]], (int)ObfuscatedStringConfig.xOf(getSprites()[i]), (int)Strings.yOf(getSprites()[i]) + StringLookup.screenHeight() / 2, 0);
        }
    }
    
    /**
     * Covers the screen in 24 px cells, one extra in each direction, all showing the same frame.
     */
    public static void paintTiles(final Graphics2 g) {
        for (int i = 0; i < StringLookup.screenWidth() / 24 + 1; ++i) {
            for (int j = 0; j < StringLookup.screenHeight() / 24 + 1; ++j) {
                final Animation tile = getTile();
                int frame;
                // Switches frame every 7 ticks: ticks 0 to 6 of each 14 show frame 1, and 7 to 13
                // show frame 0.
                if (Bounds.tickCount() % 14 < 7) {
                    frame = 1;
                }
                else {
                    frame = 0;
                }
                IntCodec.drawFrame(tile, frame, i * 24, j * 24, 0, g);
            }
        }
    }
    
    /**
     * Returns the animation only while Timer.phase() is negative, and null otherwise.
     */
    public static Animation getTile() {
        Animation tile;
        if (Timer.phase() < 0) {
            tile = GameScene.tile;
        }
        else {
            tile = null;
        }
        return tile;
    }
    
    public static int[] getSpeeds() {
        int[] speeds;
        if (Timer.phase() < 0) {
            speeds = GameScene.speeds;
        }
        else {
            speeds = null;
        }
        return speeds;
    }
    
    public static int getRows() {
        int rows;
        if (StringLookup.lookupState() > 0) {
            rows = GameScene.rows;
        }
        else {
            rows = 0;
        }
        return rows;
    }
    
    public static int getStepWidth() {
        int stepWidth;
        if (StringLookup.lookupState() >= 0) {
            stepWidth = GameScene.stepWidth;
        }
        else {
            stepWidth = 0;
        }
        return stepWidth;
    }
    
    public static int getSpriteHeight() {
        int spriteHeight;
        if (StringLookup.lookupState() > 0) {
            spriteHeight = GameScene.spriteHeight;
        }
        else {
            spriteHeight = 0;
        }
        return spriteHeight;
    }
    
    public static Vec2[] getEnemies() {
        Vec2[] enemies;
        if (Checks.checkState() <= 0) {
            enemies = GameScene.enemies;
        }
        else {
            enemies = null;
        }
        return enemies;
    }
    
    /**
     * Returns the image height only while Assets.guardState() is zero or above, and 0 otherwise.
     */
    public static int imageHeight(final Object o) {
        int height;
        if (Assets.guardState() >= 0) {
            height = ImageUtil.heightOf((Image)o);
        }
        else {
            height = 0;
        }
        return height;
    }
    
    public static ImageUtil[] getFrames() {
        ImageUtil[] frames;
        if (Bounds.guardState() <= 0) {
            frames = GameScene.frames;
        }
        else {
            frames = null;
        }
        return frames;
    }
    
    /**
     * Decodes through Assets only while Timer.phase() is at most 0, and returns null otherwise;
     * the other decodeVia helpers follow the same shape with their own checks.
     */
    public static String decodeViaAssets(final Object o, final int i, final int i1, final int i2) {
        String s;
        if (Timer.phase() <= 0) {
            s = Assets.decode((short[])o, i, i1, i2);
        }
        else {
            s = null;
        }
        return s;
    }
    
    public static int getItemWidth() {
        int itemWidth;
        if (Checks.checkState() <= 0) {
            itemWidth = GameScene.itemWidth;
        }
        else {
            itemWidth = 0;
        }
        return itemWidth;
    }
    
    public static Vec2[] getSprites() {
        Vec2[] sprites;
        if (IntCodec.guardState() >= 0) {
            sprites = GameScene.sprites;
        }
        else {
            sprites = null;
        }
        return sprites;
    }
    
    public static int getTileWidth() {
        int tileWidth;
        if (Assets.guardState() >= 0) {
            tileWidth = GameScene.tileWidth;
        }
        else {
            tileWidth = 0;
        }
        return tileWidth;
    }
    
    /**
     * Unlike imageHeight, this needs Assets.guardState() to be strictly positive; at zero it
     * returns 0, which then zeroes the layout sizes derived from it.
     */
    public static int imageWidth(final Object o) {
        int width;
        if (Assets.guardState() > 0) {
            width = ImageUtil.widthOf((Image)o);
        }
        else {
            width = 0;
        }
        return width;
    }
    
    public static int getColumns() {
        int columns;
        if (Checks.checkState() <= 0) {
            columns = GameScene.columns;
        }
        else {
            columns = 0;
        }
        return columns;
    }
    
    public static int getEnemyHeight() {
        int enemyHeight;
        if (Assets.guardState() >= 0) {
            enemyHeight = GameScene.enemyHeight;
        }
        else {
            enemyHeight = 0;
        }
        return enemyHeight;
    }
    
    /**
     * Turns a value into a decode key through hashOf while Strings.guardState() is at most 0, and
     * uses 0 otherwise.
     */
    public static int keyOf(final Object o) {
        int key;
        if (Strings.guardState() <= 0) {
            key = ObfuscatedStringConfig.hashOf(o);
        }
        else {
            key = 0;
        }
        return key;
    }
    
    public static int getItemHeight() {
        int itemHeight;
        if (Assets.guardState() > 0) {
            itemHeight = GameScene.itemHeight;
        }
        else {
            itemHeight = 0;
        }
        return itemHeight;
    }
    
    public static int getBaseY() {
        int baseY;
        if (Timer.phase() < 0) {
            baseY = GameScene.baseY;
        }
        else {
            baseY = 0;
        }
        return baseY;
    }
    
    public static String decodeViaChecks(final Object o, final int i, final int i1, final int i2) {
        String s;
        if (Assets.guardState() >= 0) {
            s = Checks.decode((short[])o, i, i1, i2);
        }
        else {
            s = null;
        }
        return s;
    }
    
    public static int[] getSpriteIndex() {
        int[] spriteIndex;
        if (StringLookup.lookupState() >= 0) {
            spriteIndex = GameScene.spriteIndex;
        }
        else {
            spriteIndex = null;
        }
        return spriteIndex;
    }
    
    public static int getEnemyWidth() {
        int enemyWidth;
        if (Timer.phase() <= 0) {
            enemyWidth = GameScene.enemyWidth;
        }
        else {
            enemyWidth = 0;
        }
        return enemyWidth;
    }
    
    public static String decodeViaFieldReader(final Object o, final int i, final int i1, final int i2) {
        String s;
        if (StringLookup.lookupState() > 0) {
            s = FieldReader.decode((short[])o, i, i1, i2);
        }
        else {
            s = null;
        }
        return s;
    }
    
    public static String decodeViaConfig(final Object o, final int i, final int i1, final int i2) {
        String s;
        if (Strings.guardState() <= 0) {
            s = ObfuscatedStringConfig.decode((short[])o, i, i1, i2);
        }
        else {
            s = null;
        }
        return s;
    }
    
    public static int getRowGap() {
        int rowGap;
        if (IntCodec.guardState() > 0) {
            rowGap = GameScene.rowGap;
        }
        else {
            rowGap = 0;
        }
        return rowGap;
    }
    
    public static String decodeViaCodec(final Object o, final int i, final int i1, final int i2) {
        String s;
        if (Timer.phase() <= 0) {
            s = IntCodec.decode((short[])o, i, i1, i2);
        }
        else {
            s = null;
        }
        return s;
    }
    
    public static String decodeViaLookup(final Object o, final int i, final int i1, final int i2) {
        String s;
        if (ObfuscatedStringConfig.guardState() > 0) {
            s = StringLookup.decode((short[])o, i, i1, i2);
        }
        else {
            s = null;
        }
        return s;
    }
    
    /**
     * Hands out the shared name table only while Checks.checkState() is negative; callers pass the
     * result straight to a decoder.
     */
    public static short[] getTable() {
        short[] table;
        if (Checks.checkState() < 0) {
            table = GameScene.table;
        }
        else {
            table = null;
        }
        return table;
    }
    
    public static int[] getOffsets() {
        int[] offsets;
        if (Timer.phase() <= 0) {
            offsets = GameScene.offsets;
        }
        else {
            offsets = null;
        }
        return offsets;
    }
    
    /**
     * Drops every image, array and size; cinitclone must run again before loadImages or initLevel
     * can be used.
     */
    public static void clears() {
        GameScene.backdrop = null;
        GameScene.sprite = null;
        GameScene.tiles = null;
        GameScene.cursor = null;
        GameScene.frames = null;
        GameScene.tile = null;
        GameScene.sprites = null;
        GameScene.enemies = null;
        GameScene.spriteIndex = null;
        GameScene.speeds = null;
        GameScene.baseY = 0;
        GameScene.columns = 0;
        GameScene.tileWidth = 0;
        GameScene.spriteHeight = 0;
        GameScene.rows = 0;
        GameScene.rowGap = 0;
        GameScene.itemWidth = 0;
        GameScene.itemHeight = 0;
        GameScene.stepWidth = 0;
        GameScene.table = null;
        GameScene.enemyWidth = 0;
        GameScene.enemyHeight = 0;
        GameScene.offsets = null;
    }
}
