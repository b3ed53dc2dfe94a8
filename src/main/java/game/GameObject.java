/*
 * Holds per-object combat and drawing state for game entities, plus shared static tables that pick
 * sprite frames. The private draw methods work out a screen position from the object's base X and
 * Y plus several offsets, then hand the sprite and a flag value to drawing helpers.
 * resolveImageIndex and baseFrame read the current state's row of frameTable and turn one slot
 * code into an image index and a base frame. A static purge walks the shared cache and drops
 * entries older than a minute. Most remaining members are static wrappers that cast an Object and
 * return a field or call a private method only when a shared status value passes a sign test,
 * otherwise returning 0, false or null.
 */
package game;

import java.util.Enumeration;

import javax.microedition.lcdui.Image;

/**
 * Entity type that extends PanelPainter; instances are reached mostly through the static wrappers
 * below, which take a plain Object and cast it, so callers must pass a GameObject (or Tile,
 * TileLayer or Image where a wrapper casts to those).
 */
public class GameObject extends PanelPainter {
    public static String[] names;
    public static byte currentMode;
    public static byte nextMode;
    public static int frameCount;
    public static int tickCount;
    public static ObjectList activeObjects;
    public static String statusText;
    public static byte statusType;
    public static short[] textData;
    public static ImageUtil deathSprite;
    public static ImageUtil castSprite;
    public static ImageUtil hurtSprite;
    public static ImageUtil attackSprite;
    public static ImageUtil idleSprite;
    public static ImageUtil iconImage;
    private static byte stateFlag;
    private static byte[] paletteData;
    /**
     * Indexed first by the object's state index and then by a slot number; each entry is a slot
     * code from 0 to 6 that resolveImageIndex and baseFrame switch on, and any other code leaves
     * both results at -1.
     */
    private static byte[][] frameTable;
    private static Hud paletteRef;
    private static byte[] indexTable;
    public static MapCell[][][] cellGrid;
    public static Animation[] animations;
    private static byte[] offsetTable;
    private static byte[] colorIndex2;
    private static short[] offsets;
    /**
     * Plain public combat and ranking stats, read and written directly by other code rather than
     * through the guarded accessors.
     */
    public int power;
    public int defense;
    public int speed;
    public int range;
    public int weight;
    public int reach;
    public int bonus;
    public int penalty;
    public int rank;
    public byte category;
    public short typeId;
    public long createdAt;
    public long updatedAt;
    public boolean visible;
    public byte team;
    public int score;
    public int level;
    public ObjectList action;
    private int costLimit;
    private int cursorY;
    private byte[] buffer;
    private int countC;
    private boolean grounded;
    private boolean alive2;
    private ObjectList spriteF;
    private byte bitsA;
    private int[][][] gridCells;
    private int gridSize;
    private int goalIndex;
    private byte byteA;
    private byte bodyFrame;
    private byte byteC;
    private byte attackFrame2;
    private byte byteE;
    private byte byteF;
    private int chatOffsetY;
    private byte auraFrame;
    public byte byteL;
    private int anchorCount;
    private int comboTimer;
    private int chatTimer;
    /**
     * Starts at -1 rather than 0, so a fresh object begins with this value set to -1.
     */
    public short target2 = -1;
    private byte byteO;
    private byte byteP;
    /**
     * Written only by drawFrame: one past the current timer value, or 0 once the timer has run
     * past the last index of cooldowns.
     */
    private int gateIndex;
    /**
     * Values drawn as numbers by drawFrame, indexed by the object's timer value.
     */
    private int[] cooldowns;
    private short[][] pixelRows;
    private Animation owner;
    private int offsetX;
    private int damageRoll;
    private int critRoll;
    private byte attackFrame;
    private byte alignMode;
    private byte[] bytesB;
    private byte[][] animationSets;
    private byte[][] attackDamageTable;
    public PageCache target = null;

    /**
     * Draws nothing unless Settings.isMarked accepts this object, so gateIndex changes only for
     * marked objects.
     */
    private void drawFrame(TileGraphics graphics) {
        if (Settings.isMarked(this)) {
            // The next timer position is stored before the bounds test; for example, with a
            // cooldowns array of length 4 and a timer of 2, gateIndex becomes 3, while a timer of
            // 5 is past index 3 and resets it to 0.
            this.gateIndex = getTimer(this) + 1;
            if (getTimer(this) > getCooldowns(this).length - 1) {
                this.gateIndex = 0;
            }
            // Draws the cooldowns entry at the current timer as a long number, centred on the
            // object's base X and 5 pixels below its Y position, with anchor value 33.
            com.lorranix.StaticAccessors.formatLong(ValueGuards.getSheet(), getCooldowns(this)[getTimer(this)], ValueAccessors.getBaseX(this), game.com.oblano.ValueAccessors.getPosY(this) + 5, 0, 33, graphics);
        }
    }

    /**
     * Frames come in rows of 18, so the armor value picks the row and n the column; armor 2 with n
     * 5 gives 2 * 18 + 5 = 41.
     */
    private int frameOffset(int n) {
        return getArmor(this) * 18 + n;
    }

    /** Removes cache entries whose timestamp is more than 60 seconds old. */
    public static void purgeStaleEntries() {
        // Walks the keys of the entry table inside the shared cache returned by cache(), reading
        // each page by its string handle.
        Enumeration enumeration = com.lorranix.StaticAccessors.keysOf(com.lorranix.FieldAccessor.getEntryTable(GameObject.cache()));
        while (com.lorranix.FieldAccessor.hasMoreElements2(enumeration)) {
            String handle = (String) com.lorranix.StaticAccessors.nextElement(enumeration);
            TileLayer page = (TileLayer) com.lorranix.StaticAccessors.getFromCache(GameObject.cache(), handle);
            // Age is measured in milliseconds from the page's own timestamp to now.
            long age = ValueGate.nowMillis() - ValueGate.getTimestampOf(page);
            // Integer division truncates, so an entry aged 60999 ms counts as 60 seconds and
            // stays, while one aged 61000 ms counts as 61 and is removed.
            if (age / 1000L > 60L) {
                ValueGate.removeFromCache(GameObject.cache(), handle);
            }
        }
    }

    /**
     * Renders the body sprite when the slot index is -1, the slot value is set, the object is
     * not blocked and the action matches.
     */
    private void drawFacingRight(TileGraphics graphics) {
        // Flag value 2 is the default, and it drops to 0 only when the state index is 2 or lower.
        int flags = 2;
        // A slot index of exactly -1 together with a slot value other than -1 is required; the
        // slot value then selects the sprite looked up with arguments 3, 5 and 0.
        if (com.lorranix.StaticAccessors.getSlotIndex(this) == -1 && com.lorranix.StaticAccessors.getSlotValue(this) != -1 && !ValueGuards.isBlocked(this)) {
            Animation sp = game.com.oblano.ValueAccessors.findSprite(com.lorranix.StaticAccessors.getSlotValue(this), 3, 5, 0);
            if (sp != null && hasMatchingActionOf(this)) {
                byte threshold = com.lorranix.FieldAccessor.getTransform(this);
                // Horizontal position is the base X shifted by a per-object offset.
                int hourIdx = ValueAccessors.getBaseX(this) + game.com.oblano.ValueAccessors.getOffsetY2(this);
                // Vertical position starts at the Y position, subtracts the object's length value,
                // padding and height padding, and adds the two shift values, so a taller or more
                // padded object draws higher up.
                int nowSeconds = game.com.oblano.ValueAccessors.getPosY(this) - Settings.getIntLength(this) - ValueGuards.getPad(this) + game.com.oblano.ValueAccessors.getShiftY(this) - ValueAccessors.getHeightPad(this) + game.com.oblano.ValueAccessors.getShiftX(this);
                if (ValueAccessors.getStateIndex(this) <= 2) flags = 0;
                ValueAccessors2.drawSprite(sp, threshold, hourIdx, nowSeconds, flags, 33, graphics);
            }
        }
    }

    private int altFrameOffset(int n) {
        return getAuraFrame(this) * 18 + n;
    }

    /**
     * Renders the body sprite under the same guards as {@link #drawFacingRight}, but only when
     * the action does not match.
     */
    private void drawFacingLeft(TileGraphics graphics) {
        // Uses the same guards, sprite lookup and position maths as drawFacingRight; only the
        // action-match test is inverted, so for a given match result at most one of the pair
        // draws.
        int flags = 2;
        if (com.lorranix.StaticAccessors.getSlotIndex(this) == -1 && com.lorranix.StaticAccessors.getSlotValue(this) != -1 && !ValueGuards.isBlocked(this)) {
            Animation sp = game.com.oblano.ValueAccessors.findSprite(com.lorranix.StaticAccessors.getSlotValue(this), 3, 5, 0);
            if (sp != null && !hasMatchingActionOf(this)) {
                byte threshold = com.lorranix.FieldAccessor.getTransform(this);
                int hourIdx = ValueAccessors.getBaseX(this) + game.com.oblano.ValueAccessors.getOffsetY2(this);
                int nowSeconds = game.com.oblano.ValueAccessors.getPosY(this) - Settings.getIntLength(this) - ValueGuards.getPad(this) + game.com.oblano.ValueAccessors.getShiftY(this) - ValueAccessors.getHeightPad(this) + game.com.oblano.ValueAccessors.getShiftX(this);
                if (ValueAccessors.getStateIndex(this) <= 2) flags = 0;
                ValueAccessors2.drawSprite(sp, threshold, hourIdx, nowSeconds, flags, 33, graphics);
            }
        }
    }

    /** Draws the overlay animation above the object when one is set. */
    private void drawOverlay(TileGraphics graphics) {
        // The overlay position is the base X plus damageRoll, and a vertical position built like
        // the body sprite's plus critRoll and minus a lift offset; the frame comes from bytesB at
        // the current state index.
        if (getOwner(this) != null) {
            ValueGate.drawLabel(getOwner(this), getFacing(this), ValueAccessors.getBaseX(this) + getDamageRoll(this), game.com.oblano.ValueAccessors.getPosY(this) - Settings.getIntLength(this) + getCritRoll(this) - ValueGuards.getPad(this) + game.com.oblano.ValueAccessors.getShiftY(this) - com.lorranix.FieldAccessor.getLiftOffset(this) - ValueAccessors.getHeightPad(this), getBytesB(this)[ValueAccessors.getStateIndex(this)], 33, graphics);
        }
    }

    private int tileOffset(int n) {
        return getBaseIndexOf(this) * 18 + n;
    }

    /**
     * Resolves the image index for slot {@code n} of the current state, preferring an override
     * from the range table when it is not -1.
     */
    private int resolveImageIndex(int n) {
        // Starts at -1 and stays there when the slot code is outside 0 to 6, or for code 3 when
        // the object's key is found in the shared key list.
        int result = -1;
        // The slot code comes from the current state's row, so changing the state index can pick a
        // different source for the same n.
        byte slot = GameObject.frameTable()[ValueAccessors.getStateIndex(this)][n];
        switch (slot) {
            case 0: {
                // Each case reads a fixed range-table index (code 0 uses index 1, code 1 index 0,
                // code 5 index 5, code 6 index 4), and -1 there means no override, so the
                // per-object fallback value is used instead.
                result = ValueGate.getRangeTable(this)[1] != -1 ? ValueGate.getRangeTable(this)[1] : ValueGate.getDefaultValue(this);
                break;
            }
            case 1: {
                result = ValueGate.getRangeTable(this)[0] != -1 ? ValueGate.getRangeTable(this)[0] : com.lorranix.FieldAccessor.getAltValue(this);
                break;
            }
            case 2: {
                // Index 6 is read only when the range table has more than six entries; shorter
                // tables always use the fallback value for code 2.
                if (ValueGate.getRangeTable(this).length > 6) {
                    result = ValueGate.getRangeTable(this)[6] != -1 ? ValueGate.getRangeTable(this)[6] : com.lorranix.StaticAccessors.getFallbackValue(this);
                    break;
                }
                result = com.lorranix.StaticAccessors.getFallbackValue(this);
                break;
            }
            case 3: {
                boolean known = false;
                // The key list is searched only when it exists and there is no override at index
                // 2; if the object's key value appears in the list, known stays true and the
                // result remains -1.
                if (ValueAccessors2.getKeyList() != null && ValueGate.getRangeTable(this)[2] == -1) {
                    int length = ValueAccessors2.getKeyList().length;
                    for (int i = 0; i < length; ++i) {
                        if (ValueAccessors2.getKeyList()[i] != ValueAccessors2.getKeyValue(this)) {
                            continue;
                        }
                        known = true;
                        break;
                    }
                }
                if (!known) {
                    // With a key list of {4, 9} and a key value of 7, no match is found, so the
                    // result is range[2] when set, otherwise the slot index.
                    result = ValueGate.getRangeTable(this)[2] != -1 ? ValueGate.getRangeTable(this)[2] : game.com.oblano.ValueAccessors.getSlotIndex(this);
                    break;
                }
                break;
            }
            case 6: {
                result = ValueGate.getRangeTable(this)[4] != -1 ? ValueGate.getRangeTable(this)[4] : ValueGate.getAltIndex(this);
                break;
            }
            case 4: {
                // Code 4 is the one case that ignores the range table entirely.
                result = ValueAccessors.getDefaultIndex(this);
                break;
            }
            case 5: {
                result = ValueGate.getRangeTable(this)[5] != -1 ? ValueGate.getRangeTable(this)[5] : ValueAccessors2.getKeyValue(this);
                break;
            }
        }
        return result;
    }

    /**
     * Base frame for slot {@code n} of the current state; codes 3 and 6 leave it at -1.
     */
    private int baseFrame(int n) {
        // Gives -1 for codes 3 and 6 and for any code outside 0 to 6; codes 0, 1 and 5 give the
        // base index unchanged.
        int result = -1;
        byte slot = GameObject.frameTable()[ValueAccessors.getStateIndex(this)][n];
        switch (slot) {
            case 0: {
                result = game.com.oblano.ValueAccessors.getBaseIndex(this);
                break;
            }
            case 1: {
                result = game.com.oblano.ValueAccessors.getBaseIndex(this);
                break;
            }
            case 2: {
                // Code 2 always starts at frame 0, whatever the base index.
                result = 0;
                break;
            }
            case 3: {
                break;
            }
            case 6: {
                break;
            }
            case 4: {
                // Code 4 is offset by 8 from the base index; a base index of 10 gives frame 18.
                result = game.com.oblano.ValueAccessors.getBaseIndex(this) + 8;
                break;
            }
            case 5: {
                result = game.com.oblano.ValueAccessors.getBaseIndex(this);
                break;
            }
        }
        return result;
    }

    /**
     * Calls resetCache only when the magic number is negative; otherwise the call does nothing and
     * the object is never cast.
     */
    public static void resetCacheOf(Object object) {
        if (Constants.getMagicNumber() < 0) {
            ((GameObject) object).resetCache();
        }
    }

    /**
     * Wrappers of this form return the field when the status test passes and 0, false or null
     * otherwise; the tests differ in using > 0, >= 0, < 0 or <= 0, so a status of exactly 0 passes
     * some wrappers and fails others.
     */
    public static int getCritRoll(Object object) {
        return com.lorranix.StaticAccessors.getStatus() >= 0 ? ((GameObject) object).critRoll : 0;
    }

    public static boolean hasWornItemOf(Object object) {
        return ValueGuards.getLevelState() <= 0 ? ((GameObject) object).hasWornItem() : false;
    }

    public static short[][] getPixelRows(Object object) {
        return ValueAccessors2.getSignal() >= 0 ? ((GameObject) object).pixelRows : null;
    }

    public static int getBackOffset(Object object) {
        return ValueAccessors2.getSignal() > 0 ? ((GameObject) object).computeBackOffset() : 0;
    }

    public static byte[] getBuffer(Object object) {
        return com.lorranix.StaticAccessors.getStatus() > 0 ? ((GameObject) object).buffer : null;
    }

    /**
     * Casts to Tile rather than GameObject, so it must be given a Tile.
     */
    public static int getTileCode(Object object) {
        return com.lorranix.FieldAccessor.getStatus() >= 0 ? ((Tile) object).code : 0;
    }

    /**
     * Returns the shared frame table only when the status is strictly positive, and null
     * otherwise.
     */
    public static byte[][] frameTable() {
        return com.lorranix.FieldAccessor.getStatus() > 0 ? frameTable : null;
    }

    public static byte[] offsetTable() {
        return com.lorranix.StaticAccessors.getStatus() > 0 ? offsetTable : null;
    }

    /**
     * Static entry point to resolveImageIndex, returning 0 instead of -1 when the slot-state test
     * fails.
     */
    public static int resolveImageIndexOf(Object object, int n) {
        return ValueAccessors.getSlotState() >= 0 ? ((GameObject) object).resolveImageIndex(n) : 0;
    }

    public static byte[] byteBuffer() {
        return ValueAccessors.getSlotState() >= 0 ? paletteData : null;
    }

    public static long getTileStartTime(Object object) {
        return ValueAccessors2.getSignal() > 0 ? ((Tile) object).startTime : 0L;
    }

    /**
     * Returns gridSize only when the count is negative, so with a count of 0 or more callers
     * always see 0.
     */
    public static int getGridSize(Object object) {
        return ValueGate.getCountA() < 0 ? ((GameObject) object).gridSize : 0;
    }

    public static int getAnimOffset(Object object) {
        return ValueAccessors.getSlotState() >= 0 ? ((GameObject) object).computeAnimOffset() : 0;
    }

    /**
     * Casts the argument to a short array and passes it with the three ints to an XOR-based string
     * builder; the other decode wrappers below do the same through different helpers and different
     * status tests, and all return null when their test fails.
     */
    public static String decodeChars(Object object, int n, int n2, int n3) {
        return Settings.getHashSeed() < 0 ? ValueAccessors2.xorShortsToString((short[]) object, n, n2, n3) : null;
    }

    public static String decodeXor(Object object, int n, int n2, int n3) {
        return Settings.getHashSeed() <= 0 ? ValueGuards.toStringXor((short[]) object, n, n2, n3) : null;
    }

    public static int getCursorY(Object object) {
        return ValueAccessors2.getSignal() > 0 ? ((GameObject) object).cursorY : 0;
    }

    public static byte[] getBytesB(Object object) {
        return ValueAccessors2.getSignal() >= 0 ? ((GameObject) object).bytesB : null;
    }

    public static Animation getOwner(Object object) {
        return ValueGate.getCountA() <= 0 ? ((GameObject) object).owner : null;
    }

    /**
     * The shared cache that purgeStaleEntries walks; when the status is negative it is null.
     */
    public static Hud cache() {
        return com.lorranix.StaticAccessors.getStatus() >= 0 ? paletteRef : null;
    }

    public static boolean isGrounded(Object object) {
        return ValueGuards.getLevelState() <= 0 ? ((GameObject) object).grounded : false;
    }

    public static byte getAttackFrame2(Object object) {
        return ValueAccessors2.getSignal() >= 0 ? ((GameObject) object).attackFrame2 : 0;
    }

    public static int getDamageRoll(Object object) {
        return ValueAccessors.getSlotState() >= 0 ? ((GameObject) object).damageRoll : 0;
    }

    public static boolean hasSpecialFlagOf(Object object) {
        return ValueGuards.getLevelState() < 0 ? ((GameObject) object).hasSpecialFlag() : false;
    }

    public static int getTileSetId(Object object) {
        // Casts to TileLayer, the same type that purgeStaleEntries reads out of the cache.
        return ValueAccessors.getSlotState() > 0 ? ((TileLayer) object).tileSetId : 0;
    }

    public static boolean getAlive2(Object object) {
        return ValueGuards.getLevelState() <= 0 ? ((GameObject) object).alive2 : false;
    }

    public static int hashCodeOf(Object object) {
        // Delegates the hash to FieldAccessor only when the magic number is negative, and returns
        // 0 otherwise, so callers can get 0 for every object.
        return Constants.getMagicNumber() < 0 ? com.lorranix.FieldAccessor.hashCodeOf(object) : 0;
    }

    public static int getChatTimer(Object object) {
        return ValueAccessors2.getSignal() > 0 ? ((GameObject) object).chatTimer : 0;
    }

    public static byte getByteA(Object object) {
        return ValueGate.getCountA() < 0 ? ((GameObject) object).byteA : 0;
    }

    public static int getHandOffset(Object object) {
        return ValueAccessors2.getSignal() > 0 ? ((GameObject) object).computeHandOffset() : 0;
    }

    public static byte getAlignMode(Object object) {
        return ValueAccessors.getSlotState() >= 0 ? ((GameObject) object).alignMode : 0;
    }

    public static int getAEOffset(Object object, int n) {
        return Settings.getHashSeed() <= 0 ? ((GameObject) object).withAEOffset(n) : 0;
    }

    public static byte getBodyFrame(Object object) {
        return ValueAccessors.getSlotState() >= 0 ? ((GameObject) object).bodyFrame : 0;
    }

    public static String decodeXorText(Object object, int n, int n2, int n3) {
        return ValueGate.getCountA() < 0 ? ValueAccessors.toStringXor((short[]) object, n, n2, n3) : null;
    }

    /**
     * Draws only when the status is strictly positive, while drawFacingLeftOf needs only a
     * non-negative signal, so a status of 0 can let the left-facing sprite draw while blocking the
     * right-facing one.
     */
    public static void drawFacingRightOf(Object object, Object object2) {
        if (com.lorranix.StaticAccessors.getStatus() > 0) {
            ((GameObject) object).drawFacingRight((TileGraphics) object2);
        }
    }

    public static int getComboTimer(Object object) {
        return com.lorranix.FieldAccessor.getStatus() >= 0 ? ((GameObject) object).comboTimer : 0;
    }

    public static String decodeXorShort(Object object, int n, int n2, int n3) {
        return com.lorranix.StaticAccessors.getStatus() > 0 ? ValueGate.toStringXor((short[]) object, n, n2, n3) : null;
    }

    public static String decodeXorA(Object object, int n, int n2, int n3) {
        return com.lorranix.FieldAccessor.getStatus() >= 0 ? game.com.oblano.ValueAccessors.toStringXor((short[]) object, n, n2, n3) : null;
    }

    /**
     * Returns attackFrame, which drawOverlay passes as its facing argument when it draws the
     * overlay label.
     */
    public static byte getFacing(Object object) {
        return Constants.getMagicNumber() <= 0 ? ((GameObject) object).attackFrame : 0;
    }

    /**
     * Static entry point to drawFrame; drawFrame then makes its own marked check before drawing.
     */
    public static void drawFrameOf(Object object, Object object2) {
        if (ValueAccessors.getSlotState() >= 0) {
            ((GameObject) object).drawFrame((TileGraphics) object2);
        }
    }

    public static ObjectList getTileEntries(Object object) {
        return ValueGate.getCountA() < 0 ? ((Tile) object).entries : null;
    }

    public static int getHeadOffset(Object object) {
        return com.lorranix.StaticAccessors.getStatus() >= 0 ? ((GameObject) object).computeHeadOffset() : 0;
    }

    public static void drawOverlayOf(Object object, Object object2) {
        if (com.lorranix.FieldAccessor.getStatus() >= 0) {
            ((GameObject) object).drawOverlay((TileGraphics) object2);
        }
    }

    public static int getFeetOffset(Object object) {
        return com.lorranix.FieldAccessor.getStatus() >= 0 ? ((GameObject) object).computeFeetOffset() : 0;
    }

    public static int getChestOffset(Object object) {
        return com.lorranix.FieldAccessor.getStatus() >= 0 ? ((GameObject) object).computeChestOffset() : 0;
    }

    public static byte[] shortBuffer() {
        return com.lorranix.FieldAccessor.getStatus() > 0 ? colorIndex2 : null;
    }

    public static byte getBitsA(Object object) {
        return Constants.getMagicNumber() <= 0 ? ((GameObject) object).bitsA : 0;
    }

    public static int getChatOffsetY(Object object) {
        return com.lorranix.StaticAccessors.getStatus() >= 0 ? ((GameObject) object).chatOffsetY : 0;
    }

    public static void drawFacingLeftOf(Object object, Object object2) {
        if (ValueAccessors2.getSignal() >= 0) {
            ((GameObject) object).drawFacingLeft((TileGraphics) object2);
        }
    }

    public static int getLegOffset(Object object) {
        return ValueGuards.getLevelState() < 0 ? ((GameObject) object).computeLegOffset() : 0;
    }

    public static String decodeXorB(Object object, int n, int n2, int n3) {
        return ValueAccessors.getSlotState() > 0 ? Settings.decodeXor((short[]) object, n, n2, n3) : null;
    }

    /**
     * Returns false whenever the hash seed is zero or positive, and in that case drawFacingRight
     * never draws while drawFacingLeft can.
     */
    public static boolean hasMatchingActionOf(Object object) {
        return Settings.getHashSeed() < 0 ? ((GameObject) object).hasMatchingAction() : false;
    }

    public static byte getByteC(Object object) {
        return ValueAccessors.getSlotState() >= 0 ? ((GameObject) object).byteC : 0;
    }

    public static int getAxOffset(Object object, int n) {
        return ValueGuards.getLevelState() < 0 ? ((GameObject) object).withAxOffset(n) : 0;
    }

    /**
     * Static entry point to altFrameOffset, which picks its 18-frame row by aura frame; the result
     * is 0 unless the level state is negative.
     */
    public static int getAltFrameOffset(Object object, int n) {
        return ValueGuards.getLevelState() < 0 ? ((GameObject) object).altFrameOffset(n) : 0;
    }

    /**
     * Passes the graphics object and frame number to drawAnimated only when the hash seed is not
     * positive.
     */
    public static void drawAnimatedOf(Object object, Object object2, int n) {
        if (Settings.getHashSeed() <= 0) {
            ((GameObject) object).drawAnimated((TileGraphics) object2, n);
        }
    }

    public static long getTileEndTime(Object object) {
        return com.lorranix.StaticAccessors.getStatus() > 0 ? ((Tile) object).endTime : 0L;
    }

    public static int getTileCount(Object object) {
        return ValueGuards.getLevelState() < 0 ? ((Tile) object).count : 0;
    }

    public static int getShoulderOffset(Object object) {
        return ValueGuards.getLevelState() <= 0 ? ((GameObject) object).computeShoulderOffset() : 0;
    }

    /**
     * Casts to an LCDUI Image and returns its width through ImageUtil; getImageHeight below uses a
     * different test, so width and height can be gated differently.
     */
    public static int getImageWidth(Object object) {
        return ValueAccessors.getSlotState() >= 0 ? ImageUtil.widthOf((Image) object) : 0;
    }

    public static byte getAuraFrame(Object object) {
        return com.lorranix.FieldAccessor.getStatus() > 0 ? ((GameObject) object).auraFrame : 0;
    }

    public static int getImageHeight(Object object) {
        return Constants.getMagicNumber() < 0 ? ImageUtil.heightOf((Image) object) : 0;
    }

    public static byte getByteF(Object object) {
        return ValueGate.getCountA() <= 0 ? ((GameObject) object).byteF : 0;
    }

    /**
     * Triggers sendStaleUpdate only when the magic number is zero or negative.
     */
    public static void sendStaleUpdateOf(Object object) {
        if (Constants.getMagicNumber() <= 0) {
            ((GameObject) object).sendStaleUpdate();
        }
    }

    /**
     * Static entry point to tileOffset, whose 18-frame row comes from the base index.
     */
    public static int tileOffsetOf(Object object, int n) {
        return ValueAccessors.getSlotState() >= 0 ? ((GameObject) object).tileOffset(n) : 0;
    }

    /**
     * Returns 0 when the slot-state test fails, which is a valid frame, unlike the -1 that
     * baseFrame itself uses for codes with no frame.
     */
    public static int baseFrameOf(Object object, int n) {
        return ValueAccessors.getSlotState() >= 0 ? ((GameObject) object).baseFrame(n) : 0;
    }

    public static ObjectList getSpriteF(Object object) {
        return Settings.getHashSeed() <= 0 ? ((GameObject) object).spriteF : null;
    }

    public static int getTileKind(Object object) {
        return Constants.getMagicNumber() < 0 ? ((Tile) object).kind : 0;
    }

    /**
     * Reads the Tile's active flag only when the signal is strictly positive, so a zero signal
     * reports every tile as inactive.
     */
    public static boolean isTileActive(Object object) {
        return ValueAccessors2.getSignal() > 0 ? ((Tile) object).active : false;
    }

    public static byte getByteE(Object object) {
        return Settings.getHashSeed() <= 0 ? ((GameObject) object).byteE : 0;
    }

    /**
     * Gated on a strictly negative hash seed, unlike getSpriteF and getByteE, which also accept 0.
     */
    public static int getCountC(Object object) {
        return Settings.getHashSeed() < 0 ? ((GameObject) object).countC : 0;
    }
}
