/*
 * Runs a scrolling title scene, sized from loaded images and the display and held entirely in
 * static state. The static initializer calls cinitclone to allocate the arrays, and loadResources
 * fills the tile images that initGame then measures to lay out the grid, sprites and wave strip.
 * On each frame, updateEnemies moves the sprite and wave positions and the render methods draw
 * them from the same shared arrays. Every field is read through a getter that returns it only when
 * its own guard check passes, and 0 or null otherwise; clears resets all of it.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;
import javax.microedition.lcdui.Image;

public final class GameScreen4 {
    private static int laneCount;
    private static int rowCount;
    private static int cellWidth;
    private static int cellHeight;
    private static int hudTop;
    private static Animation frameSprite;
    public static ImageUtil cursorImage;
    public static ImageUtil iconImage;
    private static Vec2[] enemies;
    private static int[] enemyFrames;
    private static ImageUtil[] tileImages;
    private static int[] enemySpeeds;
    public static ImageUtil backgroundImage;
    public static ImageUtil barImage;
    private static int columnCount;
    private static int barWidth;
    private static int rowGap;
    private static int speedStep;
    private static Vec2[] pickups;
    private static short[] encodedChars;
    private static int waveStep;
    private static int[] waveOffsets;
    private static int waveBase;

    /**
     * Allocates fixed sizes: seven enemy slots with parallel frame and speed arrays, three pickups
     * and three empty tile-image slots, and sets hudTop to 70; initGame replaces waveOffsets with
     * an array sized to the display.
     */
    public static void cinitclone() {
        // Encoded character data that the load helpers slice by offset and length and decode with
        // a key; each image name in loadResources comes from one slice.
        encodedChars = new short[] {
            1468, 1521, 1524, 1468, 1504, 1528, 1514, 1469, 1530, 1534,
            1524, 1839, 1890, 1895, 1839, 1907, 1893, 1889, 1838, 1897,
            1901, 1895, 839, 778, 783, 839, 778, 775, 777, 796,
            838, 769, 773, 783, 3005, 3056, 3061, 3005, 3060, 3070,
            3069, 3059, 3046, 3067, 3068, 3061, 3004, 3067, 3071, 3061,
            459, 390, 387, 459, 407, 385, 389, 390, 387, 458,
            404, 394, 387, 605, 528, 533, 605, 529, 542, 541,
            519, 534, 2410, 2349, 2345, 2339
        };
        backgroundImage = new ImageUtil();
        barImage = new ImageUtil();
        tileImages = new ImageUtil[3];
        cursorImage = new ImageUtil();
        iconImage = new ImageUtil();
        enemies = new Vec2[7];
        pickups = new Vec2[3];
        enemyFrames = new int[7];
        enemySpeeds = new int[7];
        hudTop = 70;
        waveOffsets = new int[3];
    }

    /**
     * Derives the layout from image sizes: the header image gives barWidth and rowGap, the tile
     * sheet gives the cell size, and tile image 0 gives the wave tile size, so loadResources must
     * already have filled tileImages.
     */
    public static void initGame() {
        IntCodec.resetCodec();
        barWidth = measureImageWidth(Checks.checkedImage(FieldAccessor.getHeaderImage()));
        rowGap = measureImageHeight(Checks.checkedImage(FieldAccessor.getHeaderImage()));
        // Integer division drops the remainder, so renderScene draws columnCount + 1 bars; for
        // example, 250 / 48 = 5, and 6 bars cover 288 px.
        columnCount = StaticAccessors.displayWidth() / getBarWidth();
        cellWidth = measureImageWidth(Checks.checkedImage(Assets.tileSheet()));
        cellHeight = measureImageHeight(Checks.checkedImage(Assets.tileSheet()));
        laneCount = StaticAccessors.displayWidth() / getCellWidth();
        // Counts whole rows below the header band; for example, height 320, hudTop 70, rowGap 20
        // and cell height 23 give (320 - 90) / 23 = 10.
        rowCount = (StaticAccessors.displayHeight() - (getHudTop() + getRowGap())) / getCellHeight();
        waveBase = measureImageWidth(Checks.checkedImage(getTileImages()[0]));
        waveStep = measureImageHeight(Checks.checkedImage(getTileImages()[0]));
        // Number of wave tiles across the display, which sets the length of waveOffsets below.
        speedStep = StaticAccessors.displayWidth() / getWaveBase();

        // Each sprite starts at a random x across the display and at a y that is a multiple of 10;
        // the stored speed is overwritten with 1 on every updateEnemies call.
        for (int i = 0; i < getEnemies().length; i++) {
            getEnemies()[i] = new Vec2();
            getEnemies()[i].x = Assets.randomRange(0, StaticAccessors.displayWidth());
            getEnemies()[i].y = IntCodec.randomBelow(6) * 10;
            getEnemyFrames()[i] = Assets.randomRange(1, 3);
            getEnemySpeeds()[i] = Assets.randomRange(0, 2);
        }

        for (int i = 0; i < getPickups().length; i++) {
            getPickups()[i] = new Vec2();
            // Spaces the three pickups 80 px apart around centerX (-80, 0, +80); the middle one
            // sits 25 px higher because i % 2 is 1 only for it.
            getPickups()[i].x = Checks.centerX() - 80 + i * 80;
            getPickups()[i].y = StaticAccessors.displayHeight() - 50 - (i % 2) * 25;
        }

        // Two more strips than fit on screen, so the strip still covers both edges while it
        // scrolls and wraps; for example, speedStep 5 gives 7 offsets.
        waveOffsets = new int[getSpeedStep() + 2];
        for (int i = 0; i < getWaveOffsets().length; i++) {
            // Starts one tile width left of the screen, so with a width of 48 the offsets are -48,
            // 0, 48, and so on.
            getWaveOffsets()[i] = getWaveBase() * i - measureImageWidth(Checks.checkedImage(getTileImages()[0]));
        }
    }

    /**
     * Draws the header band, header bars, logo, cell grid and sprites 0 to 3 only when the header
     * image, tile sheet and default bounds all exist; otherwise it resets the codec, and in both
     * cases it still draws the title and flushes.
     */
    public static void renderScene(GraphicsContext g) {
        if (FieldAccessor.getHeaderImage() != null && Assets.tileSheet() != null && Bounds.defaultBounds() != null) {
            FieldAccessor.setColor(g, -11835756);
            Checks.fillRect(g,0,0,StaticAccessors.displayWidth(),getHudTop());
            for (int x = 0; x < getColumnCount() + 1; x++) {
                Checks.drawImage(g,FieldAccessor.getHeaderImage(),getBarWidth() * x,getHudTop(),0);
            }
            // Logo at x 10, its top half a header height below hudTop.
            Checks.drawImage(g,StaticAccessors.logoImage(),10,getHudTop() + getRowGap() / 2,0);
            // The cell grid begins directly under the header row.
            int baseY = getHudTop() + getRowGap();
            // The extra column and row cover the space left by the integer divisions in initGame.
            for (int x = 0; x < getLaneCount() + 1; x++) {
                for (int y = 0; y < getRowCount() + 1; y++) {
                    Checks.drawImage(g,Assets.tileSheet(),x * getCellWidth(),y * getCellHeight() + baseY,0);
                }
            }
            // Only slots 0 to 3 are drawn here; renderEnemies draws slots 4 onward, and
            // renderPlayers redraws 0 to 3 half a screen lower.
            for (int i = 0; i < 4; i++) {
                Checks.drawImage(g,getTileImages()[getEnemyFrames()[i]],(int) FieldAccessor.xOf(getEnemies()[i]),(int) Strings.yOf(getEnemies()[i]),0);
            }
        } else {
            IntCodec.resetCodec();
        }

        // Both fontSize terms are multiplied by 0, so the title is placed at centerX and at the
        // display height.
        ValueAccessors.drawTitle(g, Checks.centerX() - StaticAccessors.fontSize() * 0 / 2, StaticAccessors.displayHeight() - StaticAccessors.fontSize() * 0);
        IntCodec.flushGraphics(g);
    }

    /**
     * Sets every speed to 1 before moving, so each sprite advances 1 px per call, and a sprite
     * that passes the right edge restarts one tile-1 width left of the screen with a new row and
     * frame.
     */
    public static void updateEnemies() {
        for(int i = 0; i < getEnemies().length; ++i) {
            getEnemySpeeds()[i] = 1;
            Vec2 enemy = getEnemies()[i];
            enemy.x = FieldAccessor.xOf(enemy) + getEnemySpeeds()[i];
            if(FieldAccessor.xOf(getEnemies()[i]) > StaticAccessors.displayWidth()) {
                getEnemies()[i].x = -measureImageWidth(Checks.checkedImage(getTileImages()[1]));
                getEnemies()[i].y = IntCodec.randomBelow(6) * 10;
                getEnemyFrames()[i] = Assets.randomRange(1, 3);
                getEnemySpeeds()[i] = Assets.randomRange(1, 2);
            }
        }

        // -1 marks that no strip has passed the right edge on this call.
        int nextIndex = -1;
        int wrappedIndex = -1;

        for(int i = 0; i < getWaveOffsets().length; ++i) {
            // The wave strip moves 2 px to the right per call.
            getWaveOffsets()[i] += 2;
            if(getWaveOffsets()[i] > StaticAccessors.displayWidth()) {
                // The neighbour index wraps, so with 7 strips index 6 pairs with 0.
                int next = i + 1;
                if(next > getWaveOffsets().length - 1) {
                    next = 0;
                }

                // Only the first strip found past the edge is moved on this call; any others are
                // handled on later calls.
                if(wrappedIndex == -1) {
                    wrappedIndex = i;
                    nextIndex = next;
                }
            }
        }

        // The first strip that left the screen is placed right behind its neighbour.
        if(wrappedIndex != -1 && nextIndex != -1) {
            // Worked example: width 240, waveBase 48, offsets -48 to 240 step 48; after +2, strip
            // 6 is at 242 > 240, its neighbour 0 is at -46, so strip 6 moves to -94, left of strip
            // 0.
            getWaveOffsets()[wrappedIndex] = getWaveOffsets()[nextIndex] - getWaveBase();
        }

    }

    /**
     * Lays every strip along the bottom edge, with the tile's top at display height minus the tile
     * height.
     */
    public static void renderWaves(GraphicsContext g) {
        int screenHeight = StaticAccessors.displayHeight();
        int tileHeight = getWaveStep();

        for(int i = 0; i < getWaveOffsets().length; ++i) {
            Checks.drawImage(g,getTileImages()[0],getWaveOffsets()[i],screenHeight - tileHeight,0);
        }

    }

    /**
     * Each image name is decoded from encodedChars, and each offset, length and key is a constant
     * XORed with computeKey of a seed object; tile names are a prefix, the index and a suffix for
     * each slot.
     */
    public static void loadResources() {
        short[] chars = getEncodedChars();
        int key = computeKey(StaticAccessors.backgroundKeySeed());
        backgroundImage = IntCodec.loadImage(buildString(chars, 0x1aaf81 ^ computeKey(Assets.backgroundOffsetSeed()), 0x1ab336 ^ computeKey(Assets.backgroundLengthSeed()), 0x1ac051 ^ key));
        chars = getEncodedChars();
        key = computeKey(Strings.barKeySeed());
        barImage = IntCodec.loadImage(buildString(chars, 0xdc14 ^ computeKey(Assets.barOffsetSeed()), 0xdc69 ^ computeKey(ValueAccessors.barLengthSeed()), 0x1abaea ^ key));

        for(int i = 0; i < getTileImages().length; ++i) {
            ImageUtil[] images = getTileImages();
            chars = getEncodedChars();
            key = computeKey(Strings.tilePrefixKeySeed());
            // The decoded prefix gets the tile index appended before the suffix is joined.
            StringBuffer buffer = Strings.appendIndex(new StringBuffer(decodeText(chars, 0x1ac170 ^ computeKey(Bounds.tilePrefixOffsetSeed()), 0x1aaae8 ^ computeKey(FieldAccessor.tilePrefixLengthSeed()), 0x1ab4d6 ^ key)), i);
            chars = getEncodedChars();
            key = computeKey(FieldAccessor.tileSuffixKeySeed());
            images[i] = IntCodec.loadImage(Strings.toText(Assets.joinText(buffer, readEncodedString(chars, 0x1ac1a0 ^ computeKey(Assets.tileSuffixOffsetSeed()), 0x1aab3b ^ computeKey(FieldAccessor.tileSuffixLengthSeed()), 0xd563 ^ key))));
        }

        chars = getEncodedChars();
        key = computeKey(IntCodec.cursorKeySeed());
        cursorImage = IntCodec.loadImage(loadLabel(chars, 0x1aaec9 ^ computeKey(FieldAccessor.cursorOffsetSeed()), 0x1ac580 ^ computeKey(Strings.cursorLengthSeed()), 0x1ab1e1 ^ key));
        chars = getEncodedChars();
        key = computeKey(IntCodec.iconKeySeed());
        iconImage = IntCodec.loadImage(loadString(chars, 0x1ac9e1 ^ computeKey(FieldAccessor.iconOffsetSeed()), 0x1aabcb ^ computeKey(Strings.iconLengthSeed()), 0x1aced7 ^ key));
        // The frame animation is built only when getFrameSprite yields null.
        if(getFrameSprite() == null) {
            chars = getEncodedChars();
            key = computeKey(ValueAccessors.frameKeySeed());
            // Splits the image into 24 by 24 frames, the same step renderBackground tiles with.
            frameSprite = new Animation(IntCodec.loadImage(extractString(chars, 0x1aaeb3 ^ computeKey(Strings.frameOffsetSeed()), 0x1ac60e ^ computeKey(Strings.frameLengthSeed()), 0x1ab33a ^ key)), 24, 24);
        }
    }

    /**
     * Draws enemy slots 4 onward, the ones renderScene skips.
     */
    public static void renderEnemies(GraphicsContext g) {
        for(int i = 4; i < getEnemies().length; ++i) {
            Checks.drawImage(g,getTileImages()[getEnemyFrames()[i]],(int) FieldAccessor.xOf(getEnemies()[i]),(int) Strings.yOf(getEnemies()[i]),0);
        }

    }

    public static void renderPickups(GraphicsContext g) {
        for(int i = 0; i < getPickups().length; ++i) {
            Checks.drawImage(g,Bounds.defaultBounds(),(int) FieldAccessor.xOf(getPickups()[i]),(int) Strings.yOf(getPickups()[i]),3);
        }

    }

    /**
     * Draws the same four sprites as renderScene, shifted down by half the display height.
     */
    public static void renderPlayers(GraphicsContext g) {
        for(int i = 0; i < 4; ++i) {
            Checks.drawImage(g,getTileImages()[getEnemyFrames()[i]],(int) FieldAccessor.xOf(getEnemies()[i]),(int) Strings.yOf(getEnemies()[i]) + StaticAccessors.displayHeight() / 2,0);
        }

    }

    /**
     * Tiles the display in 24 px steps plus one extra column and row; frameTick % 14 below 7 picks
     * frame 1 and otherwise frame 0, so the tiles switch every 7 ticks.
     */
    public static void renderBackground(GraphicsContext g) {
        for(int column = 0; column < StaticAccessors.displayWidth() / 24 + 1; ++column) {
            for(int row = 0; row < StaticAccessors.displayHeight() / 24 + 1; ++row) {
                boolean blinkOn = Bounds.frameTick() % 14 < 7;
                IntCodec.drawAnimationFrame(getFrameSprite(),blinkOn ? 1 : 0,column * 24,row * 24,0, g);
            }
        }

    }

    /**
     * Nulls every array and image and zeroes every size, so cinitclone and loadResources must run
     * again before initGame or any render call.
     */
    public static void clears() {
        backgroundImage = null;
        barImage = null;
        cursorImage = null;
        iconImage = null;
        tileImages = null;
        frameSprite = null;
        enemies = null;
        pickups = null;
        enemyFrames = null;
        enemySpeeds = null;
        hudTop = 0;
        columnCount = 0;
        barWidth = 0;
        rowCount = 0;
        laneCount = 0;
        rowGap = 0;
        cellWidth = 0;
        cellHeight = 0;
        speedStep = 0;
        encodedChars = null;
        waveStep = 0;
        waveBase = 0;
        waveOffsets = null;
    }

    /**
     * Yields null when Timer.ticks is positive; otherwise it treats obj as the short array and
     * decodes the slice with the key.
     */
    public static String readEncodedString(Object obj, int offset, int length, int key) {
        if(Timer.ticks() > 0) {
            return null;
        } else {
            short[] chars = (short[])obj;
            return Assets.xorToString(chars, offset, length, key);
        }
    }

    /**
     * Yields 0 while guardCount is positive and otherwise the object's hash code, which
     * loadResources XORs into its offset, length and key constants.
     */
    public static int computeKey(Object obj) {
        if(Strings.guardCount() > 0) {
            return 0;
        } else {
            return FieldAccessor.hashCodeOf(obj);
        }
    }

    /**
     * Same contract as readEncodedString, but decoding through IntCodec.
     */
    public static String loadString(Object obj, int offset, int length, int key) {
        if(Timer.ticks() > 0) {
            return null;
        } else {
            short[] chars = (short[])obj;
            return IntCodec.decodeChars(chars, offset, length, key);
        }
    }

    /**
     * Yields null only when assetGuard is negative.
     */
    public static String buildString(Object obj, int offset, int length, int key) {
        if(Assets.assetGuard() < 0) {
            return null;
        } else {
            short[] chars = (short[])obj;
            return Checks.decodeShortString(chars, offset, length, key);
        }
    }

    /**
     * Decodes only when guardState is positive; the condition is inverted compared with the
     * helpers above.
     */
    public static String decodeText(Object obj, int offset, int length, int key) {
        if(StaticAccessors.guardState() > 0) {
            short[] chars = (short[])obj;
            return ValueAccessors.decodeChars(chars, offset, length, key);
        } else {
            return null;
        }
    }

    /**
     * Yields null while guardCount is positive.
     */
    public static String extractString(Object obj, int offset, int length, int key) {
        if(Strings.guardCount() > 0) {
            return null;
        } else {
            short[] chars = (short[])obj;
            return FieldAccessor.decodeChars(chars, offset, length, key);
        }
    }

    /**
     * Decodes only when guardLevel is positive.
     */
    public static String loadLabel(Object obj, int offset, int length, int key) {
        if(FieldAccessor.guardLevel() > 0) {
            short[] chars = (short[])obj;
            return StaticAccessors.xorToString(chars, offset, length, key);
        } else {
            return null;
        }
    }

    /**
     * Like every getter below, it returns the field only when its own guard test holds, and
     * otherwise returns 0 or null.
     */
    public static int getLaneCount() {
        return StaticAccessors.guardState() > 0? laneCount : 0;
    }

    public static int getRowCount() {
        return IntCodec.codecState() > 0? rowCount : 0;
    }

    public static int getCellWidth() {
        return Checks.guardFlag() > 0? 0 : cellWidth;
    }

    /**
     * Height of obj as an Image, or 0 when assetGuard is negative.
     */
    public static int measureImageHeight(Object obj) {
        if(Assets.assetGuard() >= 0) {
            Image image = (Image)obj;
            return ImageUtil.getHeight(image);
        } else {
            return 0;
        }
    }

    /**
     * Returns the sprite only when Timer.ticks is negative.
     */
    public static Animation getFrameSprite() {
        return Timer.ticks() >= 0? null : frameSprite;
    }

    public static Vec2[] getEnemies() {
        return IntCodec.codecState() >= 0? enemies : null;
    }

    public static int getRowGap() {
        return StaticAccessors.guardState() > 0? rowGap : 0;
    }

    public static int getBarWidth() {
        return Assets.assetGuard() >= 0? barWidth : 0;
    }

    public static int getWaveStep() {
        return Assets.assetGuard() >= 0? waveStep : 0;
    }

    public static int getWaveBase() {
        return Timer.ticks() > 0? 0 : waveBase;
    }

    public static int getSpeedStep() {
        return StaticAccessors.guardState() >= 0? speedStep : 0;
    }

    public static Vec2[] getPickups() {
        return Checks.guardFlag() > 0? null : pickups;
    }

    public static int getCellHeight() {
        return Assets.assetGuard() <= 0? 0 : cellHeight;
    }

    public static int getColumnCount() {
        return Checks.guardFlag() > 0? 0 : columnCount;
    }

    public static ImageUtil[] getTileImages() {
        return Bounds.guardCountB() > 0? null : tileImages;
    }

    public static int getHudTop() {
        return Timer.ticks() < 0? hudTop : 0;
    }

    public static int[] getEnemySpeeds() {
        return Timer.ticks() < 0? enemySpeeds : null;
    }

    public static int[] getEnemyFrames() {
        return StaticAccessors.guardState() >= 0? enemyFrames : null;
    }

    public static short[] getEncodedChars() {
        return Checks.guardFlag() < 0? encodedChars : null;
    }

    public static int[] getWaveOffsets() {
        return Timer.ticks() > 0? null : waveOffsets;
    }

    /**
     * Width needs assetGuard to be strictly positive, unlike measureImageHeight, which accepts
     * zero.
     */
    public static int measureImageWidth(Object obj) {
        if(Assets.assetGuard() > 0) {
            Image image = (Image)obj;
            return ImageUtil.getWidth(image);
        } else {
            return 0;
        }
    }

    static {
        // Registers the class, then allocates the arrays before any other static member is used.
        Static.regClass(87);
        cinitclone();
    }
}
